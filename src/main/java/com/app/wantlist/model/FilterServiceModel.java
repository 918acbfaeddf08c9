package com.app.wantlist.model;

import java.io.Serializable;

/**
 * The choices of the service filter screen. One process-wide instance keeps them between visits;
 * the screen sends it back as the Serializable "filterModel" result extra. Built on the device;
 * Gson never fills it. Text fields start as "", because the search code compares them with "".
 */
public class FilterServiceModel implements Serializable {

    private String keyword = "";

    private int categoryId;

    private int subCategoryId;

    /**
     * "y" fixed, "n" hourly, "both", or "" for any.
     */
    private String serviceType = "";

    private String location = "";

    private String latitude = "";

    private String longitude = "";

    private static FilterServiceModel filterServiceModel;

    public static FilterServiceModel getInstance() {
        if (filterServiceModel == null) {
            filterServiceModel = new FilterServiceModel();
        }
        return filterServiceModel;
    }

    /**
     * Clears this object's choices and returns it as the shared instance, so every reference to
     * it sees the cleared filter.
     */
    public FilterServiceModel reset() {
        keyword = "";
        categoryId = 0;
        subCategoryId = 0;
        serviceType = "";
        location = "";
        latitude = "";
        longitude = "";
        return filterServiceModel = this;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public String getServiceType() {
        return serviceType;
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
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
}
