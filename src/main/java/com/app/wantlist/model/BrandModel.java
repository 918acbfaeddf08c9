/*
 * Gson maps the reply into status, message and a list of brands; missing keys leave status false
 * and the message and list null.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of product.brandlist.
 */
public class BrandModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<BrandDataItem> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BrandDataItem> getData() {
        return data;
    }
}
