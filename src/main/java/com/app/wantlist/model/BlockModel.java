/*
 * Read-only envelope for a block-count reply: Gson fills one BlockDataItem under data, which
 * getData returns alongside code, message, token and status.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class BlockModel {

    @SerializedName("data")
    private BlockDataItem blockDataItem;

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

    /**
     * The getter name differs from the field name; it returns null when the reply had no data.
     */
    public BlockDataItem getData() {
        return blockDataItem;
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
