/*
 * Envelope for a single order reply. Gson builds the nested OrderDetailDataItem from the data
 * object, and getData() returns null when that key is missing.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class OrderDetailModel
{

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("data")
    private OrderDetailDataItem data;

    @SerializedName("message")
    private String message;

    @SerializedName("auth_token")
    private String authToken;

    /**
     * Stays false when the key is absent.
     */
    @SerializedName("status")
    private boolean status;

    public String getResponseCode(){
        return responseCode;
    }

    public OrderDetailDataItem getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public String getAuthToken(){
        return authToken;
    }

    public boolean isStatus()
    {
        return status;
    }
}
