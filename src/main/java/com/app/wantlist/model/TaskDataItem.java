/*
 * Holds one task or service booking decoded from JSON by Gson. Each field is bound to a wire key
 * through @SerializedName, and most values stay raw strings, including money, hours, dates and
 * coordinates. Several fields also accept an alternate key, so payloads that name the same datum
 * differently fill the same field. Access is through plain getter and setter pairs with no
 * validation. Only getIsExtended and getIsExtendedRequest change what they return, giving "n" when
 * the stored text is null or empty. All fields are String or int, so a whole item can pass through
 * Java serialization.
 */
package com.app.wantlist.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskDataItem implements Serializable {

    @SerializedName("user_name")
    private String userName;

    @SerializedName("service_status")
    private String serviceStatus;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("subcategory_id")
    private String subcategoryId;

    /**
     * Gson fills this from either "fullfillment_fee" or "service_rate". If a payload carries both
     * keys, the one that appears later in the JSON wins. Serializing back writes only
     * "fullfillment_fee".
     */
    @SerializedName(value = "fullfillment_fee", alternate = "service_rate")
    private String fullFillmentFee;

    /**
     * The wire key is "product_image", not a service key, so payloads must use that name for the
     * image to arrive here.
     */
    @SerializedName("product_image")
    private String serviceImage;

    @SerializedName("subcategory_name")
    private String subcategoryName;

    @SerializedName("service_name")
    private String serviceName;

    @SerializedName("service_time")
    private String serviceTime;

    /**
     * This is a primitive int, so when the key is absent the value stays 0 rather than null. A
     * quoted numeric string such as "12" is still accepted by Gson.
     */
    @SerializedName("id")
    private int id;

    /**
     * The task's own coordinates are text; callers must parse them before doing any distance or
     * map math. Customer and provider positions are kept in separate field pairs further down.
     */
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("total_cost")
    private String totalCost;

    @SerializedName("service_id")
    private String serviceId;

    @SerializedName("service_hours")
    private String serviceHours;

    @SerializedName("task_status")
    private String taskStatus;

    /**
     * Two spellings of the customer image key, "customers_profile_img" and "customer_profile_img",
     * both land here.
     */
    @SerializedName(value = "customers_profile_img",alternate = "customer_profile_img")
    private String customerProfileImg;

    @SerializedName("estimated_service_date")
    private String estimatedServiceDate;

    @SerializedName("service_delivery_type")
    private String serviceDeliveryType;

    @SerializedName("fare_estimate")
    private String fareEstimate;

    /**
     * Either "profile_image" or "provider_profile_img" fills this field, so it holds the provider
     * picture whichever form the payload uses.
     */
    @SerializedName(value = "profile_image",alternate = "provider_profile_img")
    private String profileImage;

    /**
     * Values from "service_type" and "service_is_fixed" share this one field. Code reading it must
     * accept the value sets of both keys.
     */
    @SerializedName(value = "service_type",alternate = "service_is_fixed")
    private String serviceType;

    @SerializedName("provider_firstName")
    private String providerFirstName;

    @SerializedName("provider_lastName")
    private String providerLastName;

    /**
     * Filled from "description" or "service_description".
     */
    @SerializedName(value = "description", alternate = "service_description")
    private String description;

    /**
     * Raw flag as received. Read it through getIsExtended, which replaces a missing value with
     * "n".
     */
    @SerializedName("is_extended")
    private String isExtended;

    @SerializedName("extended_hours")
    private String extendedHours;

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("customers_firstName")
    private String customersFirstName;

    @SerializedName("customers_lastName")
    private String customersLastName;

    @SerializedName("customers_username")
    private String customersUserName;

    @SerializedName("customers_latitude")
    private String customersLatitude;

    @SerializedName("customers_longitude")
    private String customersLongitude;

    /**
     * Raw request flag. getIsExtendedRequest defaults it to "n", while the related cost and time
     * fields below have no default and may be null.
     */
    @SerializedName("is_extended_request")
    private String isExtendedRequest;

    @SerializedName("extend_request_cost")
    private String extendRequestCost;

    @SerializedName("extend_request_time")
    private String extendRequestTime;


    /**
     * Provider coordinates use the short keys "provider_lat" and "provider_long" rather than the
     * "_latitude" form used for customers.
     */
    @SerializedName("provider_lat")
    private String providerLatitude;

    @SerializedName("provider_long")
    private String providerLongitude;

    @SerializedName("customers_display_name")
    private String customersDisplayName;

    @SerializedName("provider_display_name")
    private String providerDisplayName;

    @SerializedName("ride_booking_id")
    private String rideBookingId;

    public String getEstimatedServiceDate() {
        return estimatedServiceDate;
    }

    public void setEstimatedServiceDate(String estimatedServiceDate) {
        this.estimatedServiceDate = estimatedServiceDate;
    }

    public String getFareEstimate() {
        return fareEstimate;
    }

    public void setFareEstimate(String fareEstimate) {
        this.fareEstimate = fareEstimate;
    }

    public String getServiceDeliveryType() {
        return serviceDeliveryType;
    }

    public void setServiceDeliveryType(String serviceDeliveryType) {
        this.serviceDeliveryType = serviceDeliveryType;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceHours() {
        return serviceHours;
    }

    public void setServiceHours(String serviceHours) {
        this.serviceHours = serviceHours;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFullFillmentFee(String fullFillmentFee) {
        this.fullFillmentFee = fullFillmentFee;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getFullFillmentFee() {
        return fullFillmentFee;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    /**
     * Returns 0 when the payload had no "id".
     */
    public int getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getProviderFirstName() {
        return providerFirstName;
    }

    public void setProviderFirstName(String providerFirstName) {
        this.providerFirstName = providerFirstName;
    }

    public String getProviderLastName() {
        return providerLastName;
    }

    public void setProviderLastName(String providerLastName) {
        this.providerLastName = providerLastName;
    }

    /**
     * TextUtils.isEmpty is true for both null and "". So a payload without "is_extended", or with
     * "is_extended": "", reads as "n", while "y" comes back unchanged.
     */
    public String getIsExtended() {
        if (!TextUtils.isEmpty(isExtended)) {
            return isExtended;
        }
        return "n";
    }

    /**
     * Stores the value exactly as given. Passing null or "" does not clear the flag to a new
     * value; it makes the getter report "n" again.
     */
    public void setIsExtended(String isExtended) {
        this.isExtended = isExtended;
    }

    public String getExtendedHours() {
        return extendedHours;
    }

    public void setExtendedHours(String extendedHours) {
        this.extendedHours = extendedHours;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCustomersFirstName() {
        return customersFirstName;
    }

    public void setCustomersFirstName(String customersFirstName) {
        this.customersFirstName = customersFirstName;
    }

    public String getCustomersLastName() {
        return customersLastName;
    }

    public void setCustomersLastName(String customersLastName) {
        this.customersLastName = customersLastName;
    }

    public String getCustomersUserName() {
        return customersUserName;
    }

    public void setCustomersUserName(String customersUserName) {
        this.customersUserName = customersUserName;
    }

    public String getCustomersLatitude() {
        return customersLatitude;
    }

    public void setCustomersLatitude(String customersLatitude) {
        this.customersLatitude = customersLatitude;
    }

    public String getCustomersLongitude() {
        return customersLongitude;
    }

    public void setCustomersLongitude(String customersLongitude) {
        this.customersLongitude = customersLongitude;
    }

    /**
     * Uses the same fallback as getIsExtended: null or empty stored text yields "n", and any other
     * text is returned as is.
     */
    public String getIsExtendedRequest() {
        if (!TextUtils.isEmpty(isExtendedRequest)) {
            return isExtendedRequest;
        }
        return "n";
    }

    /**
     * A null or "" set here later reads back as "n", not as the value passed.
     */
    public void setIsExtendedRequest(String isExtendedRequest) {
        this.isExtendedRequest = isExtendedRequest;
    }

    public String getExtendRequestCost() {
        return extendRequestCost;
    }

    public void setExtendRequestCost(String extendRequestCost) {
        this.extendRequestCost = extendRequestCost;
    }

    public String getExtendRequestTime() {
        return extendRequestTime;
    }

    public void setExtendRequestTime(String extendRequestTime) {
        this.extendRequestTime = extendRequestTime;
    }

    public String getProviderLatitude() {
        return providerLatitude;
    }

    public void setProviderLatitude(String providerLatitude) {
        this.providerLatitude = providerLatitude;
    }

    public String getProviderLongitude() {
        return providerLongitude;
    }

    public void setProviderLongitude(String providerLongitude) {
        this.providerLongitude = providerLongitude;
    }

    public String getCustomerProfileImg() {
        return customerProfileImg;
    }

    public void setCustomerProfileImg(String customerProfileImg) {
        this.customerProfileImg = customerProfileImg;
    }

    public String getProviderDisplayName() {
        return providerDisplayName;
    }

    public void setProviderDisplayName(String providerDisplayName) {
        this.providerDisplayName = providerDisplayName;
    }

    public String getCustomersDisplayName() {
        return customersDisplayName;
    }

    public void setCustomersDisplayName(String customersDisplayName) {
        this.customersDisplayName = customersDisplayName;
    }

    public String getRideBookingId() {
        return rideBookingId;
    }

    public void setRideBookingId(String rideBookingId) {
        this.rideBookingId = rideBookingId;
    }
}
