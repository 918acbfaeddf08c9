/*
 * Gson-bound reservation record combining property, host, occupant, dates, price and coordinates,
 * with every scalar kept as the String received. Because it is Serializable, Java serialization
 * also writes the nested image list.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReservationDataItem implements Serializable {
    @SerializedName("property_name")
    private String propertyName;
    @SerializedName("reservation_status")
    private String reservationStatus;
    /**
     * id and reservationId come from separate JSON keys and are stored independently.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("host_name")
    private String hostName;
    @SerializedName("checkout_date")
    private String checkOutDate;
    @SerializedName("price")
    private String price;
    @SerializedName("checkin_date")
    private String checkInDate;
    @SerializedName("occupants")
    private String occupants;
    @SerializedName("reservation_name")
    private String reservationName;
    @SerializedName("host_id")
    private String hostId;
    @SerializedName("reservation_id")
    private String reservationId;
    @SerializedName("host_image")
    private String hostImage;
    @SerializedName("file")
    private String file;
    @SerializedName("occupant_name")
    private String occupantName;
    @SerializedName("occupant_image")
    private String occupantImage;
    /**
     * These coordinates have no empty-value fallback like the purchase history getters, so any
     * code parsing them must handle null or "".
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * The JSON key property_image maps to a list of image items, not a single string.
     */
    @SerializedName("property_image")
    private List<ImageDataItem> imageDataItems;
    // Read-only: filled by Gson, no setter
    @Setter(AccessLevel.NONE)
    @SerializedName("ride_id")
    private String rideId;
}
