package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One amenity of a property. Serializable, because PropertyDetailDataItem and
 * FilterAccommodationModel hold lists of it.
 */
public class AmenitiesDataItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("amenity_name")
    private String amenityName;

    @SerializedName("amenity_image")
    private String amenityImage;

    /**
     * Set on the device when the user ticks the amenity; not read from the server.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getAmenityName() {
        return amenityName;
    }

    public String getAmenityImage() {
        return amenityImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
