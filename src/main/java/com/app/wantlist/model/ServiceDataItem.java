/*
 * Holds one service, booking or ride record as Gson reads it from server JSON, and can also be
 * written with Java serialization because it is Serializable. Many fields accept two or three JSON
 * key names through @SerializedName alternates, so one class reads payloads that name the same
 * value differently, while Gson's toJson always writes the first name. Every scalar value is kept
 * as a String, and the three list fields hold nested image and time-slot items. Two getters
 * replace a null or empty flag with "n" and store it back, so reading them changes the object's
 * state.
 */
package com.app.wantlist.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Suppresses IDE warnings about members with no visible use; Gson fills fields by reflection, so a
 * field with no accessor still receives its value on deserialization.
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public class ServiceDataItem implements Serializable {

    // Gson fills this from either "amount" or "fare_estimate"; if one response carries both keys,
    // the one read last wins, and serializing writes it back only as "amount".
    @SerializedName(value = "amount", alternate = "fare_estimate")
    private String amount;

    // Gson's String reading accepts a JSON number as text, so {"booking_id": 42} gives getId() the
    // value "42", which a later toJson writes as "id":"42".
    @SerializedName(value = "id", alternate = "booking_id")
    private String id;

    // Read from "order_id" or "unique_id", whichever the payload uses.
    @SerializedName(value = "order_id", alternate = "unique_id")
    private String orderId;

    // Kept as the server's text; no date parsing happens in this class.
    @SerializedName(value = "order_date", alternate = "booking_date")
    private String orderDate;

    // Holds the raw status text from "service_status" or "booking_status"; the class defines no
    // set of allowed values, so callers compare strings.
    @SerializedName(value = "service_status", alternate = "booking_status")
    private String serviceStatus;

    // First and last name arrive as separate keys, with a customers_ prefix in the alternate form.
    @SerializedName(value = "firstName", alternate = "customers_firstname")
    private String firstName;

    @SerializedName(value = "lastName", alternate = "customers_lastname")
    private String lastName;

    // Accepts three key names; the username variants let a payload without "customer_name" still
    // fill this field.
    @SerializedName(value = "customer_name", alternate = {"username", "customers_username"})
    private String customerName;

    // Holds the image string from "customer_image" or "profile_img" as sent.
    @SerializedName(value = "customer_image", alternate = "profile_img")
    private String customerImage;

    // Three accepted keys, two of which differ only by an underscore, so both spellings land in
    // the same field.
    @SerializedName(value = "customer_contact_no", alternate = {"contact_no", "customer_contactno"})
    private String customerContactNo;

    // Has a getter but no setter, so only deserialization fills it.
    @SerializedName("service_id")
    private String serviceId;

    @SerializedName(value = "provider_id")
    private String providerId;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("subcategory_id")
    private String subcategoryId;

    @SerializedName("subcategory_name")
    private String subcategoryName;

    @SerializedName("service_name")
    private String serviceName;

    @SerializedName("rate")
    private String rate;

    // The alternate maps a drop-off location name into the customer location, so ride payloads and
    // service payloads share this field.
    @SerializedName(value = "customer_location", alternate = "drop_off_location_name")
    private String customerLocation;

    // Likewise, a pick-up location name fills the provider location when "provider_location" is
    // absent.
    @SerializedName(value = "provider_location", alternate = "pick_up_location_name")
    private String providerLocation;

    // Accepts both "provider_contact_no" and "provider_contactno".
    @SerializedName(value = "provider_contact_no", alternate = "provider_contactno")
    private String providerContactNo;

    @SerializedName(value = "provider_firstname")
    private String providerFirstName;

    @SerializedName(value = "provider_lastname")
    private String providerLastName;

    @SerializedName("provider_image")
    private String providerImage;

    // Coordinates stay as text; converting with Double.parseDouble throws on null or non-numeric
    // values, so callers must check before parsing.
    @SerializedName(value = "customer_latitude", alternate = "customers_lat")
    private String customerLatitude;

    @SerializedName(value = "customer_longitude", alternate = "customers_long")
    private String customerLongitude;

    // Alternates use the plural "providers_" prefix with shortened lat/long keys.
    @SerializedName(value = "provider_latitude", alternate = "providers_lat")
    private String providerLatitude;

    @SerializedName(value = "provider_longitude", alternate = "providers_long")
    private String providerLongitude;

    @SerializedName("service_count")
    private String serviceCount;

    // Filled from "posted_date" or "booked_date".
    @SerializedName(value = "posted_date", alternate = "booked_date")
    private String postedDate;

    // Separate plain "latitude"/"longitude" keys with no alternates, distinct from the customer
    // and provider coordinates above.
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("service_location")
    private String serviceLocation;

    // Accepts the singular or plural key.
    @SerializedName(value = "service_hour", alternate = "service_hours")
    private String serviceHour;

    // Falls back to the "provider_username" key name when "provider_name" is not used.
    @SerializedName(value = "provider_name", alternate = "provider_username")
    private String providerName;

    @SerializedName("provider_nick_name")
    private String providerNickName;

    // Raw flag as sent; getIsReviewAdded turns a null or empty value into "n".
    @SerializedName("is_review_added")
    private String isReviewAdded;

    // Passenger count is stored as text, so a JSON number like 3 becomes "3".
    @SerializedName("number_of_passenger")
    private String numberOfPassenger;

    // A key of its own, separate from id even though id can also come from "booking_id".
    @SerializedName(value = "ride_booking_id")
    private String rideBookingId;

    @SerializedName("ride_status")
    private String rideStatus;

    @SerializedName("service_start_time")
    private String serviceStartTime;

    @SerializedName("service_end_time")
    private String serviceEndTime;

    // Cost is text; any arithmetic needs a parse by the caller.
    @SerializedName("total_cost")
    private String totalCost;

    @SerializedName("task_hours")
    private String taskHours;

    @SerializedName("estimated_service_date")
    private String estimatedServiceDate;

    // Stays null, not an empty list, when the response has no "images" key, so callers must
    // null-check before iterating.
    @SerializedName("images")
    private List<ImageDataItem> imageDataItems;

    @SerializedName("description")
    private String description;

    @SerializedName("service_delivery_type")
    private String serviceDeliveryType;

    @SerializedName("service_rate")
    private String serviceRate;

    @SerializedName("service_type")
    private String serviceType;

    @SerializedName("age_restricted")
    private String ageRestricted;

    @SerializedName("multi_hours")
    private String multiHours;

    @SerializedName("available_status")
    private String availableStatus;

    @SerializedName("service_price")
    private String servicePrice;

    @SerializedName("last_available")
    private String lastAvailable;


    // Same element type as the "images" list but read from the separate "gallery" key; also null
    // when absent.
    @SerializedName("gallery")
    private List<ImageDataItem> galleryImageList;

    @SerializedName("fix_price")
    private String fixPrice;

    // Has no setter; getIsFixed supplies "n" when the server sends nothing or an empty string.
    @SerializedName("is_fixed")
    private String isFixed;

    @SerializedName("is_provider_available")
    private String isProviderAvailable;

    // Nested time-slot items, exposed only through a getter.
    @SerializedName("fixed_rate")
    private List<TimeSlotModel> fixedRate;

    @SerializedName("is_extended")
    private String isExtended;

    @SerializedName("extended_hours")
    private String extendedHours;

    @SerializedName(value = "country")
    private String country;

    @SerializedName("city")
    private String city;

    // Stores the distance text from "google_distance_text" as given, without parsing a number.
    @SerializedName(value = "google_distance_text")
    private String distance;

    // These two keys are camelCase, unlike the snake_case keys elsewhere, and must match the JSON
    // exactly.
    @SerializedName(value = "isAvailable")
    private String isAvailable;

    @SerializedName(value = "isScheduleAvailable")
    private String isScheduleAvailable;

    @SerializedName(value = "extend_request_time")
    private String extendRequestTime;

    @SerializedName(value = "extend_request_cost")
    private String extendRequestCost;

    @SerializedName("is_extended_request")
    private String isExtendedRequest;

    @SerializedName("town")
    private String town;

    // Total distance text from "total_distance", separate from the distance string above.
    @SerializedName("total_distance")
    private String totalDistance;

    public String getIsScheduleAvailable() {
        return isScheduleAvailable;
    }

    public void setIsScheduleAvailable(String isScheduleAvailable) {
        this.isScheduleAvailable = isScheduleAvailable;
    }

    public String getEstimatedServiceDate() {
        return estimatedServiceDate;
    }

    public void setEstimatedServiceDate(String estimatedServiceDate) {
        this.estimatedServiceDate = estimatedServiceDate;
    }

    public String getTown() {
        return town;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getProviderNickName() {
        return providerNickName;
    }

    public void setProviderNickName(String providerNickName) {
        this.providerNickName = providerNickName;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getAgeRestricted() {
        return ageRestricted;
    }

    public String getMultiHours() {
        return multiHours;
    }

    // TextUtils.isEmpty treats null and "" alike, so either becomes "n" and is written into the
    // field; later serialization then carries "n". Any other value, such as "N" or " ", is
    // returned unchanged.
    public String getIsFixed() {
        if (TextUtils.isEmpty(isFixed))
            isFixed = "n";
        return isFixed;
    }

    public String getIsProviderAvailable() {
        return isProviderAvailable;
    }

    public void setIsProviderAvailable(String isProviderAvailable) {
        this.isProviderAvailable = isProviderAvailable;
    }

    // Returns the list itself, which is null when the key was absent.
    public List<TimeSlotModel> getFixedRate() {
        return fixedRate;
    }

    public String getServiceDeliveryType() {
        return serviceDeliveryType;
    }

    public void setServiceDeliveryType(String serviceDeliveryType) {
        this.serviceDeliveryType = serviceDeliveryType;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String service_status) {
        this.serviceStatus = service_status;
    }

    public String getCustomerLocation() {
        return customerLocation;
    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public String getProviderLocation() {
        return providerLocation;
    }

    public void setProviderLocation(String providerLocation) {
        this.providerLocation = providerLocation;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    // Gson ignores declaration order, so this field placed among the methods still reads
    // "customer_id" or "user_id".
    @SerializedName(value = "customer_id", alternate = "user_id")
    private String customerId;

    public String getServiceHour() {
        return serviceHour;
    }

    public void setServiceHour(String serviceHour) {
        this.serviceHour = serviceHour;
    }

    public String getLastAvailable() {
        return lastAvailable;
    }

    public void setLastAvailable(String lastAvailable) {
        this.lastAvailable = lastAvailable;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    // Returns the stored list reference directly, so changes made through it alter this object's
    // gallery.
    public List<ImageDataItem> getGalleryImageList() {
        return galleryImageList;
    }

    // Stores the caller's list reference rather than a copy.
    public void setGalleryImageList(List<ImageDataItem> galleryImageList) {
        this.galleryImageList = galleryImageList;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderImage() {
        return providerImage;
    }

    public void setProviderImage(String providerImage) {
        this.providerImage = providerImage;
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

    public String getProviderContactNo() {
        return providerContactNo;
    }

    public void setProviderContactNo(String providerContactNo) {
        this.providerContactNo = providerContactNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public String getCustomerLatitude() {
        return customerLatitude;
    }

    public void setCustomerLatitude(String customerLatitude) {
        this.customerLatitude = customerLatitude;
    }

    public String getCustomerLongitude() {
        return customerLongitude;
    }

    public void setCustomerLongitude(String customerLongitude) {
        this.customerLongitude = customerLongitude;
    }

    public String getCustomerContactNo() {
        return customerContactNo;
    }

    public void setCustomerContactNo(String customerContactNo) {
        this.customerContactNo = customerContactNo;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getTaskHours() {
        return taskHours;
    }

    public void setTaskHours(String taskHours) {
        this.taskHours = taskHours;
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

    public List<ImageDataItem> getImageDataItems() {
        return imageDataItems;
    }

    // Replaces the image list with the caller's reference, null included.
    public void setImageDataItems(List<ImageDataItem> imageDataItems) {
        this.imageDataItems = imageDataItems;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getAvailableStatus() {
        return availableStatus;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFixPrice(String fixPrice) {
        this.fixPrice = fixPrice;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getFixPrice() {
        return fixPrice;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRideStatus() {
        return rideStatus;
    }

    public void setRideStatus(String rideStatus) {
        this.rideStatus = rideStatus;
    }

    public String getIsExtended() {
        return isExtended;
    }

    public void setIsExtended(String isExtended) {
        this.isExtended = isExtended;
    }

    public String getExtendedHours() {
        return extendedHours;
    }

    public void setExtendedHours(String extendedHours) {
        this.extendedHours = extendedHours;
    }

    public String getExtendRequestTime() {
        return extendRequestTime;
    }

    public void setExtendRequestTime(String extendRequestTime) {
        this.extendRequestTime = extendRequestTime;
    }

    public String getExtendRequestCost() {
        return extendRequestCost;
    }

    public void setExtendRequestCost(String extendRequestCost) {
        this.extendRequestCost = extendRequestCost;
    }

    public String getIsExtendedRequest() {
        return isExtendedRequest;
    }

    public void setIsExtendedRequest(String isExtendedRequest) {
        this.isExtendedRequest = isExtendedRequest;
    }

    public String getRideBookingId() {
        return rideBookingId;
    }

    public void setRideBookingId(String rideBookingId) {
        this.rideBookingId = rideBookingId;
    }

    public String getNumberOfPassenger() {
        return numberOfPassenger;
    }

    public void setNumberOfPassenger(String numberOfPassenger) {
        this.numberOfPassenger = numberOfPassenger;
    }

    // Getter only; the value comes solely from the "service_location" key.
    public String getServiceLocation() {
        return serviceLocation;
    }

    // No setter exists, so the id stays as deserialized.
    public String getServiceId() {
        return serviceId;
    }

    // Same defaulting as getIsFixed: a response with "is_review_added":"" or no such key reads as
    // "n" and stores "n", while a value like "y" is returned as is.
    public String getIsReviewAdded() {
        if (TextUtils.isEmpty(isReviewAdded))
            isReviewAdded = "n";
        return isReviewAdded;
    }

    // Setting null or "" here is undone to "n" on the next getIsReviewAdded call.
    public void setIsReviewAdded(String isReviewAdded) {
        this.isReviewAdded = isReviewAdded;
    }
}
