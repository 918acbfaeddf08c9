/*
 * Holds the notification and message counts from a reply, each as the raw JSON string.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class CountDataItem {

    /**
     * Stored as strings, so any badge display or comparison must parse them; null when the key is
     * absent.
     */
    @SerializedName("notification_counts")
    private String notificationCount;
    @SerializedName("message_counts")
    private String messageCount;

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    @Override
    public String toString() {
        // Prints the field names, not the JSON keys.
        return "CountDataItem{" +
                ",notificationCount = '" + notificationCount + '\'' +
                ",messageCount = '" + messageCount + '\'' +
                "}";
    }
}
