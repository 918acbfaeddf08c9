/*
 * Gson maps each JSON key named in @SerializedName onto these fields; there are no setters, so the
 * getters expose only parsed values.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of user.mymessageinbox: one row per conversation.
 */
public class InboxModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<InboxDataItem> data;

    /**
     * Read from the camel-case key "lastPage", unlike the snake_case keys of the item types; 0
     * when the key is absent.
     */
    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InboxDataItem> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }
}
