package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of user.purchaseplan. "data" carries the address of the app file to download.
 */
public class PurchasePlanModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PurchasePlanDataItem purchasePlanDataItem;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PurchasePlanDataItem getPurchasePlanDataItem() {
        return purchasePlanDataItem;
    }
}
