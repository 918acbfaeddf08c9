/*
 * Read-only envelope for the age-restriction reply: Gson fills the single data object and the
 * status fields, and only getters are offered, so instances come from parsing rather than setters.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class AgeRestrictionModel {

    @SerializedName("data")
    private AgeRestrictionDataItem ageRestrictionDataItem;

    /**
     * Text response code, not a number; an absent key leaves it null.
     */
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

    public AgeRestrictionDataItem getAgeRestrictionDataItem() {
        return ageRestrictionDataItem;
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
