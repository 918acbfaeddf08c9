/*
 * Wraps a property detail response: status, response code, message, auth token and a
 * PropertyDetailDataItem. It also keeps one shared instance in a static field. getInstance creates
 * an empty shared instance on first use and returns the same one after that. The static setData
 * swaps in a decoded response, and clear replaces the shared instance with a new empty one.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropertyDetailModel implements Serializable {

    /**
     * Gson skips static fields by default, so this shared reference is never read from or written
     * to JSON.
     */
    private static PropertyDetailModel propertyDetailModel;

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("status")
    private boolean status;

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("data")
    private PropertyDetailDataItem data;

    @SerializedName("message")
    private String message;

    /**
     * On first use this creates an empty model whose data is null and status false. After that it
     * returns the same object until clear or the static setData replaces it.
     */
    public static PropertyDetailModel getInstance() {
        if (propertyDetailModel == null) {
            propertyDetailModel = new PropertyDetailModel();
        }
        return propertyDetailModel;
    }

    /**
     * This assigns a new empty model and returns it. Any older reference held elsewhere keeps its
     * previous contents.
     */
    public static PropertyDetailModel clear() {
        return propertyDetailModel = new PropertyDetailModel();
    }

    /**
     * This static overload replaces the shared instance, while the instance setData below only
     * sets the data field. Passing null makes the next getInstance call build a fresh empty model.
     */
    public static void setData(PropertyDetailModel data) {
        propertyDetailModel = data;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setData(PropertyDetailDataItem data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public PropertyDetailDataItem getData() {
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
