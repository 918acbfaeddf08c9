package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * The fare and travel time that service.calculateFair works out. The keys match the fare_estimate
 * and estimated_time fields that the booking request sends back.
 */
public class FareEstimateDataItem {

    @SerializedName("fare_estimate")
    private String cost;

    @SerializedName("estimated_time")
    private String time;

    public String getCost() {
        return cost;
    }

    public String getTime() {
        return time;
    }
}
