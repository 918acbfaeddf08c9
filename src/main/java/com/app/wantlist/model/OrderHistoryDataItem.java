/*
 * One row of the order history list, filled by Gson from the annotated keys, with every value kept
 * as a string. Each row carries two coordinate pairs, the order's latitude and longitude and the
 * partner's, plus the buyer's first, last and nick names as separate fields. Setters exist only
 * for distance, partner coordinates, nick name and order status, so only those can change after
 * parsing; the rest stay as read.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryDataItem
{

    @SerializedName("product_expiry")
    private String productExpiry;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("description")
    private String description;

    /**
     * First, last and nick name are never combined here, so the caller has to assemble any display
     * name and allow for each part being null.
     */
    @SerializedName("firstName")
    private String firstName;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("product_model")
    private String productModel;

    @SerializedName("image")
    private String image;

    /**
     * The annotation string must match the reply's key character for character; any other spelling
     * in the JSON leaves transectionDate null.
     */
    @SerializedName("transection_date")
    private String transectionDate;

    @SerializedName("subcategoryName")
    private String subcategoryName;

    @SerializedName("product_make")
    private String productMake;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("productName")
    private String productName;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * The partner coordinates come from keys separate from latitude and longitude above;
     * setPartnerLat and setPartnerLong overwrite only this pair.
     */
    @SerializedName("partner_lat")
    private String partnerLat;

    @SerializedName("partner_long")
    private String partnerLong;

    /**
     * Text like the other numbers, and nothing here computes it from the two coordinate pairs.
     */
    @SerializedName("total_distance")
    private String totalDistance;


    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getPartnerLat() {
        return partnerLat;
    }

    public void setPartnerLat(String partnerLat) {
        this.partnerLat = partnerLat;
    }

    public String getPartnerLong() {
        return partnerLong;
    }

    public void setPartnerLong(String partnerLong) {
        this.partnerLong = partnerLong;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getNickName()
    {
        return nickName;
    }

    public void setNickName(String nickName)
    {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getProductExpiry()
    {
        return productExpiry;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public String getDescription()
    {
        return description;
    }

    public String getProductMake()
    {
        return productMake;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getTransectionDate() {
        return transectionDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Overwrites the parsed status in place, so any list holding this same item sees the new value
     * without a new fetch.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
