/*
 * Gson fills one vehicle from a reply. Only id is numeric; every other value is kept as the text
 * the server sends. Units travel beside their values: weight_unit goes with maximum_payload and
 * dimension_unit with dimension, so a reader must pair them to show a measure.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One vehicle of a partner. Keys follow the fields that the add-vehicle request takes.
 */
public class VehicleDataItem {

    /**
     * Numeric key of the vehicle; Gson leaves it 0 if missing.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("vehicle_name")
    private String vehicleName;

    @SerializedName("vehicle_number")
    private String vehicleNumber;

    @SerializedName("vehicle_brand")
    private String vehicleBrand;

    @SerializedName("vehicle_sub_type")
    private String vehicleSubType;

    /**
     * The type's name, for example "drone".
     */
    @SerializedName("vehicle_type")
    private String vehicleType;

    @SerializedName("tow_type")
    private String towType;

    /**
     * Passenger count as text, read from the key number_of_passenger.
     */
    @SerializedName("number_of_passenger")
    private String noOfPassenger;

    /**
     * Payload figure without its unit; pair it with weightUnit.
     */
    @SerializedName("maximum_payload")
    private String maximumPayload;

    @SerializedName("weight_unit")
    private String weightUnit;

    /**
     * Dimension text without its unit; pair it with dimensionUnit.
     */
    @SerializedName("dimension")
    private String dimension;

    @SerializedName("dimension_unit")
    private String dimensionUnit;

    public int getId() {
        return id;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleSubType() {
        return vehicleSubType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getTowType() {
        return towType;
    }

    public String getNoOfPassenger() {
        return noOfPassenger;
    }

    public String getMaximumPayload() {
        return maximumPayload;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public String getDimension() {
        return dimension;
    }

    public String getDimensionUnit() {
        return dimensionUnit;
    }
}
