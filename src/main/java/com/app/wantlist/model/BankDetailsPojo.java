/*
 * Read-only envelope for a bank-details reply; Gson fills a list of BankDetailsPojoItem accounts
 * and the usual code, message, token and status fields.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankDetailsPojo {

    @SerializedName("response_code")
    private String responseCode;

    /**
     * Null if the data key is absent, and empty if the server sends an empty array.
     */
    @SerializedName("data")
    private List<BankDetailsPojoItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("status")
    private boolean status;

    public String getResponseCode() {
        return responseCode;
    }

    public List<BankDetailsPojoItem> getData() {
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
