/*
 * Keeps the add-property form in one lazily created instance. Each step fetches it with
 * getInstance and fills its part through the setters, and the final step reads everything back
 * with the getters. clear swaps in a blank object, so a step should fetch the instance again after
 * clear instead of holding one across it. There are only plain getters and setters, and nothing is
 * checked or converted on the way in or out.
 */
package com.app.wantlist.model;

import java.util.List;

/**
 * What the four steps of the add-property screen collect, shared through one process-wide instance
 * until the property is sent. Built on the device; Gson never fills it.
 */
public class AddPropertyModel {

    private String propertyName;

    /**
     * Counts read 0 until set, so an untouched count and an entered 0 look the same.
     */
    private int noOfOccupant;

    private int noOfBedroom;

    private int noOfBathroom;

    private String propertyType;

    private String roomType;

    private String propertyLocation;

    /**
     * Coordinates are stored as text just as given; this class does not parse or range-check them.
     */
    private String latitude;

    private String longitude;

    /**
     * This is one String rather than a list; this class neither splits nor joins amenity values.
     */
    private String amenities;

    private String description;

    private String caption;

    private String direction;

    /**
     * Prices stay as text as set, and turning them into numbers is left to whoever reads them.
     */
    private String nightlyPrice;

    private String weeklyPrice;

    private String monthlyPrice;

    /**
     * The setter stores the caller's list itself, so later changes to that list show through the
     * getter.
     */
    private List<String> propertyImageList;

    /**
     * Null until the first getInstance call; clear replaces it with a fresh object.
     */
    private static AddPropertyModel addPropertyModel;

    public static AddPropertyModel getInstance() {
        if (addPropertyModel == null) {
            // First use yields a blank form, with the text fields and the image list null and the
            // counts 0.
            addPropertyModel = new AddPropertyModel();
        }
        return addPropertyModel;
    }

    /**
     * Returns the new empty instance. References taken from earlier getInstance calls still point
     * to the old object.
     */
    public static AddPropertyModel clear() {
        // The assignment replaces the shared field and is also the returned value, so the result
        // equals what getInstance returns next.
        return addPropertyModel = new AddPropertyModel();
    }

    public String getPropertyName() {
        return propertyName;
    }

    public int getNoOfOccupant() {
        return noOfOccupant;
    }

    public int getNoOfBedroom() {
        return noOfBedroom;
    }

    public int getNoOfBathroom() {
        return noOfBathroom;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getPropertyLocation() {
        return propertyLocation;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAmenities() {
        return amenities;
    }

    public String getDescription() {
        return description;
    }

    public String getCaption() {
        return caption;
    }

    public String getDirection() {
        return direction;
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

    public List<String> getPropertyImageList() {
        return propertyImageList;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setNoOfOccupant(int noOfOccupant) {
        this.noOfOccupant = noOfOccupant;
    }

    public void setNoOfBedroom(int noOfBedroom) {
        this.noOfBedroom = noOfBedroom;
    }

    public void setNoOfBathroom(int noOfBathroom) {
        this.noOfBathroom = noOfBathroom;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setPropertyLocation(String propertyLocation) {
        this.propertyLocation = propertyLocation;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setNightlyPrice(String nightlyPrice) {
        this.nightlyPrice = nightlyPrice;
    }

    public void setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
    }

    public void setMonthlyPrice(String monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public void setPropertyImageList(List<String> propertyImageList) {
        this.propertyImageList = propertyImageList;
    }
}
