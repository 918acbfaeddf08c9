package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a product, service or property. Serializable, because the Serializable product,
 * service, booking and property items hold lists of it.
 */
public class ImageDataItem implements Serializable {

    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
