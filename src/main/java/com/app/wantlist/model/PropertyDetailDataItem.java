/*
 * The full record for one property as Gson decodes it. It includes host details, location and
 * coordinates, room counts, several price strings, and nested lists of reviews, amenities, images,
 * property types and room types. No getter substitutes a default, so any key missing from the JSON
 * reads back as null. Counts, prices and coordinates are all strings that callers must parse. Each
 * list field is set by reference, through its setter or by decoding.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertyDetailDataItem implements Serializable {

    /**
     * The id is a String here, while PropertyDataItem stores its id as an int, so comparing the
     * two needs a conversion.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("average_rating")
    private String averageRating;

    @SerializedName("location")
    private String location;

    /**
     * Each entry is a PropertyDetailReviewsItem holding one review's rating, text, author and
     * date. The list is null when "reviews" is absent.
     */
    @SerializedName("reviews")
    private List<PropertyDetailReviewsItem> reviewList;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("caption")
    private String caption;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("description")
    private String description;

    @SerializedName("host_name")
    private String hostName;

    /**
     * The key "accomodation" is matched exactly as spelled, so renaming the annotation would stop
     * it decoding.
     */
    @SerializedName("accomodation")
    private String accomodation;

    @SerializedName("weekly_price")
    private String weeklyPrice;

    @SerializedName("about")
    private String about;

    @SerializedName("nightly_price")
    private String nightlyPrice;

    @SerializedName("monthly_price")
    private String monthlyPrice;

    @SerializedName("host_contact_no")
    private String hostContactNumber;

    @SerializedName("amenities")
    private List<AmenitiesDataItem> amenitiesList;

    /**
     * Occupant, bedroom and bathroom counts are strings and need parsing before any numeric use.
     */
    @SerializedName("occupants")
    private String occupants;

    @SerializedName("property_name")
    private String propertyName;

    @SerializedName("price")
    private String price;

    @SerializedName("is_like")
    private String isLike;

    @SerializedName("direction")
    private String direction;

    @SerializedName("host_id")
    private String hostId;

    /**
     * This reads the "images" key rather than the "property_image" key that PropertyDataItem uses,
     * although both decode into ImageDataItem.
     */
    @SerializedName("images")
    private List<ImageDataItem> imageDataItems;

    @SerializedName("bedroom")
    private String bedroom;

    @SerializedName("host_image")
    private String hostImage;

    /**
     * A single type name is kept alongside propertyTypeList. Nothing ties the two together, so
     * each one reflects only its own JSON key.
     */
    @SerializedName("property_type_name")
    private String propertyTypeName;

    @SerializedName("bathroom")
    private String bathroom;

    /**
     * Unlike the List<String> in PropertyDataItem, each property type here is a
     * PropertyTypeDataItem object.
     */
    @SerializedName("property_type")
    private List<PropertyTypeDataItem> propertyTypeList;

    @SerializedName("room_type")
    private List<RoomTypeDataItem> roomTypeList;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public List<ImageDataItem> getImageDataItems() {
        return imageDataItems;
    }

    public List<PropertyTypeDataItem> getPropertyTypeList() {
        return propertyTypeList;
    }

    /**
     * The parameter is named differently, but it fills propertyTypeList by storing the reference
     * it is given.
     */
    public void setPropertyTypeList(List<PropertyTypeDataItem> propertyTypeDataItemList) {
        this.propertyTypeList = propertyTypeDataItemList;
    }

    public List<RoomTypeDataItem> getRoomTypeList() {
        return roomTypeList;
    }

    public void setRoomTypeList(List<RoomTypeDataItem> roomTypeList) {
        this.roomTypeList = roomTypeList;
    }

    public void setImageDataItems(List<ImageDataItem> imageDataItems) {
        this.imageDataItems = imageDataItems;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getOccupants() {
        return occupants;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setOccupants(String occupants) {
        this.occupants = occupants;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setReviewList(List<PropertyDetailReviewsItem> reviewList) {
        this.reviewList = reviewList;
    }

    public List<AmenitiesDataItem> getAmenitiesList() {
        return amenitiesList;
    }

    public void setAmenitiesList(List<AmenitiesDataItem> amenitiesList) {
        this.amenitiesList = amenitiesList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAccomodation(String accomodation) {
        this.accomodation = accomodation;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNightlyPrice() {
        return nightlyPrice;
    }

    public void setNightlyPrice(String nightlyPrice) {
        this.nightlyPrice = nightlyPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public void setMonthlyPrice(String monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public void setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getHostImage() {
        return hostImage;
    }

    public void setHostImage(String hostImage) {
        this.hostImage = hostImage;
    }

    public String getHostContactNumber() {
        return hostContactNumber;
    }

    public void setHostContactNumber(String hostContactNumber) {
        this.hostContactNumber = hostContactNumber;
    }

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAbout() {
        return about;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getBedroom() {
        return bedroom;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public List<PropertyDetailReviewsItem> getReviewList() {
        return reviewList;
    }

    public String getPrice() {
        return price;
    }

    public String getAccomodation() {
        return accomodation;
    }

    public String getLocation() {
        return location;
    }

    public String getId() {
        return id;
    }

    public String getBathroom() {
        return bathroom;
    }

    public String getHostName() {
        return hostName;
    }

    public String getLongitude() {
        return longitude;
    }
}
