/*
 * Gson maps the category response onto these fields, with the categories as a list under "data".
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of product.category.
 */
public class ProductCategoryModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ProductCategoryDataItem> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null, not empty, when the response lacks "data", so a null check is needed before iterating.
     */
    public List<ProductCategoryDataItem> getData() {
        return data;
    }
}
