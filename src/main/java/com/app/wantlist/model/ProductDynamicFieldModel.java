package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of product.dynamicField and product.dynamicFieldFilter: the extra form fields of a
 * subcategory, listed under "data".
 */
public class ProductDynamicFieldModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ProductDynamicFieldsDataItem> formFields;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductDynamicFieldsDataItem> getFormFields() {
        return formFields;
    }
}
