package com.app.wantlist.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The choices of the accommodation filter screen. One process-wide instance keeps them between
 * visits; the screen sends it back as the Serializable "filterModel" result extra. Built on the
 * device; Gson never fills it.
 */
public class FilterAccommodationModel implements Serializable {

    private int roomType;

    private int propertyType;

    private int price;

    private int maxPrice;

    private ArrayList<AmenitiesDataItem> amenitiesDataItemList;

    private static FilterAccommodationModel filterAccommodationModel;

    public static FilterAccommodationModel getInstance() {
        if (filterAccommodationModel == null) {
            filterAccommodationModel = new FilterAccommodationModel();
        }
        return filterAccommodationModel;
    }

    /**
     * Clears this object's choices and returns it as the shared instance, so every reference to
     * it sees the cleared filter.
     */
    public FilterAccommodationModel reset() {
        roomType = 0;
        propertyType = 0;
        price = 0;
        maxPrice = 0;
        amenitiesDataItemList = null;
        return filterAccommodationModel = this;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public int getPrice() {
        return price;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public ArrayList<AmenitiesDataItem> getAmenitiesDataItemList() {
        return amenitiesDataItemList;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setAmenitiesDataItemList(ArrayList<AmenitiesDataItem> amenitiesDataItemList) {
        this.amenitiesDataItemList = amenitiesDataItemList;
    }
}
