/*
 * Holds the single "app_url" key that Gson reads; null when the response omits it.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" object of PurchasePlanModel.
 */
public class PurchasePlanDataItem {

    @SerializedName("app_url")
    private String appUrl;

    public String getAppUrl() {
        return appUrl;
    }
}
