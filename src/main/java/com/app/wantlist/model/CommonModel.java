package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * The common part of every reply. ApiCall maps each reply with a false status onto it, whatever
 * model was asked for.
 */
public class CommonModel {

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public String getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
