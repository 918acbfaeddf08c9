/*
 * Gson maps status, message and the estimate object. A reply without "data" leaves
 * getFareEstimateDataItem null, so callers check it before reading cost or time.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of service.calculateFair: one estimate under "data".
 */
public class FareEstimateModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private FareEstimateDataItem fareEstimateDataItem;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FareEstimateDataItem getFareEstimateDataItem() {
        return fareEstimateDataItem;
    }
}
