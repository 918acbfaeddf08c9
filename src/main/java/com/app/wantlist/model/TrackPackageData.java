/*
 * Holds the "data" payload of a package tracking reply: the remaining distance, kept as text.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class TrackPackageData {

    @SerializedName("remaining_distance")
    private String remainingDistance;

    public String getRemainingDistance() {
        return remainingDistance;
    }
}
