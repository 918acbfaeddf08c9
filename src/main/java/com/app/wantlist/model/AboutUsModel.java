package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the static page requests (page.termandcondition, page.privatepolicy, page.faq).
 * "data" holds the address of the page to show.
 */
public class AboutUsModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private AboutUsDataItem data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AboutUsDataItem getData() {
        return data;
    }
}
