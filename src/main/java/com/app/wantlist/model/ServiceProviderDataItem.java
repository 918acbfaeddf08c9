/*
 * Gson fills each provider from the search response; only the favourite flag has a setter, so the
 * list can flip it locally while every other field stays as parsed.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One service provider found by search.searchServiceProvider.
 */
public class ServiceProviderDataItem {

    /**
     * Keeps the snake_case Java name provider_id, so its getter is getProvider_id rather than
     * getProviderId.
     */
    @SerializedName("provider_id")
    private String provider_id;

    @SerializedName("provider_name")
    private String providerName;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("provider_image")
    private String providerImage;

    /**
     * Price as text; parse it before formatting or comparison.
     */
    @SerializedName("fix_price")
    private String fixPrice;

    /**
     * A text flag as sent; compare it as a String.
     */
    @SerializedName("is_available")
    private String isAvailable;

    /**
     * "y" or "n"; the list flips it on the device when the user taps the heart.
     */
    @SerializedName("is_fav")
    private String isFav;

    @SerializedName("average_rating")
    private String averageRating;

    /**
     * Both coordinates are Strings; parse them before any distance or map use.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    public String getProvider_id() {
        return provider_id;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProviderImage() {
        return providerImage;
    }

    public String getFixPrice() {
        return fixPrice;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public String getIsFav() {
        return isFav;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }
}
