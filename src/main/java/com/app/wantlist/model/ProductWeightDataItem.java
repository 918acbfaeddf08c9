package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One weight entry of the weight spinner.
 */
public class ProductWeightDataItem {

    @SerializedName("weight")
    private String weight;

    public String getWeight() {
        return weight;
    }
}
