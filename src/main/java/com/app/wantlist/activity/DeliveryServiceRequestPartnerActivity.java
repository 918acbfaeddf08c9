/*
 * Shows a partner an incoming booking request (passengers or a package) and lets them accept it
 * with one of their vehicles or deny it. onCreate reads the booking id from the intent and
 * requests the request details, asks for the map asynchronously, and loads the partner's vehicles.
 * The details callback fills the views, starts the countdown and stores the coordinates; addMarker
 * draws them once both the map and the coordinates are present. Accepting opens the detail screen,
 * while denying or the countdown running out sends a local "profile" refresh broadcast and
 * finishes with RESULT_OK.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.SelectVehicleAdapter;
import com.app.wantlist.databinding.ActivityDeliveryServiceRequestPartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DeliveryRequestDataItem;
import com.app.wantlist.model.DeliveryRequestDetailModel;
import com.app.wantlist.model.VehicleDataItem;
import com.app.wantlist.model.VehicleModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Receives the GoogleMap in onMapReady after initMap calls getMapAsync with this activity as the
 * callback.
 */
public class DeliveryServiceRequestPartnerActivity extends AppCompatActivity implements OnMapReadyCallback {

    private ActivityDeliveryServiceRequestPartnerBinding binding;
    private String TAG = "DeliveryServiceRequestActivity";
    private Context mContext;
    /**
     * Stays empty unless the intent carries an "id" extra. It is sent as booking_id to the view,
     * accept and cancel calls, and as service_id to the deny call.
     */
    private String bookingId = "";
    /**
     * These stay null until the details response carries both halves of a pair. addMarker only
     * draws the pairs that Validator.isEmpty reports as non-empty.
     */
    private String pickUpLatitude, pickUpLongitude, dropOffLatitude, dropOffLongitude;
    /**
     * Null until countDown runs, which happens only when the details carry a countdown value;
     * onDestroy and denyRide check for that.
     */
    private CountDownTimer countDownTimer;
    private GoogleMap googleMap;
    /**
     * Set true on each tick and false in onFinish. While it is true, onBackPressed asks to deny
     * the request instead of leaving.
     */
    private boolean isCountDownRunning = false;
    /**
     * getVehicle sends page 1 with a limit of 100 in a single request; nothing in this class
     * changes these values or asks for further pages.
     */
    private int page = 1;
    private int limit = 100;
    private List<VehicleDataItem> vehicleList;
    /**
     * 0 means no vehicle is chosen, and the accept button refuses to send while it is 0.
     * getVehicle sets it to the first loaded vehicle and the spinner listener updates it on each
     * selection.
     */
    private int vehicleId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound before any later step touches binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_service_request_partner);
        mContext = this;
        // Created before getVehicle so that its callback can append to the list.
        vehicleList = new ArrayList<>();
        setUpToolBar();
        // The details request can start before the map is ready. Both orders work because
        // addMarker runs from the delayed runnable and again from onMapReady.
        getIntentData();
        initMap();
        getVehicle();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The action bar title is cleared so that only the custom tvTitle text shows. The up arrow
        // is routed through onOptionsItemSelected.
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_delivery_service_request);
    }

    private void initMap() {
        // Requires the layout to hold a SupportMapFragment under R.id.map.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void getIntentData() {
        // Without the "id" extra no details are requested, so the buttons get no listeners and the
        // countdown never starts.
        if (getIntent().hasExtra("id")) {
            bookingId = getIntent().getStringExtra("id");
            getDeliveryServiceRequest();
        }
    }

    private void addMarker() {
        // The map may not be ready yet; onMapReady calls this method again once it is.
        if (googleMap == null) {
            return;
        }
        // Clearing first keeps the two calls (the delayed runnable and onMapReady) from stacking
        // duplicate pins.
        googleMap.clear();
        // There are three cases: both points get two pins and a camera fitted around them, only
        // the pickup point or only the drop-off point gets one pin at zoom 17, and with neither
        // the map stays empty.
        if (!Validator.isEmpty(pickUpLatitude) && !Validator.isEmpty(pickUpLongitude)
                && !Validator.isEmpty(dropOffLatitude) && !Validator.isEmpty(dropOffLongitude)) {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            PolylineOptions polyLineOptions = new PolylineOptions()
                    .width(5)
                    .color(Color.BLUE)
                    .geodesic(true);

            LatLng pickUpLatLng = new LatLng(Double.parseDouble(pickUpLatitude),
                    Double.parseDouble(pickUpLongitude));

            MarkerOptions markerOptionsPickUp = new MarkerOptions()
                    .position(pickUpLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
            Marker makerPickUp = googleMap.addMarker(markerOptionsPickUp);

            polyLineOptions.add(pickUpLatLng);

            LatLng dropOffLatLng = new LatLng(Double.parseDouble(dropOffLatitude),
                    Double.parseDouble(dropOffLongitude));

            MarkerOptions markerOptionsDropOff = new MarkerOptions()
                    .position(dropOffLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
            Marker makerDropOff = googleMap.addMarker(markerOptionsDropOff);

            polyLineOptions.add(dropOffLatLng);

            // The bounds hold exactly the two pin positions, so the camera frames both.
            builder.include(makerPickUp.getPosition());
            builder.include(makerDropOff.getPosition());

            LatLngBounds bounds = builder.build();
            // The viewport is the screen width by the map_height3 dimension, with padding of 20%
            // of the width. For example, a 1080 px wide screen gives 216 px of padding. Passing
            // explicit width and height lets the bounds update be built without waiting for the
            // map view's layout.
            int width = Util.getDisplayWidth(mContext);
            int height = (int) getResources().getDimension(R.dimen.map_height3);
            int padding = (int) (width * 0.20);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            googleMap.animateCamera(cu, 1000, null);

        } else if (!Validator.isEmpty(pickUpLatitude) && !Validator.isEmpty(pickUpLongitude)) {
            // With only the pickup point, the camera centres on it at street-level zoom 17.
            LatLng latLng = new LatLng(Double.parseDouble(pickUpLatitude), Double.parseDouble(pickUpLongitude));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0f));
            googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
        } else if (!Validator.isEmpty(dropOffLatitude) && !Validator.isEmpty(dropOffLongitude)) {
            // The same single-pin handling applies when only the drop-off point is present.
            LatLng latLng = new LatLng(Double.parseDouble(dropOffLatitude), Double.parseDouble(dropOffLongitude));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0f));
            googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
        }
    }

    private void getDeliveryServiceRequest() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored integer user id is turned into a String by the "" + concatenation. The same
        // pattern is used for every parameter in this class.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + bookingId);
        // Asks the server to include the countdown value that drives countDown.
        params.put("isCountDownEnabled", "y");
        ApiCall apiCall = new ApiCall(mContext, binding.coordinatorlayout,
                "https://app.example/web/ws/v1.0/service.viewBookingRequestforAction",
                params, DeliveryRequestDetailModel.class, false,
                binding.layoutProgress.llProgress,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }

                    // A true status means obj is a DeliveryRequestDetailModel. Otherwise obj is a
                    // CommonModel whose message is shown in the expiry alert, which closes the
                    // screen. Any exception thrown while filling the views is printed and stops
                    // the rest of the fill.
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            if (status) {
                                DeliveryRequestDetailModel deliveryRequestDetailModel = (DeliveryRequestDetailModel) obj;
                                DeliveryRequestDataItem deliveryRequestDataItem = deliveryRequestDetailModel.getDeliveryRequestDataItem();
                                if (!Validator.isEmpty(deliveryRequestDataItem.getPickUp())) {
                                    binding.tvPickUpLocation.setText(deliveryRequestDataItem.getPickUp());
                                }

                                // A positive passenger count selects the passenger layout. For
                                // example, "2" shows llPassenger with the passenger title, while
                                // "0" or an empty value shows the package details instead. A
                                // non-numeric count throws from parseInt and ends up in the catch
                                // below.
                                if (!Validator.isEmpty(deliveryRequestDataItem.getNumberOfPassenger()) &&
                                        Integer.parseInt(deliveryRequestDataItem.getNumberOfPassenger()) > 0) {
                                    binding.llPassenger.setVisibility(View.VISIBLE);
                                    binding.llPackageDetails.setVisibility(View.GONE);
                                    binding.tvTitle.setText(mContext.getResources().getString(R.string.label_passenger_detail));
                                    binding.tvPassenger.setText(deliveryRequestDataItem.getNumberOfPassenger());
                                } else {
                                    binding.llPassenger.setVisibility(View.GONE);
                                    binding.llPackageDetails.setVisibility(View.VISIBLE);
                                }

                                if (!Validator.isEmpty(deliveryRequestDataItem.getDropOff())) {
                                    binding.tvDropOffLocation.setText(deliveryRequestDataItem.getDropOff());
                                }

                                // The server value is shown at once and then replaced each second
                                // by countDown, which expects "HH:mm:ss".
                                if (!Validator.isEmpty(deliveryRequestDataItem.getCountDown())) {
                                    binding.tvTime.setText(deliveryRequestDataItem.getCountDown());
                                    countDown(deliveryRequestDataItem.getCountDown());
                                }

                                if (!Validator.isEmpty(deliveryRequestDataItem.getDimension())) {
                                    // Value and unit are joined as, for example, "10 (cm)"; the
                                    // weight below uses the same form, such as "5 (kg)".
                                    binding.tvDimension.setText(deliveryRequestDataItem.getDimension() +
                                            " " + "(" + deliveryRequestDataItem.getDimensionUnit() + ")");
                                }

                                if (!Validator.isEmpty(deliveryRequestDataItem.getPackageWeight())) {
                                    binding.tvWeight.setText(deliveryRequestDataItem.getPackageWeight() +
                                            " " + "(" + deliveryRequestDataItem.getWeightUnit() + ")");
                                }

                                // The buttons get listeners only after a successful load, so
                                // before that, or after a failed load, tapping them does nothing
                                // here.
                                binding.btnAccept.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // vehicleId stays 0 until getVehicle has loaded at least
                                        // one vehicle, so the partner is told to add a vehicle
                                        // instead.
                                        if (vehicleId != 0) {
                                            acceptRide();
                                        } else {
                                            ToastMaster.showToastShort(mContext, getString(R.string.error_add_vehicle));
                                        }
                                    }
                                });

                                binding.btnDeny.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showDenyAlert();
                                    }
                                });

                                // Each pair is stored only when both halves are present, so a
                                // half-filled pair leaves the fields as they were.
                                if (!Validator.isEmpty(deliveryRequestDataItem.getPickUpLatitude()) &&
                                        !Validator.isEmpty(deliveryRequestDataItem.getPickUpLongitude())) {
                                    pickUpLatitude = deliveryRequestDataItem.getPickUpLatitude();
                                    pickUpLongitude = deliveryRequestDataItem.getPickUpLongitude();
                                }

                                if (!Validator.isEmpty(deliveryRequestDataItem.getDropOffLatitude()) &&
                                        !Validator.isEmpty(deliveryRequestDataItem.getDropOffLongitude())) {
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
                                // On failure the body was parsed as a CommonModel, and its message
                                // explains why the request can no longer be acted on.
                                CommonModel falseModel = (CommonModel) obj;
                                showRideExpireAlert(falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                "POST");
    }

    private void showRideExpireAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The dialog cannot be cancelled, so OK is the only way out, and it closes this screen
        // with RESULT_OK.
        builder.setCancelable(false);
        builder.setMessage(message)
                .setPositiveButton(mContext.getResources().getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Intent returnIntent = new Intent();
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                });
        builder.create();
        builder.show();
    }

    private void acceptRide() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Sends the vehicle currently chosen in the spinner, or the first loaded vehicle if the
        // spinner was never touched.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + bookingId);
        params.put("vehicle_id", "" + vehicleId);
        ApiCall apiCall = new ApiCall(mContext, binding.coordinatorlayout,
                "https://app.example/web/ws/v1.0/service.acceptRideRequest",
                params, CommonModel.class, true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }

                    // This ignores the status flag and reads the outcome from
                    // CommonModel.isStatus.
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            CommonModel commonModel = (CommonModel) obj;
                            // On success it refreshes the profile listeners, opens the partner
                            // detail screen for the same booking and finishes. The running
                            // countdown is stopped by onDestroy.
                            if (commonModel.isStatus()) {
                                sendBroadcast();
                                Intent intent = new Intent(mContext, DeliveryServiceRequestDetailPartnerActivity.class);
                                intent.putExtra("id", bookingId);
                                startActivity(intent);
                                finish();

                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                            } else {
                                CommonModel falseModel = (CommonModel) obj;
                                // On failure the screen stays open so the partner can retry or
                                // deny.
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                "POST");


    }

    private void sendBroadcast() {
        // Only receivers registered with LocalBroadcastManager for the "profile" action in this
        // app process get the "refresh" message.
        Intent intent = new Intent("profile");
        intent.putExtra("message", "refresh");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void denyRide() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // This endpoint takes the booking id under the key service_id.
        params.put("service_id", "" + bookingId);
        ApiCall apiCall = new ApiCall(mContext, binding.coordinatorlayout,
                "https://app.example/web/ws/v1.0/service.denyDeliveryRequest",
                params, CommonModel.class, true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            CommonModel commonModel = (CommonModel) obj;
                            // Success mirrors acceptance, except that the screen returns RESULT_OK
                            // to its caller instead of opening the detail screen.
                            if (commonModel.isStatus()) {
                                sendBroadcast();
                                // The timer only exists when the request came with a countdown
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                            } else {
                                CommonModel falseModel = (CommonModel) obj;
                                // A refused denial leaves the screen and the countdown running.
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                "POST");
    }

    /**
     * Asks the server to cancel the booking. It is reached through the Yes button of exitAlert.
     */
    private void cancelService() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + bookingId);
        ApiCall apiCall = new ApiCall(mContext, binding.coordinatorlayout,
                "https://app.example/web/ws/v1.0/service.cancelService",
                params, CommonModel.class, true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            CommonModel commonModel = (CommonModel) obj;
                            // On success it refreshes listeners, stops the countdown and closes
                            // with RESULT_OK.
                            if (commonModel.isStatus()) {
                                sendBroadcast();
                                countDownTimer.cancel();
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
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
                },
                "POST");
    }

    /**
     * Yes sends the denial; the screen closes with a refresh broadcast and RESULT_OK once the
     * server has taken it.
     */
    private void showDenyAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_deny_request))
                .setPositiveButton(mContext.getResources().getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request starts, and the result is
                        // handled in denyRide's callback.
                        denyRide();
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.button_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No only dismisses the dialog, so the countdown keeps running.
                        dialog.dismiss();
                    }
                });
        builder.create();
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // While the countdown ticks, back and the toolbar arrow can only leave through a confirmed
        // denial. Before the first tick, after onFinish, or when no countdown came, normal back
        // navigation applies.
        if (isCountDownRunning) {
            showDenyAlert();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed so that the same deny guard applies.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // If the details have not arrived yet, the coordinate fields are still null and nothing is
        // drawn. The delayed runnable in the details callback draws them later.
        this.googleMap = googleMap;
        addMarker();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from broadcasting and calling finish after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // Counts down from an "HH:mm:ss" value and closes the screen when it runs out
    private void countDown(String time) {
        // For example, "01:02:03" splits into three tokens and gives 3*1000 + 2*60000 + 1*3600000
        // = 3723000 ms. A value with fewer than three parts throws, and the exception is caught in
        // the details callback.
        String[] tokens = time.split(":");
        int secondsToMs = Integer.parseInt(tokens[2]) * 1000;
        int minutesToMs = Integer.parseInt(tokens[1]) * 60 * 1000;
        int hoursToMs = Integer.parseInt(tokens[0]) * 3600 * 1000;
        long total = secondsToMs + minutesToMs + hoursToMs;

        // The timer ticks every 1000 ms and is started at once.
        countDownTimer = new CountDownTimer(total, 1000) {
            public void onTick(long millisUntilFinished) {
                isCountDownRunning = true;
                long MILLI_SECOND = 1000;
                long MILLI_MINUTE = (MILLI_SECOND * 60);
                long MILLI_HOUR = (MILLI_MINUTE * 60);
                // For example, 3722500 ms left gives hours 3722500/3600000 = 1, minutes (3722500 %
                // 3600000)/60000 = 122500/60000 = 2, and seconds (3722500 % 60000)/1000 =
                // 2500/1000 = 2, shown as "01:02:02".
                long hours = (millisUntilFinished / MILLI_HOUR);
                long minutes = (millisUntilFinished % MILLI_HOUR) / MILLI_MINUTE;
                long seconds = (millisUntilFinished % MILLI_MINUTE) / MILLI_SECOND;
                String timeLeft = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                binding.tvTime.setText(timeLeft);
            }

            public void onFinish() {
                // The last tick does not land exactly on zero, so zero is written explicitly.
                binding.tvTime.setText("00:00:00");
                isCountDownRunning = false;
                // After 500 ms the request is treated as expired: listeners are refreshed and the
                // screen closes with RESULT_OK, with no server call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendBroadcast();
                        Intent returnIntent = new Intent();
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                }, 500);
            }
        }.start();
    }

    private void exitAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_exit_service))
                .setPositiveButton(mContext.getResources().getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Yes confirms and starts cancelService; No only closes the dialog.
                        cancelService();
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.button_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create();
        builder.show();
    }

    private void getVehicle() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // Only the first page of up to 100 vehicles is requested.
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        ApiCall apiCall = new ApiCall(mContext, binding.coordinatorlayout,
                "https://app.example/web/ws/v1.0/vehicle.getVehicleByUserId",
                params, VehicleModel.class, false,
                binding.layoutProgress.llProgress,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            if (status) {
                                VehicleModel vehicleModel = (VehicleModel) obj;
                                // Both the transport status and the model's own status must be
                                // true before the list is used.
                                if (vehicleModel.isStatus()) {
                                    vehicleList.addAll(vehicleModel.getVehicleDataItems());
                                    // The first vehicle is preselected. An empty list makes get(0)
                                    // throw, which the catch absorbs, so vehicleId stays 0 and no
                                    // adapter is set.
                                    vehicleId = vehicleList.get(0).getId();
                                    setVehicleAdapter();
                                }
                            } else {
                                // A failed load shows nothing, and accept keeps refusing because
                                // vehicleId is still 0.
                                CommonModel model = (CommonModel) obj;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                "POST");
    }


    private void setVehicleAdapter() {
        SelectVehicleAdapter selectVehicleAdapter = new SelectVehicleAdapter(mContext, vehicleList);
        // The spinner shows vehicleList in the order the server returned it, matching the
        // preselected first entry.
        binding.spinnerVehicle.setAdapter(selectVehicleAdapter);
        binding.spinnerVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items must be VehicleDataItem objects for this cast to hold.
                VehicleDataItem vehicleTypeDataItem = (VehicleDataItem) parent.getSelectedItem();
                vehicleId = vehicleTypeDataItem.getId();
                if (vehicleTypeDataItem.getVehicleType().equalsIgnoreCase("drone")) {
                    vehicleId = vehicleTypeDataItem.getId();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
}
