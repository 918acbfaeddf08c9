/*
 * Holds the whole tracking reply as Gson decodes it: the nested data object plus the response
 * code, message, auth token and status flag, each readable only through a getter.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class TrackPackageModel{

    /**
     * Stays null when the reply has no "data" object, so callers must check it before reading the
     * distance.
     */
    @SerializedName("data")
    private TrackPackageData data;

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("message")
    private String message;

    @SerializedName("auth_token")
    private String authToken;

    /**
     * A primitive boolean, so a reply without "status" decodes as false.
     */
    @SerializedName("status")
    private boolean status;

    public String getResponseCode(){
        return responseCode;
    }

    public TrackPackageData getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public String getAuthToken(){
        return authToken;
    }

    public boolean isStatus(){
        return status;
    }
}
