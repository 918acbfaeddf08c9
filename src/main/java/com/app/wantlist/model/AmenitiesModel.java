package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of property.amenities. The list is null, not empty, when "data" is absent.
 */
public class AmenitiesModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AmenitiesDataItem> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AmenitiesDataItem> getData() {
        return data;
    }
}
