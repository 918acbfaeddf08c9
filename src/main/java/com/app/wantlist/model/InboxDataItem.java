package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One conversation of the inbox.
 */
public class InboxDataItem {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("profile_image")
    private String profileImage;

    @SerializedName("last_message")
    private String lastMessage;

    @SerializedName("message_type")
    private String messageType;

    /**
     * "y" when the last message of the conversation is the user's own.
     */
    @SerializedName("is_last_sender")
    private String isLastSender;

    /**
     * Compared as text to sort the inbox, newest first.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getIsLastSender() {
        return isLastSender;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
