/*
 * Runs as a started service. Each start command stores the booking's identifiers from the intent,
 * and the first one also registers for GPS and network updates at most every ten seconds. Each fix
 * then posts the driver's id, those identifiers and the coordinates to the partner position
 * endpoint, and the reply is ignored. Updates are removed when the service is destroyed.
 */
package com.app.wantlist.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;

import com.app.wantlist.constant.APIConstant;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.LinkedHashMap;

/**
 * Reports the driver's position to the server while a ride runs. The ride's detail screen starts
 * it with the booking's extras when the ride starts and stops it when the ride ends.
 */
public class LocationUpdateService extends Service implements LocationListener {

    /**
     * Minimum time between updates in milliseconds: 10000 ms is ten seconds. The distance
     * threshold passed with it is 0, so any movement counts.
     */
    private static final long MIN_INTERVAL = 10000;

    private LocationManager locationManager;
    private String bookingId;
    private String serviceBookingId;
    private String type;
    private String workingType;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On a sticky restart the intent may be null; the fields then keep whatever they held,
        // which in a new process is null.
        if (intent != null) {
            bookingId = intent.getStringExtra("booking_id");
            serviceBookingId = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            workingType = intent.getStringExtra("workingType");
        }
        // Registers only once per service instance, so repeated start commands update the
        // identifiers without adding more listeners.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            try {
                // Every enabled provider among the two is registered, so fixes from GPS and
                // network can arrive interleaved, and each one causes a post.
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (locationManager.isProviderEnabled(provider)) {
                        locationManager.requestLocationUpdates(provider, MIN_INTERVAL, 0, this);
                    }
                }
            } catch (SecurityException e) {
                // No location permission: there is nothing to report.
                stopSelf();
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored user id, turned into text by concatenation.
        params.put("driver_id", "" + PrefsUtil.with(this).readInt("userid"));
        params.put("booking_id", bookingId);
        params.put("service_booking_id", serviceBookingId);
        params.put("type", type);
        params.put("working_type", workingType);
        params.put("latitude", String.valueOf(location.getLatitude()));
        params.put("longitude", String.valueOf(location.getLongitude()));
        // Fire-and-forget post: the listener ignores results, errors and cancellation, so a failed
        // update is lost and the next fix sends a fresh one.
        new ApiCall(this, null, APIConstant.UPDATE_PARTNER_LAT_LONG, params, CommonModel.class, false,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean isSuccess, Object mModel) {
                    }

                    @Override
                    public void onAsync(AsyncTask asyncTask) {
                    }

                    @Override
                    public void onCancelled() {
                    }
                }, "POST");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
