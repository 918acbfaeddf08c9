/*
 * Gson fills this from the reply. A missing "data" leaves the list null rather than empty, and a
 * missing status reads as false.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of auth.get_country_code.
 */
public class CountryCodeModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CountryCodeDataItem> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CountryCodeDataItem> getData() {
        return data;
    }
}
