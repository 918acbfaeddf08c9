package com.app.wantlist.support;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part, which the host plays for every run: the position that its location manager
 * knows (BackendTestBase installs it) and its geocoder (robolectric.properties' shadows key
 * applies it), which answers from a small map of the places that the runs use.
 */
public final class DeviceHost {

    /** The map (the device is at its first place): latitude, longitude, street line, city, province, postal code. */
    private static final String[][] PLACES = {
            {"45.5017", "-73.5673", "1 Place Ville Marie", "Montreal", "Quebec", "H3B 2C4"},
            {"43.6487", "-79.3774", "1 King St W", "Toronto", "Ontario", "M5H 1A1"},
            {"43.2557", "-79.8711", "10 Main St", "Hamilton", "Ontario", "L8P 4R5"},
            {"45.0300", "-79.3000", "7 Pine Rd", "Muskoka", "Ontario", "P1L 1T7"}};

    private DeviceHost() {
    }

    /** Gives the location manager the device's position as the last one known to each provider. */
    public static void install() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(Double.parseDouble(PLACES[0][0]));
            here.setLongitude(Double.parseDouble(PLACES[0][1]));
            shadowOf(manager).setLastKnownLocation(provider, here);
        }
    }

    /** The device's geocoder: the places of the map within 200 m of the asked point. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (String[] place : PLACES) {
                float[] metres = new float[1];
                Location.distanceBetween(latitude, longitude, Double.parseDouble(place[0]),
                        Double.parseDouble(place[1]), metres);
                if (metres[0] <= 200 && found.size() < maxResults) {
                    found.add(address(place));
                }
            }
            return found;
        }

        private static Address address(String[] place) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(Double.parseDouble(place[0]));
            address.setLongitude(Double.parseDouble(place[1]));
            address.setFeatureName(place[2]);
            address.setLocality(place[3]);
            address.setAdminArea(place[4]);
            address.setPostalCode(place[5]);
            address.setCountryName("Canada");
            address.setAddressLine(0, place[2] + ", " + place[3] + ", " + place[4] + " " + place[5] + ", Canada");
            return address;
        }
    }
}
