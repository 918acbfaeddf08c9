/*
 * Holds Gson's parse of the service subcategory reply: a status flag, a message and the
 * subcategories listed under "data".
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of service.serviceSubCategory.
 */
public class ServiceSubCategoryModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ServiceSubCategoryDataItem> data;

    /**
     * Named getStatus rather than isStatus; it returns the boolean that Gson set from "status".
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ServiceSubCategoryDataItem> getData() {
        return data;
    }
}
