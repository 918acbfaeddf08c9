/*
 * Gson maps the service category response onto these fields; the categories come as a list under
 * "data".
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of service.serviceCategory.
 */
public class ServiceCategoryModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ServiceCategoryDataItem> data;

    /**
     * Named getStatus, not isStatus; false when the key is missing.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ServiceCategoryDataItem> getData() {
        return data;
    }
}
