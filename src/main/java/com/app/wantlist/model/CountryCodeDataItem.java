package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the country code spinner: the dialling code and the two-letter country code shown.
 */
public class CountryCodeDataItem {

    @SerializedName("code")
    private String code;

    @SerializedName("iso2")
    private String iso2;

    public String getCode() {
        return code;
    }

    public String getIso2() {
        return iso2;
    }
}
