package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One blocked user. The id is a String because it is sent as block_user_id as it is.
 */
public class BlockedUserDataItem {

    @SerializedName("id")
    private String id;

    @SerializedName("provider_name")
    private String providerName;

    @SerializedName("provider_image")
    private String providerImage;

    public String getId() {
        return id;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderImage() {
        return providerImage;
    }
}
