/*
 * Describes one booking as read by Gson: booking, host and user ids, property and booking names,
 * rating, check-in and check-out dates, images and a list of property images. Every field is a
 * String except the image list, and each field has a getter and a setter. Implementing
 * Serializable lets a whole instance be written with Java serialization, which also writes the
 * image list, so its elements must be Serializable as well.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * changing members makes copies serialized earlier fail to read back.
 */
public class BookingDataItem implements Serializable {

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("host_id")
    private String hostId;

    @SerializedName("user_id")
    private String userId;

    /**
     * A separate id beside booking_id; Gson reads the two keys independently.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("property_name")
    private String propertyName;

    /**
     * The rating is kept as text, so sorting or arithmetic needs parsing first; it is null if
     * absent.
     */
    @SerializedName("average_rating")
    private String averageRating;

    @SerializedName("file")
    private String file;

    @SerializedName("host_image")
    private String hostImage;

    @SerializedName("booking_name")
    private String bookingName;

    /**
     * Gson expects a JSON array under property_image; a single object under that key fails the
     * parse.
     */
    @SerializedName("property_image")
    private List<ImageDataItem> imageDataItems;

    @SerializedName("host_name")
    private String hostName;

    /**
     * Dates stay as the server's strings with no format enforced here, so any parsing must match
     * what the server sends.
     */
    @SerializedName("checkin_date")
    private String checkInDate;

    @SerializedName("checkout_date")
    private String checkOutDate;

    @SerializedName("booking_image")
    private String bookingImage;

    public String getBookingImage() {
        return bookingImage;
    }

    public void setBookingImage(String bookingImage) {
        this.bookingImage = bookingImage;
    }

    public void setImageDataItems(List<ImageDataItem> imageDataItems) {
        this.imageDataItems = imageDataItems;
    }

    public List<ImageDataItem> getImageDataItems() {
        return imageDataItems;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getHostImage() {
        return hostImage;
    }

    public void setHostImage(String hostImage) {
        this.hostImage = hostImage;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getBookingName() {
        return bookingName;
    }

    public String getId() {
        return id;
    }
}
