/*
 * Holds one selectable time slot decoded by Gson: a duration and its price, both kept as text.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSlotModel implements Serializable {


    @SerializedName("duration")
    private String duration;
    @SerializedName("service_price")
    private String price;

    public String getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns only the duration, so anything that renders this object through toString shows just
     * the duration. It gives null when the duration is absent.
     */
    @Override
    public String toString() {
        return duration;
    }
}
