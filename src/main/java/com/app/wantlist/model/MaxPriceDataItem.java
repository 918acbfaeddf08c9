package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * The highest price on offer, used as the end of the price slider.
 */
public class MaxPriceDataItem {

    @SerializedName("price")
    private String price;

    public String getPrice() {
        return price;
    }
}
