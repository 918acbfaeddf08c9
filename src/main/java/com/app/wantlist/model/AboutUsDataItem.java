package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" object of AboutUsModel.
 */
public class AboutUsDataItem {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
