package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One vehicle type. The add-vehicle screen puts a prompt entry with id 0 in front of the list.
 */
public class VehicleTypeDataItem {

    @SerializedName("id")
    private int id;

    @SerializedName("vehicle_type")
    private String vehicleType;

    public int getId() {
        return id;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
