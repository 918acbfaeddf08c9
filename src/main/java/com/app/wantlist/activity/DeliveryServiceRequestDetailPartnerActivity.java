/*
 * Shows one delivery booking from the driver side and lets the driver start and end it. The "id"
 * extra triggers a POST for the booking detail, and the result fills the customer, location and
 * driver fields. The ride and booking status decide whether the start or the end button shows, and
 * the result stores the pickup and drop-off coordinates that addMarker draws once both the detail
 * and the map have arrived. Starting a ride launches LocationUpdateService, as does reopening one
 * already started; ending it stops the service and finishes with RESULT_OK. Each successful start,
 * end or cancel sends a local "profile" refresh broadcast.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityDeliveryServiceRequestDetailPartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DeliveryRequestDataItem;
import com.app.wantlist.model.DeliveryRequestDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.service.LocationUpdateService;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.LinkedHashMap;

/**
 * Implements OnMapReadyCallback so that initMap can pass itself to getMapAsync and receive the map
 * in onMapReady.
 */
public class DeliveryServiceRequestDetailPartnerActivity extends AppCompatActivity implements OnMapReadyCallback {

    private String TAG = "DeliveryServiceRequestDetailActivity";
    private Context mContext;
    private ActivityDeliveryServiceRequestDetailPartnerBinding binding;
    private GoogleMap googleMap;
    /**
     * bookingId comes from the launching intent. serviceBookingId and workingType stay empty until
     * the detail response fills them, and the location service and the end-ride request use them
     * afterwards.
     */
    private String bookingId = "", workingType = "", serviceBookingId = "";
    /**
     * Kept as strings exactly as the server sends them; they stay null until the detail response
     * supplies both parts of a point, and addMarker parses them with Double.parseDouble.
     */
    private String pickUpLatitude, pickUpLongitude;
    private String dropOffLatitude, dropOffLongitude;
    /**
     * Set only after a successful start, so that leaving the screen afterwards still tells the
     * caller with RESULT_OK that the booking changed.
     */
    private boolean isRefreshReq = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUpToolBar and initMap, which both read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_service_request_detail_partner);
        mContext = this;
        setUpToolBar();
        // The map is requested before the detail call starts, and the two may finish in either
        // order; addMarker is called from both paths, so whichever arrives last draws the pins.
        initMap();
        // Without an "id" extra no request is made, bookingId stays "" and the screen keeps its
        // layout defaults.
        getIntentData();
    }

    /**
     * Method to set toolbar
     */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        // getSupportActionBar is not null here because setSupportActionBar was just called with
        // the binding's toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The built-in title is cleared because the text is shown in the custom tvTitle view
        // inside the toolbar layout.
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_delivery_service_detail);
    }

    /**
     * Method to initialize google map
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously, so googleMap stays null until onMapReady runs and
        // addMarker must check for that.
        mapFragment.getMapAsync(this);
    }

    /**
     * Method to get data from intent
     */
    private void getIntentData() {
        if (getIntent().hasExtra("id")) {
            bookingId = getIntent().getStringExtra("id");
            getDeliveryServiceDetail();
        }
    }

    /**
     * Method to add marker on map
     */
    private void addMarker() {
        // The delayed call from the detail response can run before the map is ready; it returns
        // here, and onMapReady calls addMarker again later.
        if (googleMap == null) {
            return;
        }
        // Clearing first removes pins from an earlier call, so running addMarker twice (delayed
        // runnable and onMapReady) does not stack duplicates.
        googleMap.clear();
        // There are four cases. With both points the camera fits them together, with only pickup
        // or only drop-off it zooms to 17 on that point, and with neither the map stays empty.
        if (!Validator.isEmpty(pickUpLatitude) && !Validator.isEmpty(pickUpLongitude) &&
                !Validator.isEmpty(dropOffLatitude) && !Validator.isEmpty(dropOffLongitude)) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            PolylineOptions polyLineOptions = new PolylineOptions()
                    .width(5).color(Color.BLUE).geodesic(true);
            LatLng pickUpLatLng = new LatLng(Double.parseDouble(pickUpLatitude), Double.
                    parseDouble(pickUpLongitude));
            MarkerOptions markerOptionsPickUp = new MarkerOptions().position(pickUpLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
            Marker makerPickUp = googleMap.addMarker(markerOptionsPickUp);
            polyLineOptions.add(pickUpLatLng);
            LatLng dropOffLatLng = new LatLng(Double.parseDouble(dropOffLatitude), Double.
                    parseDouble(dropOffLongitude));
            MarkerOptions markerOptionsDropOff = new MarkerOptions().position(dropOffLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
            Marker makerDropOff = googleMap.addMarker(markerOptionsDropOff);
            polyLineOptions.add(dropOffLatLng);
            // The bounds are built from exactly the two marker positions, so the camera frames
            // pickup and drop-off together.
            builder.include(makerPickUp.getPosition());
            builder.include(makerDropOff.getPosition());
            //move map
            LatLngBounds bounds = builder.build();
            // The overload that takes an explicit width and height lets the camera update compute
            // its zoom without waiting for the map view to be measured. The width is the display
            // width and the height comes from the map_height3 dimen.
            int width = Util.getDisplayWidth(mContext);
            int height = (int) getResources().getDimension(R.dimen.map_height3);
            // The padding is 20% of the width on every side. For example, a width of 1080 px gives
            // int(1080 * 0.20) = 216 px, so neither pin sits at the map edge.
            int padding = (int) (width * 0.20);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            // Animates over 1000 ms with no completion callback.
            googleMap.animateCamera(cu, 1000, null);
        } else if (!Validator.isEmpty(pickUpLatitude) && !Validator.isEmpty(pickUpLongitude)) {
            LatLng latLng = new LatLng(Double.parseDouble(pickUpLatitude), Double.parseDouble(pickUpLongitude));
            // Zoom 17 is a street-level view around the single known point.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
        } else if (!Validator.isEmpty(dropOffLatitude) && !Validator.isEmpty(dropOffLongitude)) {
            LatLng latLng = new LatLng(Double.parseDouble(dropOffLatitude), Double.parseDouble(dropOffLongitude));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
        }
    }

    /**
     * Method to get delivery service detail
     */
    private void getDeliveryServiceDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is stored as an int and turned into a string by concatenation; for example
        // 42 becomes "42".
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + bookingId);
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://backend.example/web/ws/v1.0/service.viewBookingRequestforAction",
                params, DeliveryRequestDetailModel.class,
                false,
                binding.layoutProgress.llProgress,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            // On failure obj is read as a CommonModel instead, and only its
                            // message is shown in a snackbar.
                            if (status) {
                                DeliveryRequestDetailModel deliveryRequestDetailModel = (DeliveryRequestDetailModel) obj;
                                DeliveryRequestDataItem deliveryRequestDataItem = deliveryRequestDetailModel.getDeliveryRequestDataItem();
                                // serviceBookingId is a different id from bookingId: the location
                                // service receives it as "id", and endRide sends it as
                                // "service_booking_id".
                                serviceBookingId = deliveryRequestDataItem.getServiceId();
                                workingType = deliveryRequestDataItem.getWorkingType();
                                if (!Validator.isEmpty(deliveryRequestDataItem.getPickUp())) {
                                    binding.tvPickUpLocation.setText(deliveryRequestDataItem.getPickUp());
                                }
                                if (!Validator.isEmpty(deliveryRequestDataItem.getDropOff())) {
                                    binding.tvDropOffLocation.setText(deliveryRequestDataItem.getDropOff());
                                }
                                if (!Validator.isEmpty(deliveryRequestDataItem.getUserName())) {
                                    binding.tvCustomerName.setText(deliveryRequestDataItem.getUserName());
                                }
                                // The driver's own name comes from preferences, not from the
                                // response, and fills both tvDriverName and tvUserName.
                                if (!Validator.isEmpty(PrefsUtil.with(mContext).readString("first_name"))) {
                                    binding.tvDriverName.setText(PrefsUtil.with(mContext).readString("first_name")
                                            + " " + PrefsUtil.with(mContext).readString("last_name"));
                                    binding.tvUserName.setText(PrefsUtil.with(mContext).readString("first_name")
                                            + " " + PrefsUtil.with(mContext).readString("last_name"));
                                }
                                if (!Validator.isEmpty(deliveryRequestDataItem.getCustomerNo())) {
                                    binding.tvCustomerPhone.setText(deliveryRequestDataItem.getCustomerNo());
                                    binding.tvSmsPassenger.setText(deliveryRequestDataItem.getCustomerNo());
                                    // The listeners read the number from the captured
                                    // deliveryRequestDataItem when clicked, so the dialer and SMS
                                    // screens get the number that was shown.
                                    binding.tvCustomerPhone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.openDialer(mContext, deliveryRequestDataItem.getCustomerNo());
                                        }
                                    });
                                    binding.tvSmsPassenger.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Util.openSMS(mContext, deliveryRequestDataItem.getCustomerNo());
                                        }
                                    });
                                }
                                // Only bookings with status "a" change the buttons: "scheduled"
                                // shows Start and "started" shows End. Any other combination
                                // leaves both buttons as the layout declares them.
                                if (deliveryRequestDataItem.getRideStatus().equalsIgnoreCase("scheduled") &&
                                        deliveryRequestDataItem.getBookingStatus().equalsIgnoreCase("a")) {
                                    binding.btnEndRide.setVisibility(View.GONE);
                                    binding.btnStartRide.setVisibility(View.VISIBLE);
                                } else if (deliveryRequestDataItem.getRideStatus().equalsIgnoreCase("started") &&
                                        deliveryRequestDataItem.getBookingStatus().equalsIgnoreCase("a")) {
                                    binding.btnEndRide.setVisibility(View.VISIBLE);
                                    // Reopening a ride that is already started restarts location
                                    // updates. This happens only when serviceBookingId is known,
                                    // because the service receives it as "id".
                                    if (!Validator.isEmpty(serviceBookingId)) {
                                        startLocationUpdateService();
                                    }
                                    binding.btnStartRide.setVisibility(View.GONE);
                                }
                                if (!Validator.isEmpty(deliveryRequestDataItem.getCustomerImage())) {
                                    Glide.with(mContext).load(deliveryRequestDataItem.getCustomerImage())
                                            .apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
                                            .into(binding.ivProfile);
                                }
                                // Both listeners are set whatever the visibility; the status
                                // checks above decide which button can be pressed.
                                binding.btnStartRide.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startRide();
                                    }
                                });
                                binding.btnEndRide.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        endRide();
                                    }
                                });
                                //markers
                                if (!Validator.isEmpty(deliveryRequestDataItem.getPickUpLatitude())
                                        && !Validator.isEmpty(deliveryRequestDataItem.getPickUpLongitude())) {
                                    pickUpLatitude = deliveryRequestDataItem.getPickUpLatitude();
                                    pickUpLongitude = deliveryRequestDataItem.getPickUpLongitude();
                                }
                                if (!Validator.isEmpty(deliveryRequestDataItem.getDropOffLatitude())
                                        && !Validator.isEmpty(deliveryRequestDataItem.getDropOffLongitude())) {
                                    dropOffLatitude = deliveryRequestDataItem.getDropOffLatitude();
                                    dropOffLongitude = deliveryRequestDataItem.getDropOffLongitude();
                                }
                                // The markers are drawn 500 ms after the details arrive, or when the
                                // map comes later (onMapReady).
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        addMarker();
                                    }
                                }, 500);
                            } else {
                                CommonModel falseModel = (CommonModel) obj;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                }, "POST"
        );
    }

    /**
     * Method to startRide
     */
    private void startRide() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The ride endpoints take the same stored id under "driver_id", while the detail and
        // cancel calls send it as "user_id".
        params.put("driver_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + bookingId);
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://backend.example/web/ws/v1.0/service.driverStartRide",
                params, CommonModel.class,
                true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            CommonModel commonModel = (CommonModel) obj;
                            if (commonModel.isStatus()) {
                                // The screen stays open after a start, so this flag makes
                                // onBackPressed report RESULT_OK later.
                                isRefreshReq = true;
                                sendBroadcast();
                                // The same guard as in the detail response: the service starts
                                // only when serviceBookingId has been loaded.
                                if (!Validator.isEmpty(serviceBookingId)) {
                                    startLocationUpdateService();
                                }
                                // The buttons are swapped locally without fetching the detail
                                // again, which leaves Start hidden and End visible for the next
                                // step.
                                binding.btnEndRide.setVisibility(View.VISIBLE);
                                binding.btnStartRide.setVisibility(View.GONE);
                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                            } else {
                                CommonModel falseModel = (CommonModel) obj;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                }, "POST"
        );
    }

    /**
     * Method to endRide
     */
    private void endRide() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("driver_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + bookingId);
        // service_booking_id is added only once the detail response has filled serviceBookingId;
        // before that the request carries just the driver and booking ids.
        if (!TextUtils.isEmpty(serviceBookingId)) {
            params.put("service_booking_id", serviceBookingId);
        }
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://backend.example/web/ws/v1.0/service.driverEndRide",
                params, CommonModel.class,
                true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            CommonModel commonModel = (CommonModel) obj;
                            if (commonModel.isStatus()) {
                                sendBroadcast();
                                // stopService needs only the component in the intent, so no extras
                                // are added; this stops the service that
                                // startLocationUpdateService launched.
                                stopLocationUpdateService();
                                // The result is set before finish so the caller receives RESULT_OK
                                // for an ended ride.
                                setResult(Activity.RESULT_OK);
                                finish();
                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                            } else {
                                CommonModel falseModel = (CommonModel) obj;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                }, "POST"
        );
    }

    /**
     * Method to cancel ride
     */
    private void cancelRide() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The cancel request sends the stored id as "user_id" with the booking id.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + bookingId);
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://backend.example/web/ws/v1.0/service.cancelRide",
                params, CommonModel.class,
                true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            CommonModel commonModel = (CommonModel) obj;
                            if (commonModel.isStatus()) {
                                sendBroadcast();
                                // Finishes without setResult, so unless a result was set earlier
                                // the caller gets Activity's default RESULT_CANCELED.
                                finish();
                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                            } else {
                                CommonModel falseModel = (CommonModel) obj;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                }, "POST"
        );
    }

    /**
     * Method to show alert dialog
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The Yes button dismisses the dialog and then sends the cancel request; the No button
        // only dismisses it, and nothing is sent.
        builder.setMessage(mContext.getResources().getString(R.string.message_cancel_ride)).setPositiveButton(mContext.getResources().getString(R.string.button_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        cancelRide();
                    }
                }).setNegativeButton(mContext.getResources().getString(R.string.button_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it returns the same RESULT_OK
        // after a start as the back key does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overridden method that is invoked when the map is ready to be used.
     *
     * @param googleMap The Google map object that is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first so addMarker passes its null check. If the detail has not
        // arrived yet the coordinates are still null and nothing is drawn until the delayed call
        // runs.
        this.googleMap = googleMap;
        addMarker();
    }

    /**
     * Method to start location update service
     */
    private void startLocationUpdateService() {
        Intent serviceIntent = new Intent(mContext, LocationUpdateService.class);
        // The service receives four extras: the booking id, the service booking id as "id", the
        // fixed type "ride" and the working type from the detail response. Calling startService
        // while the service runs delivers the new intent to it again instead of creating a second
        // instance.
        serviceIntent.putExtra("booking_id", bookingId);
        serviceIntent.putExtra("id", serviceBookingId);
        serviceIntent.putExtra("type", "ride");
        serviceIntent.putExtra("workingType", workingType);
        startService(serviceIntent);
    }

    /**
     * Method to stop location update service
     */
    private void stopLocationUpdateService() {
        Intent serviceIntent = new Intent(mContext, LocationUpdateService.class);
        stopService(serviceIntent);
    }

    /**
     * Method to send broadcast
     */
    private void sendBroadcast() {
        // The broadcast is local to the app process and reaches only receivers registered for the
        // "profile" action; the "refresh" message asks them to reload.
        Intent intent = new Intent("profile");
        intent.putExtra("message", "refresh");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Finishes with RESULT_OK when the caller needs to refresh, otherwise goes back as usual.
     */
    @Override
    public void onBackPressed() {
        // When no start happened in this screen, the default back behaviour applies and no result
        // is set.
        if (isRefreshReq) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
