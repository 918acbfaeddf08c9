/*
 * Envelope for a coupon-application reply: Gson maps data to one ApplyCouponCodePojoItem holding
 * the amounts, alongside response code, message, auth token and status. Every field has both a
 * getter and a setter.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class ApplyCouponCodePojo {

    @SerializedName("response_code")
    private String responseCode;

    /**
     * Null when the reply has no data object, so check it before reading any amounts.
     */
    @SerializedName("data")
    private ApplyCouponCodePojoItem applyCouponCodePojoItem;

    @SerializedName("message")
    private String message;

    @SerializedName("auth_token")
    private String authToken;

    /**
     * A missing status key leaves this false.
     */
    @SerializedName("status")
    private boolean status;

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setApplyCouponCodePojoItem(ApplyCouponCodePojoItem applyCouponCodePojoItem) {
        this.applyCouponCodePojoItem = applyCouponCodePojoItem;
    }

    public ApplyCouponCodePojoItem getApplyCouponCodePojoItem() {
        return applyCouponCodePojoItem;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Unlike the address models, this string includes the auth token; the nested item prints
        // through ApplyCouponCodePojoItem.toString.
        return "ApplyCouponCodePojo{" +
                "response_code = '" + responseCode + '\'' +
                ",applyCouponCodePojoItem = '" + applyCouponCodePojoItem + '\'' +
                ",message = '" + message + '\'' +
                ",auth_token = '" + authToken + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
