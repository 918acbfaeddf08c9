/*
 * Gson fills it from the tow type reply: a status flag, a message and the tow types under "data".
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of vehicle.towType.
 */
public class TowTypeModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Stays null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<TowTypeDataItem> towTypeDataItems;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TowTypeDataItem> getTowTypeDataItems() {
        return towTypeDataItems;
    }
}
