/*
 * Second step of the add-property flow: captures the property location as display text plus
 * latitude and longitude strings, and stores them on AddPropertyModel when Next is pressed. The
 * location can come from the stored property in PropertyDetailModel (setData and onMapReady), from
 * a tap on the embedded map, or from the Places autocomplete screen started from the location
 * field, whose result arrives in onActivityResult. Map taps and autocomplete picks both update the
 * coordinate fields at once and replace the single pin, while reverse geocoding runs on a
 * background thread and posts its results back to the UI thread. A transparent overlay on the map
 * decides whether touches go to the map or to the enclosing scroll view.
 */
package com.app.wantlist.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AddressAdapter;
import com.app.wantlist.callback.OnPageChangeListener;
import com.app.wantlist.databinding.FragmentPropertyStepTwoBinding;
import com.app.wantlist.helper.HorizontalSpaceItemDecoration2;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddPropertyModel;
import com.app.wantlist.model.AddressDataItem;
import com.app.wantlist.model.PropertyDetailDataItem;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.watcher.ErrorWatcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AddPropertyStepTwoFragment extends Fragment implements OnMapReadyCallback, View.OnClickListener {
    private String TAG = "PropertyFragmentStepTwo";
    private OnPageChangeListener listener;
    private FragmentPropertyStepTwoBinding binding;
    private Context mContext;
    private GoogleMap googleMap;
    /**
     * Request code passed to startActivityForResult in onClick and matched in onActivityResult;
     * results with any other code are ignored there.
     */
    private final int PLACE_AUTO_COMPLETE = 400;
    /**
     * These start empty, so saveData writes empty coordinates when no location was ever chosen.
     * The city, state, country and postal fields are filled only by the geocoder after an
     * autocomplete pick.
     */
    private String latitude = "", longitude = "", cityName = "", stateName = "", countryName = "", pinCode = "";
    private AddressAdapter addressAdapter;
    private List<AddressDataItem> addressList;
    /**
     * Last address tapped in the horizontal address list.
     */
    private AddressDataItem addressDataItemSelected;
    private AddPropertyModel addPropertyModel;
    private PropertyDetailModel propertyDetailModel;
    /**
     * Stored property being edited, read once in onCreateView; when it is null, setData and
     * onMapReady skip all prefilling.
     */
    private PropertyDetailDataItem propertyDetailDataItem;
    private float HORIZONTAL_ITEM_SPACE;

    public AddPropertyStepTwoFragment() {
    }

    public AddPropertyStepTwoFragment(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike step three, the parent fragment is not consulted; only the activity can supply a
        // missing listener.
        if (listener == null && context instanceof OnPageChangeListener) {
            listener = (OnPageChangeListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_step_two, container, false);
        // Makes the window shrink for the soft keyboard instead of being covered by it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mContext = getContext();
        HORIZONTAL_ITEM_SPACE = getResources().getDimension(R.dimen.horizontal_space);
        binding.tvAddAddress.setPaintFlags(binding.tvAddAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        addPropertyModel = AddPropertyModel.getInstance();
        propertyDetailModel = PropertyDetailModel.getInstance();
        propertyDetailDataItem = propertyDetailModel.getData();
        addressList = new ArrayList<>();
        setUpToolBar();
        // initMap only requests the map. onMapReady runs later, after propertyDetailDataItem has
        // been read above, so it can place the stored pin.
        initMap();
        setClickListener();
        initErrorListener();
        setData();
        setAddressAdapter();

        // The transparent image sits over the map. While a finger is down or moving, it stops the
        // NestedScrollView from taking the gesture, so the map can be panned without scrolling the
        // page.
        binding.imgTransparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move return false, leaving the event unconsumed by this listener; up
                // lets the scroll view intercept again and consumes the event, as do all other
                // actions.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow NestedScrollView to intercept touch events.
                        binding.nestedScrollview.requestDisallowInterceptTouchEvent(true);
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow NestedScrollView to intercept touch events.
                        binding.nestedScrollview.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        binding.nestedScrollview.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        return true;
                }
            }
        });
        return binding.getRoot();
    }

    private void setUpToolBar() {
        binding.tbView.tvTitle.setText(getString(R.string.label_step) + " (2/4)");
    }

    private void initMap() {
        // The map fragment is looked up among child fragments, so it must be declared inside this
        // fragment's own layout.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Location, latitude and longitude are each prefilled on their own when present. Only the
     * location is written to the model here; the coordinates reach it in onMapReady or saveData.
     */
    private void setData() {
        if (propertyDetailDataItem != null) {
            if (!Validator.isEmpty(propertyDetailDataItem.getLocation())) {
                binding.etLocation.setText(propertyDetailDataItem.getLocation());
                addPropertyModel.setPropertyLocation(propertyDetailDataItem.getLocation());
            } if(!Validator.isEmpty(propertyDetailDataItem.getLatitude())) {
                latitude = propertyDetailDataItem.getLatitude();
            } if(!Validator.isEmpty(propertyDetailDataItem.getLongitude())) {
                longitude = propertyDetailDataItem.getLongitude();
            }
        }
    }

    private void initErrorListener() {
        binding.etLocation.addTextChangedListener(new ErrorWatcher(binding.tilLocation));
    }

    private void setClickListener() {
        binding.tvNext.setOnClickListener(this);
        binding.tvPrevious.setOnClickListener(this);
        binding.etLocation.setOnClickListener(this);
    }

    /**
     * Horizontal list over addressList, which starts empty here; selecting an item only records it
     * in addressDataItemSelected.
     */
    private void setAddressAdapter() {
        addressAdapter = new AddressAdapter(mContext, addressList, new AddressAdapter.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(AddressDataItem addressDataItem) {
                addressDataItemSelected = addressDataItem;
            }

            @Override
            public void onAddressDeleted(AddressDataItem addressDataItem, int position, int selectedId) {

            }
        });
        // Spacing in whole pixels, truncated from the float dimension.
        binding.rvAddress.addItemDecoration(new HorizontalSpaceItemDecoration2((int) HORIZONTAL_ITEM_SPACE));
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvAddress.setNestedScrollingEnabled(false);
        binding.rvAddress.setHasFixedSize(false);
        binding.rvAddress.setItemAnimator(new DefaultItemAnimator());
        binding.rvAddress.setAdapter(addressAdapter);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The stored pin is shown only when both coordinates are non-empty, and both must parse as
        // doubles. Zoom level 17 gives a close, street-scale view.
        if (propertyDetailDataItem != null) {
            if (!Validator.isEmpty(propertyDetailDataItem.getLatitude()) && !Validator.isEmpty(propertyDetailDataItem.getLongitude())) {
                // The stored coordinates are copied into the model as soon as the map is ready,
                // separately from saveData.
                addPropertyModel.setLatitude(propertyDetailDataItem.getLatitude());
                addPropertyModel.setLongitude(propertyDetailDataItem.getLongitude());
                LatLng latLng = new LatLng(Double.parseDouble(propertyDetailDataItem.getLatitude()), Double.parseDouble(propertyDetailDataItem.getLongitude()));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
            }
        }
        // Each tap moves the chosen location to the tapped point.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                // The coordinates change at once, but the address text only changes when the
                // background lookup posts back. Pressing Next in between saves the new point with
                // the previous text.
                latitude = String.valueOf(point.latitude);
                longitude = String.valueOf(point.longitude);
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                // The lookup blocks, so it runs off the UI thread and the text is set back on it.
                AsyncTask.execute(() -> {
                    try {
                        // Asks for at most one address. An IOException is only printed and leaves
                        // the text as it was.
                        List<Address> addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1);
                        // post applies the result on the UI thread; only the first address line of
                        // the first result is used, and an empty result leaves the text unchanged.
                        binding.etLocation.post(() -> {
                            if (addresses != null && addresses.size() > 0) {
                                Address address = addresses.get(0);
                                StringBuilder formatted_address = new StringBuilder();
                                if (address != null)
                                    binding.etLocation.setText(address.getAddressLine(0));
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });

                // String.valueOf of a double is never empty, so this check passes on every tap.
                // clear removes the previous marker, so only one pin is ever shown.
                if (!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                    googleMap.clear();
                    LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
                }
            }
        });
    }

    /**
     * Only the location text is checked; empty coordinates do not block Next.
     */
    private boolean isInputValid() {
        boolean result = true;

        if (Validator.isEmpty(binding.etLocation.getText().toString())) {
            result = false;
            binding.tilLocation.setErrorEnabled(true);
            binding.tilLocation.setError(getString(R.string.error_enter_location));
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the autocomplete request is handled here. A cancelled pick matches neither branch
        // below and changes nothing.
        if (requestCode == PLACE_AUTO_COMPLETE) {
            if (resultCode == Activity.RESULT_OK) {
                // The place carries the ADDRESS and LAT_LNG fields requested in onClick. If the
                // place has no LatLng, the exception is caught below and ends in the generic
                // toast.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                try {
                    latitude = String.valueOf(place.getLatLng().latitude);
                    longitude = String.valueOf(place.getLatLng().longitude);
                    // The background lookup fills cityName, stateName, countryName and pinCode on
                    // the UI thread. For example, locality A, admin area B and country C build
                    // "A,B,C", and a missing locality drops both its part and its comma.
                    AsyncTask.execute(() -> {
                        try {
                            List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                            binding.etLocation.post(() -> {
                                if (addresses != null && !addresses.isEmpty()) {
                                    for (int i = 0; i < addresses.size(); i++) {
                                        Log.e(TAG, "onActivityResult: " + addresses.get(i).getAddressLine(1));
                                    }

                                    StringBuilder stringBuilder = new StringBuilder();
                                    if (!Validator.isEmpty(addresses.get(0).getLocality())) {
                                        cityName = addresses.get(0).getLocality();
                                        stringBuilder.append(cityName);
                                        stringBuilder.append(",");
                                    }
                                    if (!Validator.isEmpty(addresses.get(0).getAdminArea())) {
                                        stateName = addresses.get(0).getAdminArea();
                                        stringBuilder.append(stateName);
                                        stringBuilder.append(",");
                                    }
                                    if (!Validator.isEmpty(addresses.get(0).getCountryName())) {
                                        countryName = addresses.get(0).getCountryName();
                                        stringBuilder.append(countryName);
                                    } if (!Validator.isEmpty(addresses.get(0).getPostalCode())) {
                                        // The postal code is stored separately and is not added to
                                        // the joined text.
                                        pinCode = addresses.get(0).getPostalCode();
                                    }

                                    Log.e(TAG, "onActivityResult: cityName " + cityName);
                                    Log.e(TAG, "onActivityResult: stateName " + stateName);
                                    Log.e(TAG, "onActivityResult: countryName " + countryName);
                                    Log.e(TAG, "onActivityResult: latitude " + latitude);
                                    Log.e(TAG, "onActivityResult: longitude " + longitude);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });

                    // The text comes from the Places result, not from the geocoder. The text
                    // and the pin update whatever the geocoder returned.
                    binding.etLocation.setText(place.getAddress());
                    if (!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                        googleMap.clear();
                        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                        googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
                    }
                } catch (Exception e) {
                    // Catches failures on this thread only; the background runnable handles its
                    // own IOException.
                    e.printStackTrace();
                    ToastMaster.showToastShort(mContext, getString(R.string.error_something_went_wrong));
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On an autocomplete error only the status is logged, and the location stays as it
                // was.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e(TAG, status.getStatusMessage() + " " + status.getStatus());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_location:
                try {
                    // Tapping the location field opens the full-screen autocomplete, asking only
                    // for the address and coordinates. Any error while building or starting it is
                    // printed, and the tap does nothing else.
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG)).build(getContext());
                    startActivityForResult(intent, PLACE_AUTO_COMPLETE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Validation, then save, then onNext, so the next page reads the updated model.
            case R.id.tv_next:
                if (isInputValid()) {
                    saveData();
                    listener.onNext();
                }
                break;

            case R.id.tv_previous:
                listener.onPrevious();
                break;
        }
    }

    /**
     * Writes the field text and the coordinate strings as they stand. This includes the values
     * from setData when the user changed nothing.
     */
    private void saveData() {
        addPropertyModel.setPropertyLocation(binding.etLocation.getText().toString());
        addPropertyModel.setLatitude("" + latitude);
        addPropertyModel.setLongitude("" + longitude);

    }
}
