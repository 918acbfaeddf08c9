/*
 * Collects a pick-up and drop-off place, a delivery type, and either package weight and dimensions
 * or a passenger count. It shows the route points on a map, asks the server for a fare estimate,
 * and on confirmation posts a booking request. Place picks return through onActivityResult, which
 * stores coordinates in shared string fields and redraws the map with addMarker. Pressing
 * calculate runs isInputValid and then calculateFareEstimate; on success it keeps the cost and
 * time and opens a bottom sheet. The sheet's book button sends sendDeliveryRequest with those
 * stored values, and a successful send finishes the activity with RESULT_OK.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.databinding.ActivityDeliveryRequestBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FareEstimateDataItem;
import com.app.wantlist.model.FareEstimateModel;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.google.android.gms.common.api.Status;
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
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class DeliveryRequestActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Generated binding for activity_delivery_request, created in onCreate; every view on the
     * screen is reached through it, so nothing else may run before it is set.
     */
    private ActivityDeliveryRequestBinding binding;
    private String TAG = "DeliveryRequestActivity";
    private Context mContext;
    /**
     * One request code serves both place pickers; tvLocation is what tells the two results apart.
     */
    private final int PLACE_AUTO_COMPLETE = 400;
    /**
     * Set in onClick just before the picker opens; onActivityResult compares it by reference with
     * tvPickUp, and anything else, including null, is handled as a drop-off result.
     */
    private TextView tvLocation = null;
    /**
     * Null until onMapReady delivers the map from the async fragment load.
     */
    private GoogleMap googleMap;
    /**
     * Coordinates are kept as strings because they go straight into request params, and addMarker
     * parses them back with Double.parseDouble; null or empty means that point has not been chosen
     * yet.
     */
    private String pickUpLatitude, pickUpLongitude;
    private String dropOffLatitude, dropOffLongitude;
    private String[] deliveryTypeArray;
    private List<String> deliveryTypeList;
    private BottomSheetDialog dialogFareEstimate;
    private String[] weightUnitArray, dimenUnitArray;
    private List<String> weightUnitList, dimenUnitList;
    /**
     * Measured size of the map container in pixels, filled once by getMapHW after the first layout
     * and 0 before it; addMarker uses both to fit the route on the camera.
     */
    private int width, height;
    /**
     * Taken from the working_type extra and sent unchanged as working_type; stays empty when the
     * extra is absent.
     */
    private String workingType = "";
    /**
     * Filled from the fare-estimate response and later sent with the booking as fare_estimate and
     * estimated_time.
     */
    private String fareEstimate = "";
    /**
     * When non-empty, sendDeliveryRequest adds it as service_id.
     */
    private String service_booking_id = "";
    private String estimatedTime = "";
    /**
     * Both unit fields are empty while their spinner rests on position 0; isInputValid treats
     * empty as "no unit chosen".
     */
    private String dimensionUnit = "";
    private String weightUnit = "";
    /**
     * Locality of the picked pick-up point, written asynchronously by getAddressFromLatLong and
     * sent as pickup_city; it keeps its previous value if the lookup has not returned or fails.
     */
    private String city = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Binding with setContentView
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_request);
        mContext = this;

        // setDeliveryTypeAdapter runs before getIntentData, so the spinner already holds its items
        // and listener when getIntentData selects position 1 and locks it.
        setUpToolBar();
        initMap();
        initClickListener();
        initErrorListener();
        setDeliveryTypeAdapter();
        getIntentData();
        getMapHW();
        setWeightUnit();
        setDimenUnit();

        // ivTransparent lies over the map inside the scroll view. On down and move it stops the
        // ScrollView from taking the gesture so the map can pan, and returns false so the event
        // still reaches the map beneath.
        binding.ivTransparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        binding.scrollview.requestDisallowInterceptTouchEvent(true);
                        // Disable touch on transparent view
                        return false;

                    // On release the ScrollView may intercept again, so vertical scrolling of the
                    // form works once the finger leaves the map.
                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        binding.scrollview.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        binding.scrollview.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        return true;
                }
            }
        });
    }

    /**
     * Reads optional extras. With a service_booking_id, the pick-up point comes from the
     * coordinates saved in prefs and the drop-off from the latitude and longitude extras. Both are
     * shown as addresses via Util, and both location fields are disabled so the pickers cannot
     * replace them.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("working_type")) {
                workingType = getIntent().getStringExtra("working_type");
            }

            if (getIntent().hasExtra("service_booking_id")) {
                service_booking_id = getIntent().getStringExtra("service_booking_id");

                pickUpLatitude = PrefsUtil.with(mContext).readString("latitude");
                pickUpLongitude = PrefsUtil.with(mContext).readString("longitude");
                dropOffLatitude = getIntent().getStringExtra("latitude");
                dropOffLongitude = getIntent().getStringExtra("longitude");

                // Position 1 is a non-package type, so the spinner listener hides the package
                // fields; the count defaults to 1 and the spinner is disabled so the type cannot
                // change.
                binding.spinnerDeliveryType.setSelection(1);
                binding.spinnerDeliveryType.setEnabled(false);
                binding.etNoOfPassenger.setText("1");
                binding.etNoOfPassenger.setEnabled(true);
                binding.tvPickUp.setText(Util.getAddressFromLatLong(mContext, pickUpLatitude, pickUpLongitude));
                binding.tvDropOff.setText(Util.getAddressFromLatLong(mContext, dropOffLatitude, dropOffLongitude));
                binding.tvPickUp.setEnabled(false);
                binding.tvDropOff.setEnabled(false);
                binding.tilNoOfPassenger.setVisibility(View.VISIBLE);
            }
        }
    }

    // Initialize ToolBar
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The action bar's own title is blanked so only the custom tvTitle text appears.
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_request_for_delivery);
    }

    /**
     * getMapAsync later calls onMapReady on this activity; the fragment with id map must be in the
     * layout, or the cast result is null.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Position 0 of delivery_type shows the package block (weight, dimensions, units) and hides
     * the passenger count; every other position does the reverse. isInputValid relies on the same
     * position-0 rule.
     */
    private void setDeliveryTypeAdapter() {
        deliveryTypeArray = getResources().getStringArray(R.array.delivery_type);
        deliveryTypeList = new ArrayList<>(Arrays.asList(deliveryTypeArray));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, deliveryTypeList);
        binding.spinnerDeliveryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    binding.linlayDeliveryType.setVisibility(View.VISIBLE);
                    binding.tilNoOfPassenger.setVisibility(View.GONE);
                } else {
                    binding.linlayDeliveryType.setVisibility(View.GONE);
                    binding.tilNoOfPassenger.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The listener is attached before the adapter, so the first selection callback after the
        // items load already toggles the two blocks.
        binding.spinnerDeliveryType.setAdapter(spinnerAdapter);
    }


    /**
     * All four views share onClick, which branches on the view id.
     */
    private void initClickListener() {
        binding.btnCalculate.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.tvPickUp.setOnClickListener(this);
        binding.tvDropOff.setOnClickListener(this);
    }

    // Clear the input layout errors again once the user edits the fields
    private void initErrorListener() {
        binding.tvPickUp.addTextChangedListener(new ErrorWatcher(binding.tilPickUpLocation));
        binding.tvDropOff.addTextChangedListener(new ErrorWatcher(binding.tilDropOffLocation));
        binding.etWeight.addTextChangedListener(new ErrorWatcher(binding.tilWeight));
        binding.etNoOfPassenger.addTextChangedListener(new ErrorWatcher(binding.tilNoOfPassenger));
    }

    // Init Book Now Bottom sheet dialog
    private void initBookNowBottomSheet(FareEstimateDataItem fareEstimateDataItem) {
        // Builds a fresh dialog on each call and replaces dialogFareEstimate, so the caller must
        // show it afterwards. Price and time are written only when non-empty; otherwise the
        // layout's default text stays.
        View attachmentSheet = getLayoutInflater().inflate(R.layout.layout_fare_estimate, null);
        dialogFareEstimate = new BottomSheetDialog(this);
        dialogFareEstimate.setContentView(attachmentSheet);
        // A tap outside the sheet does not close it, but back does, because the dialog stays
        // cancelable.
        dialogFareEstimate.setCanceledOnTouchOutside(false);
        dialogFareEstimate.setCancelable(true);

        Button btnBook = (Button) dialogFareEstimate.findViewById(R.id.btn_send);
        TextView tvPrice = (TextView) dialogFareEstimate.findViewById(R.id.tv_price);
        TextView tvTime = (TextView) dialogFareEstimate.findViewById(R.id.tv_time);


        if (!Validator.isEmpty(fareEstimateDataItem.getCost())) {
            tvPrice.setText(fareEstimateDataItem.getCost());
        }

        if (!Validator.isEmpty(fareEstimateDataItem.getTime())) {
            tvTime.setText(fareEstimateDataItem.getTime());
        }

        // Book dismisses the sheet and then sends the booking, which uses the fareEstimate and
        // estimatedTime fields the caller stored before opening this sheet.
        btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFareEstimate.dismiss();
                sendDeliveryRequest();
            }
        });

        Button btnCancel = dialogFareEstimate.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFareEstimate.dismiss();
            }
        });
    }

    /**
     * Position 0 of weight_unit works as a placeholder: picking it clears weightUnit to "", which
     * validation rejects. Any other position stores that entry's text; for example position 2
     * stores the third string of the array.
     */
    private void setWeightUnit() {
        weightUnitArray = getResources().getStringArray(R.array.weight_unit);
        weightUnitList = new ArrayList<>(Arrays.asList(weightUnitArray));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, weightUnitList);
        binding.spinnerWeightUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {
                    weightUnit = weightUnitList.get(position);
                } else {
                    weightUnit = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.spinnerWeightUnit.setAdapter(spinnerAdapter);
    }

    /**
     * Same placeholder rule as setWeightUnit: position 0 clears dimensionUnit, and any other
     * position stores the chosen entry's text.
     */
    private void setDimenUnit() {
        dimenUnitArray = getResources().getStringArray(R.array.dimension_unit);
        dimenUnitList = new ArrayList<>(Arrays.asList(dimenUnitArray));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, dimenUnitList);
        binding.spinnerDimensionUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {
                    dimensionUnit = dimenUnitList.get(position);
                    Log.e(TAG, "Selected dimensionUnit: " + dimensionUnit);
                } else {
                    dimensionUnit = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spinnerDimensionUnit.setAdapter(spinnerAdapter);
    }

    // Input validation
    private boolean isInputValid() {
        // Every check runs with no early return, so all field errors are shown together; result
        // can only turn false, never back to true.
        boolean result = true;

        if (Validator.isEmpty(binding.tvPickUp.getText().toString())) {
            result = false;
            binding.tilPickUpLocation.setErrorEnabled(true);
            binding.tilPickUpLocation.setError(getString(R.string.error_select_pick_up));
        }

        if (Validator.isEmpty(binding.tvDropOff.getText().toString().trim())) {
            result = false;
            binding.tilDropOffLocation.setErrorEnabled(true);
            binding.tilDropOffLocation.setError(getString(R.string.error_select_drop_off));
        }

        // For position 0, weight, all three dimensions, a dimension unit and a weight unit are
        // each required. Each missing dimension or unit raises its own toast, so up to three
        // toasts can queue in one press.
        if (binding.spinnerDeliveryType.getSelectedItemPosition() == 0) {
            if (Validator.isEmpty(binding.etWeight.getText().toString())) {
                result = false;
                binding.tilWeight.setErrorEnabled(true);
                binding.tilWeight.setError(getString(R.string.error_enter_weight));
            }

            if (Validator.isEmpty(binding.etH.getText().toString()) || Validator.isEmpty(binding.etW.getText().toString()) || Validator.isEmpty(binding.etL.getText().toString())) {
                result = false;
                ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_enter_dimension));
            }

            if (Validator.isEmpty(dimensionUnit)) {
                result = false;
                ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_dimension_unit));
            }

            if (Validator.isEmpty(weightUnit)) {
                result = false;
                ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_weight_unit));
            }

        } else if (Validator.isEmpty(binding.etNoOfPassenger.getText().toString())) {
            result = false;
            binding.tilNoOfPassenger.setErrorEnabled(true);
            binding.tilNoOfPassenger.setError(getString(R.string.error_enter_no_passenger));
        } else if (parseNoOfPassenger() < 1) {
            result = false;
            binding.tilNoOfPassenger.setErrorEnabled(true);
            binding.tilNoOfPassenger.setError(getString(R.string.error_no_of_passenger_must_be_greter_than_zero));
        }

        return result;
    }

    /**
     * Trims and parses the passenger field. Non-numeric text or a value outside the int range
     * returns 0, which isInputValid rejects; for example " 3 " gives 3.
     */
    private int parseNoOfPassenger() {
        try {
            return Integer.parseInt(binding.etNoOfPassenger.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only place-picker results are handled here. A cancelled pick falls through and keeps the
        // previous text and coordinates.
        if (requestCode == PLACE_AUTO_COMPLETE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                try {
                    // Reference comparison with the pick-up view decides which pair of coordinates
                    // and which text view receive the place.
                    if (tvLocation == binding.tvPickUp) {
                        pickUpLatitude = String.valueOf(place.getLatLng().latitude);
                        pickUpLongitude = String.valueOf(place.getLatLng().longitude);
                        binding.tvPickUp.setText(place.getAddress());

                        // Only the pick-up branch starts the async city lookup, so pickup_city
                        // follows the latest pick-up choice.
                        getAddressFromLatLong(place.getLatLng());

                        if (!Validator.isEmpty(pickUpLatitude) && !Validator.isEmpty(pickUpLongitude)) {
                            addMarker();
                        }

                    } else {
                        dropOffLatitude = String.valueOf(place.getLatLng().latitude);
                        dropOffLongitude = String.valueOf(place.getLatLng().longitude);
                        binding.tvDropOff.setText(place.getAddress());

                        if (!Validator.isEmpty(dropOffLatitude) && !Validator.isEmpty(dropOffLongitude)) {
                            addMarker();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e(TAG, status.getStatusMessage() + " " + status.getStatus());
            }
        }
    }

    /**
     * Add marker on Maps
     */
    private void addMarker() {
        // Clears every marker and shape first so repeated picks do not stack pins, then draws
        // according to which coordinate pairs are set.
        googleMap.clear();

        // With both points set, each gets a pin, and the camera is fitted to the bounds holding
        // both. For example, with the map 1080 px wide and 900 px tall, both pins stay at least
        // 216 px from the edges.
        if (!Validator.isEmpty(pickUpLatitude) && !Validator.isEmpty(pickUpLongitude) && !Validator.isEmpty(dropOffLatitude) && !Validator.isEmpty(dropOffLongitude)) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            PolylineOptions polyLineOptions = new PolylineOptions();

            polyLineOptions.width(5f);
            polyLineOptions.color(Color.BLUE);
            polyLineOptions.geodesic(true);
            LatLng pickUpLatLng = new LatLng(Double.parseDouble(pickUpLatitude), Double.parseDouble(pickUpLongitude));
            MarkerOptions markerOptionsPickUp = new MarkerOptions().position(pickUpLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
            Marker makerPickUp = googleMap.addMarker(markerOptionsPickUp);
            polyLineOptions.add(pickUpLatLng);

            LatLng dropOffLatLng = new LatLng(Double.parseDouble(dropOffLatitude), Double.parseDouble(dropOffLongitude));
            MarkerOptions markerOptionsDropOff = new MarkerOptions().position(dropOffLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
            Marker makerDropOff = googleMap.addMarker(markerOptionsDropOff);
            polyLineOptions.add(dropOffLatLng);

            builder.include(makerPickUp.getPosition());
            builder.include(makerDropOff.getPosition());
            LatLngBounds bounds = builder.build();

            // Padding is 20% of the measured map width, so with width 0 before the first layout
            // the padding is 0 as well.
            int padding = (int) (width * 0.2);

            // The bounds update uses the explicit width and height from getMapHW and animates over
            // 1000 ms.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            googleMap.animateCamera(cu, 1000, null);

        } else if (!Validator.isEmpty(pickUpLatitude) && !Validator.isEmpty(pickUpLongitude)) {
            LatLng latLng = new LatLng(Double.parseDouble(pickUpLatitude), Double.parseDouble(pickUpLongitude));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));

        } else if (!Validator.isEmpty(dropOffLatitude) && !Validator.isEmpty(dropOffLongitude)) {
            LatLng latLng = new LatLng(Double.parseDouble(dropOffLatitude), Double.parseDouble(dropOffLongitude));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
        }
    }

    /**
     * The listener removes itself on the first layout pass, so width and height are recorded once
     * from the container's measured size.
     */
    private void getMapHW() {
        binding.flMap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.flMap.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width = binding.flMap.getMeasuredWidth();
                height = binding.flMap.getMeasuredHeight();
            }
        });
    }


    /**
     * Get city name from latlng
     */
    private void getAddressFromLatLong(LatLng mLatLng) {
        Geocoder geocoder;
        geocoder = new Geocoder(this, Locale.getDefault());

        // The lookup blocks, so it runs off the UI thread and city is set back on it.
        AsyncTask.execute(() -> {
            try {
                // Asks for at most one address; the lookup can throw IOException, which is printed
                // and leaves city unchanged.
                List<Address> addresses = geocoder.getFromLocation(mLatLng.latitude, mLatLng.longitude, 1); // Here 1 represent max location result to returned
                runOnUiThread(() -> {
                    // Only the locality is kept, in city; the other parts of the address are read
                    // just for logging.
                    if (addresses != null && addresses.size() > 0) {
                        String address = addresses.get(0).getAddressLine(0);
                        city = addresses.get(0).getLocality();
                        String state = addresses.get(0).getAdminArea();
                        String country = addresses.get(0).getCountryName();
                        String postalCode = addresses.get(0).getPostalCode();
                        String knownName = addresses.get(0).getFeatureName(); // Only if available else return NULL
                        Log.e("TAG", "getAddressFromLatLong: " + "address:: " + address);
                        Log.e("TAG", "getAddressFromLatLong: " + "city:: " + city);
                        Log.e("TAG", "getAddressFromLatLong: " + "lat ::" + mLatLng.latitude + " " + "long:: " + mLatLng.longitude);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Send Delivery request
     */
    private void sendDeliveryRequest() {
        // LinkedHashMap keeps the params in insertion order; user_id is the int saved in prefs,
        // turned into a string.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("pick_up", binding.tvPickUp.getText().toString().trim());
        params.put("pickup_lat", pickUpLatitude);
        params.put("pickup_long", pickUpLongitude);
        params.put("drop_off", binding.tvDropOff.getText().toString().trim());
        params.put("dropoff_lat", dropOffLatitude);
        params.put("dropoff_long", dropOffLongitude);
        params.put("page", "1");
        params.put("fare_estimate", fareEstimate);
        params.put("estimated_time", estimatedTime);
        params.put("working_type", workingType);
        params.put("pickup_city", city);
        // The branch here depends on the lowercased item text equalling "package", whereas
        // isInputValid branches on spinner position 0.
        String deliveryType = binding.spinnerDeliveryType.getSelectedItem().toString();
        deliveryType = deliveryType.toLowerCase();
        params.put("delivery_type", deliveryType);
        if (deliveryType.equalsIgnoreCase("package")) {
            params.put("weight", binding.etWeight.getText().toString().trim());
            // Dimension is sent as length, height, width joined by commas; for example L=10, H=5,
            // W=3 gives "10,5,3".
            params.put("dimension", binding.etL.getText().toString() + "," + binding.etH.getText().toString() + "," + binding.etW.getText().toString());
            params.put("weight_unit", weightUnit + "");
            params.put("dimension_unit", dimensionUnit + "");
        } else {
            params.put("number_of_passenger", binding.etNoOfPassenger.getText().toString().trim());
        }

        // service_id is added only when the activity was opened for an existing service booking.
        if (!TextUtils.isEmpty(service_booking_id)) {
            params.put("service_id", service_booking_id);
        }

        // ApiCall posts the params and parses the reply into ServiceDetailModel. When b is true
        // the activity returns RESULT_OK and closes; when false the result is read as CommonModel
        // and its message is shown in a snackbar. Cast errors are printed and swallowed.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.bookrideRequest", params, ServiceDetailModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean b, Object result) {
                try {
                    if (b) {
                        ServiceDetailModel serviceDetailModel = (ServiceDetailModel) result;
                        serviceDetailModel.getServiceDataItem();
                        setResult(RESULT_OK);
                        finish();

                    } else {
                        CommonModel commonModel = (CommonModel) result;
                        // Show message here
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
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
        }, "POST");
    }

    /**
     * Calculate fare estimate
     */
    private void calculateFareEstimate() {
        // Package fields (weight, dimension and both units) are sent for every delivery type; for
        // passenger types they carry whatever the hidden fields hold.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("pick_up", binding.tvPickUp.getText().toString().trim());
        params.put("drop_off", binding.tvDropOff.getText().toString().trim());
        params.put("weight", binding.etWeight.getText().toString().trim());
        params.put("pickup_lat", pickUpLatitude);
        params.put("pickup_long", pickUpLongitude);
        params.put("dropoff_lat", dropOffLatitude);
        params.put("dropoff_long", dropOffLongitude);
        params.put("dimension", binding.etL.getText().toString() + "," + binding.etH.getText().toString() + "," + binding.etW.getText().toString());
        params.put("weight_unit", weightUnit + "");
        params.put("dimension_unit", dimensionUnit + "");

        String deliveryType = binding.spinnerDeliveryType.getSelectedItem().toString();
        deliveryType = deliveryType.toLowerCase();
        params.put("delivery_type", deliveryType);

        // On success with status true, the cost and time are stored and the confirm sheet is
        // shown. With status false nothing is shown, and a failed call shows the server message in
        // a snackbar.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.calculateFair", params, FareEstimateModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean b, Object result) {
                try {
                    if (b) {
                        FareEstimateModel fareEstimateModel = (FareEstimateModel) result;
                        if (fareEstimateModel.isStatus()) {
                            // These two fields are what sendDeliveryRequest sends later, so a
                            // booking always carries the most recent estimate.
                            fareEstimate = fareEstimateModel.getFareEstimateDataItem().getCost();
                            estimatedTime = fareEstimateModel.getFareEstimateDataItem().getTime();
                            initBookNowBottomSheet(fareEstimateModel.getFareEstimateDataItem());
                            dialogFareEstimate.show();
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) result;
                        // Show message here
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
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
        }, "POST");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow behaves like back, and the event still goes to the superclass.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Both location fields open the same full-screen autocomplete, asking only for address and
        // coordinates; tvLocation is set first so onActivityResult knows which field the result
        // belongs to.
        switch (view.getId()) {
            case R.id.tv_pick_up:
                tvLocation = binding.tvPickUp;
                try {
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this);
                    startActivityForResult(intent, PLACE_AUTO_COMPLETE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_drop_off:
                tvLocation = binding.tvDropOff;
                try {
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this);
                    startActivityForResult(intent, PLACE_AUTO_COMPLETE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // An estimate is requested only when every check in isInputValid passes.
            case R.id.btn_calculate:
                if (isInputValid()) {
                    calculateFareEstimate();
                }
                break;

            // Cancel closes without setting a result, so the caller receives RESULT_CANCELED.
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map and then draws whatever coordinates already exist, which covers a route
        // that getIntentData prefilled before the map finished loading.
        this.googleMap = googleMap;
        if (googleMap != null) {
            addMarker();
        }
    }
}
