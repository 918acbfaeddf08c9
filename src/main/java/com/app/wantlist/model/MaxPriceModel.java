package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the maximum price requests (product.getMaximumPrice, property.getMaximumPrice,
 * service.getMaximumServicePrice). "data" is one object.
 */
public class MaxPriceModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private MaxPriceDataItem maxPriceDataItem;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MaxPriceDataItem getMaxPriceDataItem() {
        return maxPriceDataItem;
    }
}
