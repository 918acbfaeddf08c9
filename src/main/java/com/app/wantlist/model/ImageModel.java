/*
 * Gson fills the private fields from the JSON keys named in @SerializedName; with no setters, the
 * getters return only what was parsed.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of general.bannerImage: the banner images of the home screen.
 */
public class ImageModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ImageDataItem> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response has no "data" key.
     */
    public List<ImageDataItem> getData() {
        return data;
    }
}
