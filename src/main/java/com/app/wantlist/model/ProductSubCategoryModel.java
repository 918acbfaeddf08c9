/*
 * Gson maps the subcategory response onto these fields; the subcategories come as a list under
 * "data".
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of product.subCategory.
 */
public class ProductSubCategoryModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ProductSubCategoryDataItem> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response has no "data" key; an empty array gives an empty list.
     */
    public List<ProductSubCategoryDataItem> getData() {
        return data;
    }
}
