/*
 * One notification row read from JSON by Gson. It has no setters and no constructor arguments, so
 * each field holds only what parsing put there, and every field, is_read and time_stamp included,
 * is kept as a string.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class NotificationDataItem {

    @SerializedName("id")
    private String id;

    @SerializedName("time_stamp")
    private String timeStamp;

    @SerializedName("user_id")
    private String userId;

    /**
     * Not converted to a boolean, so any check on it has to compare the text.
     */
    @SerializedName("is_read")
    private String isRead;

    @SerializedName("reason_id")
    private String reasonId;

    @SerializedName("reason")
    private String reason;

    @SerializedName("notification_msg")
    private String notificationMsg;

    public String getIsRead() {
        return isRead;
    }

    public String getReason() {
        return reason;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getNotificationMsg() {
        return notificationMsg;
    }
}
