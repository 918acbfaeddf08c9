package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of general.messageCount and general.notificationCount: the unread counts under "data".
 */
public class CountModel {

    @SerializedName("data")
    private CountDataItem data;

    public CountDataItem getData() {
        return data;
    }
}
