/*
 * Read-only envelope for a coin-price reply, wrapping one CoinPriceData under data with the usual
 * code, message, token and status.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class CoinPricePojo {

    @SerializedName("data")
    private CoinPriceData data;

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("message")
    private String message;

    @SerializedName("auth_token")
    private String authToken;

    /**
     * A missing key gives false.
     */
    @SerializedName("status")
    private boolean status;

    public String getResponseCode() {
        return responseCode;
    }

    public CoinPriceData getData() {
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
