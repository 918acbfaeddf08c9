package com.app.wantlist.model;

import java.io.Serializable;

/**
 * The choices of the service provider filter screen. One process-wide instance keeps them between
 * visits; the screen sends it back as the Serializable "filterModel" result extra. Built on the
 * device; Gson never fills it. Text fields start as "", because the search code compares them with
 * "".
 */
public class FilterProviderModel implements Serializable {

    private String keyword = "";

    /**
     * "y" fixed, "n" hourly, "both", or "" for any.
     */
    private String serviceType = "";

    private String date = "";

    private float rating;

    private String location = "";

    private String latitude = "";

    private String longitude = "";

    private int price;

    private int maxPrice;

    private static FilterProviderModel filterProviderModel;

    public static FilterProviderModel getInstance() {
        if (filterProviderModel == null) {
            filterProviderModel = new FilterProviderModel();
        }
        return filterProviderModel;
    }

    /**
     * Clears this object's choices and returns it as the shared instance, so every reference to
     * it sees the cleared filter.
     */
    public FilterProviderModel reset() {
        keyword = "";
        serviceType = "";
        date = "";
        rating = 0;
        location = "";
        latitude = "";
        longitude = "";
        price = 0;
        maxPrice = 0;
        return filterProviderModel = this;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getDate() {
        return date;
    }

    public float getRating() {
        return rating;
    }

    public String getLocation() {
        return location;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getPrice() {
        return price;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }
}
