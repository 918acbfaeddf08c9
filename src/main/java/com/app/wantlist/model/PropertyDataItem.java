/*
 * One property entry in a list response, decoded by Gson. It holds its id, name, location, a list
 * of images, property type names, booking and revenue figures, and several price strings. Every
 * number except the id is kept as text, so callers parse it before doing any arithmetic. The id
 * can arrive under either of two keys. Unlike the detail models, this class does not implement
 * Serializable.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyDataItem {

    /**
     * Images arrive under "property_image" here. PropertyDetailDataItem reads the same
     * ImageDataItem type from the "images" key instead.
     */
    @SerializedName("property_image")
    private List<ImageDataItem> imageDataItems;

    @SerializedName("average_rating")
    private String averageRating;

    @SerializedName("property_name")
    private String propertyName;

    @SerializedName("rating")
    private String rating;

    @SerializedName("instant_booking")
    private String instantBooking;

    @SerializedName("about")
    private String about;

    @SerializedName("longitude")
    private String longitude;

    /**
     * Actual and discounted prices are separate strings. Nothing here relates them or checks which
     * one is lower.
     */
    @SerializedName("actual_price")
    private String actualPrice;

    @SerializedName("no_of_booking")
    private String noOfBookings;

    /**
     * Gson fills id from "property_id", or from "id" when that key is absent. If both keys appear,
     * the one later in the JSON wins, and if neither appears the id stays 0. Here it is an int,
     * whereas PropertyDetailDataItem keeps its id as a String.
     */
    @SerializedName(value = "property_id", alternate = "id")
    private int id;

    @SerializedName("total_revenue_earn")
    private String totalRevenueEarn;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("discounted_price")
    private String discountedPrice;

    /**
     * The key "availabel_date" must stay spelled exactly as the server sends it, or the field will
     * not decode.
     */
    @SerializedName("availabel_date")
    private String availabelDate;

    @SerializedName("price")
    private String price;

    @SerializedName("is_like")
    private String isLike;

    /**
     * Property types are plain strings in this class. PropertyDetailDataItem holds them as a list
     * of PropertyTypeDataItem objects, so the two cannot be assigned to each other directly.
     */
    @SerializedName("property_type")
    private List<String> propertyType;

    @SerializedName("weekly_price")
    private String weeklyPrice;

    /**
     * The nightly, weekly and monthly prices have getters but no setters, so only decoding fills
     * them.
     */
    @SerializedName("nightly_price")
    private String nightlyPrice;

    @SerializedName("monthly_price")
    private String monthlyPrice;

    public String getAvailabelDate() {
        return availabelDate;
    }

    public void setAvailabelDate(String availabelDate) {
        this.availabelDate = availabelDate;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public List<String> getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(List<String> propertyType) {
        this.propertyType = propertyType;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setImageDataItems(List<ImageDataItem> imageDataItems) {
        this.imageDataItems = imageDataItems;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public List<ImageDataItem> getImageDataItems() {
        return imageDataItems;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getInstantBooking() {
        return instantBooking;
    }

    public void setInstantBooking(String instantBooking) {
        this.instantBooking = instantBooking;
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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTotalRevenueEarn() {
        return totalRevenueEarn;
    }

    public void setTotalRevenueEarn(String totalRevenueEarn) {
        this.totalRevenueEarn = totalRevenueEarn;
    }

    public String getNoOfBookings() {
        return noOfBookings;
    }

    public void setNoOfBookings(String noOfBookings) {
        this.noOfBookings = noOfBookings;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getNightlyPrice() {
        return nightlyPrice;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }
}
