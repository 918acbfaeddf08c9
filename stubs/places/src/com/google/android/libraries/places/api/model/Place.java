// Stand-in for com.google.android.libraries.places.api.model.Place of the Places SDK, which no
// registry serves: the place that the picker returns, holding the fields that were asked for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    /** The place data that a picker request can ask for. */
    public enum Field {
        ADDRESS,
        LAT_LNG
    }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    /** The address, or null when ADDRESS was not asked for. */
    public String getAddress() {
        return address;
    }

    /** The coordinates, or null when LAT_LNG was not asked for. */
    public LatLng getLatLng() {
        return latLng;
    }
}
