/*
 * Serves both as a message parsed by Gson and as one built on the device through the setters,
 * since every field has one; the JSON key "file" arrives in the path field.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One chat message. The sender and receiver are user ids.
 */
public class MessageDataItem {

    /**
     * Kept as a String user id; null when the response omits the key.
     */
    @SerializedName("sender")
    private String sender;

    @SerializedName("receiver")
    private String receiver;

    @SerializedName("message")
    private String message;

    /**
     * "text" or "attachment".
     */
    @SerializedName("message_type")
    private String messageType;

    /**
     * Address of the attached file; for a message being sent, the local file.
     */
    @SerializedName("file")
    private String path;

    /**
     * Kept as the received text; this class does no date parsing.
     */
    @SerializedName("time")
    private String time;

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Shares the field that Gson reads from "file", so a remote address and a local path occupy
     * the same slot.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
