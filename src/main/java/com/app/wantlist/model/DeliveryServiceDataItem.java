/*
 * Describes one delivery driver option: vehicle name and number, driver name, image and number,
 * rating, review count, estimated time and the driver id. Every value is a string except the id,
 * and each field has a getter and a setter.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryServiceDataItem {

    @SerializedName("vehicle_number")
    private String vehicleNumber;

    /**
     * The rating and review count are strings, so sorting by them needs parsing first.
     */
    @SerializedName("average_rating")
    private String averageRating;

    @SerializedName("vehicle_name")
    private String vehicleName;

    @SerializedName("driver_name")
    private String driverName;

    @SerializedName("driver_image")
    private String driverImage;

    @SerializedName("driver_number")
    private String driverNumber;

    @SerializedName("total_reviews")
    private String totalReviews;

    /**
     * Kept as text in whatever unit the server uses; no conversion happens here.
     */
    @SerializedName("estimated_time")
    private String estimatedTime;

    /**
     * The driver_id key goes into a field named id, so getId returns the driver id; a missing key
     * leaves 0, which looks the same as a real id of 0.
     */
    @SerializedName("driver_id")
    private int id;

    public String getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public int getId() {
        return id;
    }
}
