/*
 * Read-only envelope for the blocked-users reply, holding a list of BlockedUserDataItem under data
 * plus the usual code, message, token and status fields.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockedUserModel {

    /**
     * Null when the key is absent, so code that iterates it must check first.
     */
    @SerializedName("data")
    private List<BlockedUserDataItem> data;

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("message")
    private String message;

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("status")
    private boolean status;

    public String getResponseCode() {
        return responseCode;
    }

    public List<BlockedUserDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getAuthToken() {
        return authToken;
    }

    public boolean isStatus() {
        return status;
    }
}
