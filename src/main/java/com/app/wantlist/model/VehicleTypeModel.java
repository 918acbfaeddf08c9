/*
 * Gson fills it from the vehicle type reply: a status flag, a message and the types under "data",
 * each with a numeric id and a name.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of vehicle.vehicleType.
 */
public class VehicleTypeModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<VehicleTypeDataItem> vehicleTypeDataItems;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VehicleTypeDataItem> getVehicleTypeDataItems() {
        return vehicleTypeDataItems;
    }
}
