/*
 * Holds one tow option decoded by Gson, made of a label and a numeric id.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class TowTypeDataItem {
    @SerializedName("tow_type")
    private String towType;

    /**
     * When the key is absent, the id stays 0.
     */
    @SerializedName("id")
    private int id;

    public void setTowType(String towType) {
        this.towType = towType;
    }

    public String getTowType() {
        return towType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Builds a debug string that embeds towType and id, each wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "VehicleDataItem{" +
                "category_name = '" + towType + '\'' +
                ",id = '" + id + '\'' +
                "}";
    }
}
