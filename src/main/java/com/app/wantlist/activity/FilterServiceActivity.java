/*
 * Lets the user build a service search filter from a keyword, a service type, a category and
 * sub-category, and a place picked through Places autocomplete and shown as a map pin, then
 * returns that filter to the calling screen. Start-up copies values already held in the shared
 * FilterServiceModel instance into fields, and the spinner setup and the map callback later read
 * those fields to restore selections and the pin. Category loading chains into sub-category
 * loading: each category selection sends a new sub-category request, whose list then restores the
 * remembered sub-category. Apply writes the fields back into the shared model and returns it as
 * the result, while clear resets the model and returns that instead.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.ServiceCategoryAdapter;
import com.app.wantlist.adapter.ServiceSubCategoryAdapter;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.databinding.ActivityFilterServiceBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterServiceModel;
import com.app.wantlist.model.ServiceCategoryDataItem;
import com.app.wantlist.model.ServiceCategoryModel;
import com.app.wantlist.model.ServiceSubCategoryDataItem;
import com.app.wantlist.model.ServiceSubCategoryModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class FilterServiceActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    private String TAG = "FilterServiceActivity";
    private Context mContext;
    private ActivityFilterServiceBinding binding;
    /**
     * Request code for the autocomplete screen; onActivityResult handles only results that carry
     * this value.
     */
    private final int PLACE_AUTO_COMPLETE = 400;
    private FilterServiceModel filterServiceModel;
    private GoogleMap googleMap;
    private String serviceType;
    private String[] serviceTypeArray;
    private List<String> serviceTypeList;
    /**
     * Empty strings mean no location has been chosen. addMarker draws nothing until both
     * coordinates are non-empty, and apply copies them as they are, even when empty.
     */
    private String latitude = "",longitude = "",cityName = "",stateName = "",countryName = "";
    private ArrayList<ServiceCategoryDataItem> categoryList;
    private ArrayList<ServiceSubCategoryDataItem> subCategoryList;
    /**
     * Id 0 matches the placeholder entry at position 0 of each spinner list, so 0 means no
     * category or sub-category filter.
     */
    private int categoryId = 0;
    private int subCategoryId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_service);
        mContext = this;
        filterServiceModel = FilterServiceModel.getInstance();
        categoryList = new ArrayList<>();
        subCategoryList = new ArrayList<>();

        // setFilterData must run before setServiceType and getCategory because both restore
        // spinner selections from the fields it fills. The map arrives through an asynchronous
        // callback, so initMap can come first and still see the restored coordinates.
        setUpToolBar();
        initMap();
        setClickListener();
        setFilterData();
        setServiceType();
        getCategory();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_filter_by);
        binding.tbView.toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    private void setClickListener() {
        binding.btnApply.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
        binding.etLocation.setOnClickListener(this);
    }

    /**
     * Copies only values that are set in the model: ids above zero and non-empty strings. Anything
     * else leaves the field at its default. For example, a stored category id of 0 keeps
     * categoryId at 0, and the placeholder gets selected. Latitude and longitude are taken only as
     * a pair.
     */
    private void setFilterData() {
        if (filterServiceModel.getCategoryId() > 0) {
            categoryId = filterServiceModel.getCategoryId();
        }
        if (filterServiceModel.getSubCategoryId() > 0) {
            subCategoryId = filterServiceModel.getSubCategoryId();
        }
        if (!Validator.isEmpty(filterServiceModel.getKeyword())) {
            binding.etKeyword.setText(filterServiceModel.getKeyword());
        }
        if (!Validator.isEmpty(filterServiceModel.getServiceType())) {
            // The model holds the short code (y, n or both) rather than the spinner label;
            // setServiceType turns that code into a spinner position.
            serviceType = filterServiceModel.getServiceType();
        }
        if (!Validator.isEmpty(filterServiceModel.getLocation())) {
            binding.etLocation.setText(filterServiceModel.getLocation());
        }
        if (!Validator.isEmpty(filterServiceModel.getLatitude()) && !Validator.isEmpty(filterServiceModel.getLongitude())) {
            latitude = filterServiceModel.getLatitude();
            longitude = filterServiceModel.getLongitude();
        }
    }

    //get category
    private void getCategory() {
        // The category request is sent with no parameters.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        ApiCall apiCall = new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceCategory", params, ServiceCategoryModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask result) {
            }

            @Override
            public void onResult(boolean success, Object object) {
                try {
                    if (success) {
                        ServiceCategoryModel serviceCategoryModel = (ServiceCategoryModel) object;
                        // A reply whose status is false leaves the list and the spinner untouched,
                        // so no sub-category request follows from it.
                        if (serviceCategoryModel.getStatus()) {
                            // The placeholder has id 0 and sits at index 0. This matches the
                            // listener, which treats position 0 as no category, and lets a
                            // categoryId of 0 restore to it.
                            ServiceCategoryDataItem serviceCategoryDataItem = new ServiceCategoryDataItem();
                            serviceCategoryDataItem.setId(0);
                            serviceCategoryDataItem.setCategoryName(getResources().getString(R.string.label_select_category));
                            categoryList.clear();
                            categoryList.add(serviceCategoryDataItem);
                            categoryList.addAll(serviceCategoryModel.getData());
                            setCategoryAdapter();
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) object;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancelled() {
            }
        }, "POST");

    }

    /**
     * Builds a new adapter over the current list each time. The restore loop selects the entry
     * whose id equals categoryId. With no match, nothing is selected explicitly and the spinner
     * stays where it is.
     */
    private void setCategoryAdapter() {
        ServiceCategoryAdapter serviceCategoryAdapter = new ServiceCategoryAdapter(mContext, categoryList);
        binding.spinnerCategory.setAdapter(serviceCategoryAdapter);
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so selecting it clears the filter instead of
                // reading an id.
                if (position != 0) {
                    ServiceCategoryDataItem serviceCategoryDataItem = (ServiceCategoryDataItem) parent.getSelectedItem();
                    categoryId = serviceCategoryDataItem.getId();
                    Log.e(TAG, "Selected CatID: " + categoryId);
                } else {
                    categoryId = 0;
                }
                // Every selection, the placeholder included, reloads sub-categories for the
                // current categoryId; with 0, the request goes out with category_id 0.
                getSubCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The loop does not stop at a match, so with duplicate ids the last matching row ends up
        // selected.
        for (int i = 0; i < categoryList.size(); i++) {
            ServiceCategoryDataItem serviceCategoryDataItem = categoryList.get(i);
            if (serviceCategoryDataItem.getId() == categoryId) {
                binding.spinnerCategory.setSelection(i);
            }
        }
    }

    //get sub category
    private void getSubCategory() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The empty-string prefix turns the stored int user id into text, e.g. 42 becomes "42".
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("category_id", "" + categoryId);
        ApiCall apiCall = new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceSubCategory", params, ServiceSubCategoryModel.class, false, new ApiCall.OnResultListener() {

            @Override
            public void onAsync(AsyncTask result) {
            }

            @Override
            public void onResult(boolean success, Object object) {
                try {
                    if (success) {
                        ServiceSubCategoryModel serviceSubCategoryModel = (ServiceSubCategoryModel) object;
                        // A successful load keeps subCategoryId, so a sub-category remembered from
                        // the filter is reselected if the new list contains it. If position 0 ends
                        // up selected, the listener resets it to 0.
                        if (serviceSubCategoryModel.getStatus()) {
                            ServiceSubCategoryDataItem serviceSubCategoryDataItem = new ServiceSubCategoryDataItem();
                            serviceSubCategoryDataItem.setId(0);
                            serviceSubCategoryDataItem.setSubCategoryName(getResources().getString(R.string.label_select_subcategory));
                            subCategoryList.clear();
                            subCategoryList.add(serviceSubCategoryDataItem);
                            subCategoryList.addAll(serviceSubCategoryModel.getData());
                            setSubCategoryAdapter();
                        }
                    } else {
                        // On failure the spinner still gets a one-item list holding only the
                        // placeholder. subCategoryId is reset to 0, so apply sends no sub-category
                        // after a failed load.
                        subCategoryList.clear();
                        ServiceSubCategoryDataItem serviceSubCategoryDataItem = new ServiceSubCategoryDataItem();
                        serviceSubCategoryDataItem.setId(0);
                        serviceSubCategoryDataItem.setSubCategoryName(getResources().getString(R.string.label_select_subcategory));
                        subCategoryList.add(serviceSubCategoryDataItem);
                        subCategoryId = 0;
                        setSubCategoryAdapter();
                        CommonModel commonModel = (CommonModel) object;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");

    }

    /**
     * Mirrors setCategoryAdapter for the second spinner, but its listener only updates
     * subCategoryId and starts no further request.
     */
    private void setSubCategoryAdapter() {
        ServiceSubCategoryAdapter serviceSubCategoryAdapter = new ServiceSubCategoryAdapter(mContext, subCategoryList);
        binding.spinnerSubcategory.setAdapter(serviceSubCategoryAdapter);
        binding.spinnerSubcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    ServiceSubCategoryDataItem selectedSubCategory = (ServiceSubCategoryDataItem) parent.getSelectedItem();
                    subCategoryId = selectedSubCategory.getId();
                    Log.e(TAG, "Selected SubCatID : " + subCategoryId);
                } else {
                    subCategoryId = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores subCategoryId by matching ids; on the first load this is the value
        // setFilterData took from the model.
        for (int i = 0; i < subCategoryList.size(); i++) {
            ServiceSubCategoryDataItem serviceSubCategoryDataItem = subCategoryList.get(i);
            if (serviceSubCategoryDataItem.getId() == subCategoryId) {
                binding.spinnerSubcategory.setSelection(i);
            }
        }
    }

    /**
     * The map lives in a fragment of the layout and is delivered to onMapReady asynchronously. If
     * the fragment is not found, no callback is registered and no pin is ever drawn.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back. The activity finishes without calling setResult,
        // so the caller receives RESULT_CANCELED and this screen writes nothing to the model on
        // that path.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Apply, clear and the location field are the three views wired to this listener in
        // setClickListener.
        switch (view.getId()) {
            case R.id.btn_apply:
                filterServiceModel.setKeyword(binding.etKeyword.getText().toString());
                // At this point serviceType holds the selected spinner label, which is turned back
                // into the stored code. For example, a label equal to hourly, ignoring case, is
                // saved as n. Anything matching none of the three labels, including the empty
                // string from the placeholder, is saved as empty.
                if (serviceType.equalsIgnoreCase("fixed")) {
                    filterServiceModel.setServiceType("y");
                } else if (serviceType.equalsIgnoreCase("hourly")) {
                    filterServiceModel.setServiceType("n");
                } else if (serviceType.equalsIgnoreCase("both")) {
                    filterServiceModel.setServiceType("both");
                } else {
                    filterServiceModel.setServiceType("");
                }
                filterServiceModel.setCategoryId(categoryId);
                filterServiceModel.setSubCategoryId(subCategoryId);
                // The location text and the coordinates are saved separately. The text comes from
                // the field, which after an autocomplete pick holds that place's address.
                filterServiceModel.setLocation(binding.etLocation.getText().toString());
                filterServiceModel.setLatitude(latitude);
                filterServiceModel.setLongitude(longitude);
                // The same shared model instance that was just edited is returned under the key
                // filterModel with RESULT_OK.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("filterModel", filterServiceModel);
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            case R.id.btn_clear:
                clearFilter();
                break;
            case R.id.et_location:
                try {
                    // Only the address and the coordinates are requested, which is all that
                    // onActivityResult reads from the place.
                    List<Place.Field> fieldList = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG);
                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fieldList)
                            .build(mContext);
                    // The pick comes back in onActivityResult under request code
                    // PLACE_AUTO_COMPLETE.
                    startActivityForResult(intent, PLACE_AUTO_COMPLETE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The field is replaced by whatever reset returns, and that object is returned with RESULT_OK
     * just as apply does. The caller therefore receives a cleared filter rather than a cancelled
     * result.
     */
    private void clearFilter() {
        filterServiceModel = filterServiceModel.reset();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("filterModel", filterServiceModel);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Position 0 is a prompt inserted ahead of the resource array, so every array item moves down
     * one position.
     */
    private void setServiceType() {
        serviceTypeArray = getResources().getStringArray(R.array.service_type);
        serviceTypeList = new ArrayList<String>(Arrays.asList(serviceTypeArray));
        // add first item is select type
        serviceTypeList.add(0, getResources().getString(R.string.label_select_service_type));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                mContext, serviceTypeList);
        binding.spinnerServiceType.setAdapter(spinnerAdapter);

        binding.spinnerServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Stores the label text, not the code; this is what the mapping in onClick
                    // compares against.
                    serviceType = (String) parent.getSelectedItem();
                    Log.e(TAG, "ServiceType : " + serviceType);
                } else {
                    serviceType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Turns the stored code into a position: y goes to 1, n to 2, both to 3, and any other
        // non-empty value to the prompt. When the spinner reports that selection, its listener
        // replaces the code with the label at that position.
        if (!Validator.isEmpty(serviceType)) {
            if (serviceType.equalsIgnoreCase("y")) {
                binding.spinnerServiceType.setSelection(1);
            } else if (serviceType.equalsIgnoreCase("n")) {
                binding.spinnerServiceType.setSelection(2);
            } else if (serviceType.equalsIgnoreCase("both")) {
                binding.spinnerServiceType.setSelection(3);
            } else {
                binding.spinnerServiceType.setSelection(0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code is handled. A cancelled autocomplete matches neither branch below
        // and changes nothing.
        if (requestCode == PLACE_AUTO_COMPLETE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());

                try {
                    // The coordinates are stored before geocoding. They therefore change even when
                    // the lookup finds no address and the location text stays as it was.
                    latitude = String.valueOf(place.getLatLng().latitude);
                    longitude = String.valueOf(place.getLatLng().longitude);

                    // Geocoder.getFromLocation blocks on I/O, so it runs on an AsyncTask
                    // background thread. All field and view work that follows is posted back with
                    // runOnUiThread.
                    AsyncTask.execute(() -> {
                        try {
                            // Asks for at most one address at the picked point; only the first
                            // entry is read below.
                            List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude,
                                    place.getLatLng().longitude, 1);
                            runOnUiThread(() -> {
                                try {
                                    // When the geocoder finds no address, nothing on screen
                                    // changes.
                                    if (addresses != null && !addresses.isEmpty()) {
                                        for (int i = 0; i < addresses.size(); i++) {
                                            Log.e(TAG, "onActivityResult: " + addresses.get(i).getAddressLine(1));
                                        }
                                        StringBuilder result = new StringBuilder();
                                        // City, state and country are each taken only when
                                        // non-empty; otherwise the field keeps its value from an
                                        // earlier pick.
                                        if (!Validator.isEmpty(addresses.get(0).getLocality())) {
                                            cityName = addresses.get(0).getLocality();
                                            result.append(cityName).append(",");
                                        }
                                        if (!Validator.isEmpty(addresses.get(0).getAdminArea())) {
                                            stateName = addresses.get(0).getAdminArea();
                                            result.append(stateName).append(",");
                                        }
                                        if (!Validator.isEmpty(addresses.get(0).getCountryName())) {
                                            countryName = addresses.get(0).getCountryName();
                                            result.append(countryName);
                                        }

                                        Log.e(TAG, "onActivityResult: cityName " + cityName);
                                        Log.e(TAG, "onActivityResult: stateName " + stateName);
                                        Log.e(TAG, "onActivityResult: countryName " + countryName);
                                        Log.e(TAG, "onActivityResult: latitude " + latitude);
                                        Log.e(TAG, "onActivityResult: longitude " + longitude);
                                        // The field shows the address from the Places result, not
                                        // the geocoded parts.
                                        binding.etLocation.setText(place.getAddress());
                                        // Redraws the pin at the coordinates stored above.
                                        addMarker();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastMaster.showToastShort(mContext, getString(R.string.error_something_went_wrong));
                                }
                            });
                        } catch (Exception e) {
                            // An exception from the background lookup is reported with the generic
                            // error toast, posted to the UI thread.
                            e.printStackTrace();
                            runOnUiThread(() -> ToastMaster.showToastShort(mContext,
                                    getString(R.string.error_something_went_wrong)));
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaster.showToastShort(mContext, getString(R.string.error_something_went_wrong));
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // autocomplete returned an error
                Status status = Autocomplete.getStatusFromIntent(data);
                // An autocomplete error is only logged; the filter fields stay as they were.
                Log.e(TAG, status.getStatusMessage() + " " + status.getStatus());
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map for addMarker, so the pin for coordinates restored by setFilterData is
        // drawn as soon as the map is ready.
        FilterServiceActivity.this.googleMap = googleMap;
        addMarker();
    }

    /**
     * Needs both strings, and they must parse as numbers because Double.parseDouble is applied
     * directly. Clearing the map first keeps a single pin, and zoom level 17 frames it closely.
     */
    private void addMarker() {
        if (!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
            googleMap.clear();
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0F));
            googleMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));

        }
    }

}
