/*
 * Gson fills it from one page of a partner's vehicles: a status flag, a message, the vehicles
 * under "data" and the last page number.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of vehicle.getVehicleByUserId.
 */
public class VehicleModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<VehicleDataItem> vehicleDataItems;

    /**
     * Last page number as the server reports it; 0 if the key is absent.
     */
    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VehicleDataItem> getVehicleDataItems() {
        return vehicleDataItems;
    }

    public int getLastPage() {
        return lastPage;
    }
}
