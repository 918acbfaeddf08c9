package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of user.sendmessage: the stored message under "data", whose time replaces the "sending"
 * label of the message shown.
 */
public class SentMessageModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private MessageDataItem messageDataItem;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MessageDataItem getMessageDataItem() {
        return messageDataItem;
    }
}
