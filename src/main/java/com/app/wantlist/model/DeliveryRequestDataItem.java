/*
 * Gson fills each field from the key in its annotation, and each getter returns that raw text;
 * there are no setters. Values that the JSON sends as numbers still land here as text, because
 * Gson's String adapter accepts a JSON number, so 4.5 arrives as "4.5". Coordinates, counts,
 * weights and ratings therefore need parsing by the caller, and any key missing from the reply
 * leaves its field null.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One delivery or ride request, seen by the partner who may take it and by the customer who made
 * it. Place and package keys follow the fields that service.bookrideRequest takes; the driver and
 * vehicle keys are those of DeliveryServiceDataItem. Every value is a String.
 */
public class DeliveryRequestDataItem {

    @SerializedName("service_id")
    private String serviceId;

    @SerializedName("working_type")
    private String workingType;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_image")
    private String customerImage;

    /**
     * The annotation, not the field name, sets the key, so the field may be renamed but
     * customer_contact_no must stay as written.
     */
    @SerializedName("customer_contact_no")
    private String customerNo;

    @SerializedName("pick_up")
    private String pickUp;

    /**
     * Latitude and longitude come as text; placing them on a map means parsing each one and
     * handling null when the key is absent.
     */
    @SerializedName("pickup_lat")
    private String pickUpLatitude;

    @SerializedName("pickup_long")
    private String pickUpLongitude;

    @SerializedName("drop_off")
    private String dropOff;

    @SerializedName("dropoff_lat")
    private String dropOffLatitude;

    @SerializedName("dropoff_long")
    private String dropOffLongitude;

    /**
     * Ride and delivery values share this class; any that the reply leaves out read null, because
     * nothing here sets defaults.
     */
    @SerializedName("number_of_passenger")
    private String numberOfPassenger;

    /**
     * The weight and its unit arrive as two separate values, and so do the dimension and its unit;
     * showing them means joining each pair.
     */
    @SerializedName("weight")
    private String packageWeight;

    @SerializedName("weight_unit")
    private String weightUnit;

    @SerializedName("dimension")
    private String dimension;

    @SerializedName("dimension_unit")
    private String dimensionUnit;

    @SerializedName("date")
    private String date;

    /**
     * Time left to answer the request, as "hh:mm:ss".
     */
    @SerializedName("count_down")
    private String countDown;

    /**
     * Both statuses are free text. This class fixes no list of allowed values, so any comparison
     * against them happens where they are read.
     */
    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("ride_status")
    private String rideStatus;

    @SerializedName("vehicle_name")
    private String vehicleName;

    @SerializedName("vehicle_number")
    private String vehicleNumber;

    @SerializedName("vehicle_type")
    private String vehicleType;

    @SerializedName("driver_name")
    private String driverName;

    @SerializedName("driver_image")
    private String driverImage;

    @SerializedName("driver_number")
    private String driverNumber;

    /**
     * Rating and review count are text like the rest, so sorting or averaging them needs parsing
     * first.
     */
    @SerializedName("average_rating")
    private String averageRating;

    @SerializedName("total_reviews")
    private String totalReviews;

    /**
     * Uses the estimated_time key that FareEstimateDataItem maps to its time field.
     */
    @SerializedName("estimated_time")
    private String estimatedTime;

    public String getServiceId() {
        return serviceId;
    }

    public String getWorkingType() {
        return workingType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getPickUp() {
        return pickUp;
    }

    public String getPickUpLatitude() {
        return pickUpLatitude;
    }

    public String getPickUpLongitude() {
        return pickUpLongitude;
    }

    public String getDropOff() {
        return dropOff;
    }

    public String getDropOffLatitude() {
        return dropOffLatitude;
    }

    public String getDropOffLongitude() {
        return dropOffLongitude;
    }

    public String getNumberOfPassenger() {
        return numberOfPassenger;
    }

    public String getPackageWeight() {
        return packageWeight;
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

    public String getDate() {
        return date;
    }

    public String getCountDown() {
        return countDown;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getRideStatus() {
        return rideStatus;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getTotalReviews() {
        return totalReviews;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }
}
