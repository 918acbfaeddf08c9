package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One unavailable date of a property (property.getPropertyUnavailableDates).
 */
public class DateDataItem {

    /**
     * day/month/year, for example "15/03/2024".
     */
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }
}
