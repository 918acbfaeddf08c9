/*
 * Lets the user edit search filters for service providers and returns them to the calling screen
 * as the "filterModel" extra. The model comes from FilterProviderModel.getInstance(), and onCreate
 * first restores the stored values into the form. It then starts a request for the highest service
 * price, which sets the price slider's range and step. A place picked in the autocomplete screen
 * sets latitude and longitude and pins that spot on the embedded map. Apply writes every form
 * value back into the model before finishing with RESULT_OK, while Clear returns the result of
 * reset() instead.
 */
package com.app.wantlist.activity;

import android.app.Activity;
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
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.databinding.ActivityFilterServiceProviderBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterProviderModel;
import com.app.wantlist.model.MaxPriceDataItem;
import com.app.wantlist.model.MaxPriceModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.Util;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the map-ready callback, the click listener for the buttons and input fields,
 * and the date picker's listener.
 */
public class FilterServiceProviderActivity extends AppCompatActivity implements
        OnMapReadyCallback, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private String TAG = FilterServiceProviderActivity.class.getSimpleName();
    /**
     * Request code for the place autocomplete screen; onActivityResult acts only on results that
     * carry this code.
     */
    private final int PLACE_AUTO_COMPLETE = 400;
    /**
     * Empty latitude and longitude mean no location is chosen; addMarker draws nothing until both
     * are set. The city, state and country names are filled from the geocoder result.
     */
    private String latitude = "", longitude = "", cityName = "", stateName = "", countryName = "";
    private GoogleMap googleMap;
    private Context mContext;
    private ActivityFilterServiceProviderBinding binding;
    private FilterProviderModel filterProviderModel;
    /**
     * Chosen price, shown in tvPrice and saved on Apply; the stored price is restored only when it
     * is above 0.
     */
    private int price = 0;
    /**
     * Slider step, one tenth of the maximum price; it stays 0 until that price arrives, and then
     * the slider uses the raw progress value.
     */
    private int stepSize = 0;
    /**
     * Date last picked in this screen, with month stored 1-based; a year of 0 means nothing has
     * been picked yet, so the picker opens on today.
     */
    private int year, month, day;/*===DatePicker===*/
    private DatePickerDialog dpd;
    /**
     * Selected date as the day-month-year string saved into the model on Apply; it is also
     * restored from the model.
     */
    private String mDate = "";
    /**
     * Field that onDateSet writes into; showDatePicker sets it.
     */
    private EditText etDate;
    private String serviceType;
    private String[] serviceTypeArray;
    private List<String> serviceTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_service_provider);
        mContext = this;
        filterProviderModel = FilterProviderModel.getInstance();
        setUpToolBar();
        initMap();
        setClickListener();
        // Must run before setServiceType, because it loads the stored service type code that
        // setServiceType uses to preselect the spinner.
        setFilterData();
        // Asynchronous; until the maximum price arrives, the slider keeps the max from the layout
        // or from the model.
        getMaximumPrice();
        setServiceType();

        binding.sbPrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Snaps progress down to a multiple of the step through integer division. With a step
            // of 100, progress 457 gives 457 / 100 = 4, so the price is 400.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Step size stays 0 until the maximum price is known
                price = stepSize > 0 ? stepSize * Math.round((progress / stepSize)) : progress;
                binding.sbPrice.setProgress(progress);
                binding.tvPrice.setText(price + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /*===Set Up Tool Bar===*/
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
        binding.etDate.setOnClickListener(this);
    }

    /*===Set Previous FilterData===*/
    private void setFilterData() {
        // Copies each non-empty stored value into the form. The service type is only saved in a
        // field here, and the spinner is set later.
        if (!Validator.isEmpty(filterProviderModel.getKeyword())) {
            binding.etKeyword.setText(filterProviderModel.getKeyword());
        }
        if (!Validator.isEmpty(filterProviderModel.getServiceType())) {
            serviceType = filterProviderModel.getServiceType();
        }
        if (filterProviderModel.getRating() > 0) {
            binding.rbRating.setRating(filterProviderModel.getRating());
        }

        if (!Validator.isEmpty(filterProviderModel.getDate())) {
            mDate = filterProviderModel.getDate();
            try {
                // If the stored date cannot be parsed, the field stays blank, but mDate still
                // holds the stored value and is saved again on Apply.
                binding.etDate.setText(Util.formatDate(filterProviderModel.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!Validator.isEmpty(filterProviderModel.getLocation())) {
            binding.etLocation.setText(filterProviderModel.getLocation());
        }

        if (!Validator.isEmpty(filterProviderModel.getLatitude()) &&
                !Validator.isEmpty(filterProviderModel.getLongitude())) {
            latitude = filterProviderModel.getLatitude();
            longitude = filterProviderModel.getLongitude();
        }

        if (filterProviderModel.getPrice() > 0) {
            if (filterProviderModel.getMaxPrice() > 0) {
                // The max is set before the progress because SeekBar clamps progress to its
                // current max, which would cut a stored price that is above the default range.
                binding.sbPrice.setMax(filterProviderModel.getMaxPrice());
            }
            price = filterProviderModel.getPrice();
            binding.sbPrice.setProgress(price);
            binding.tvPrice.setText("" + price);

        }
    }


    /*===Initialize Map===*/
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            // onMapReady is called once the map exists, and it draws the marker for any restored
            // location.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaves without calling setResult, so the caller receives a cancelled result and the
            // model values set here are not returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void clearFilter() {
        // The object returned by reset() replaces the field and is sent back with RESULT_OK, so
        // the caller receives cleared filters.
        filterProviderModel = filterProviderModel.reset();
        /*===Return Result===*/
        Intent returnIntent = new Intent();
        returnIntent.putExtra("filterModel", filterProviderModel);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void setServiceType() {
        serviceTypeArray = getResources().getStringArray(R.array.service_type);
        serviceTypeList = new ArrayList<>(Arrays.asList(serviceTypeArray));

        // The placeholder at index 0 shifts the resource items by one. Array item k therefore
        // appears at spinner position k + 1, which is why the stored codes select positions 1 to
        // 3.
        serviceTypeList.add(0,getResources().getString(R.string.label_select_service_type));

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, serviceTypeList);
        binding.spinnerServiceType.setAdapter(spinnerAdapter);

        binding.spinnerServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it clears the service type and Apply
                // stores an empty code.
                if (position != 0) {
                    serviceType = (String) adapterView.getSelectedItem();
                    Log.e(TAG, "ServiceType : " + serviceType);
                } else {
                    serviceType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Converts the stored code back into a spinner position: "y" selects 1, "n" selects 2 and
        // "both" selects 3. Any other non-empty code selects the placeholder. This mapping and the
        // one in onClick both depend on the order of R.array.service_type.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                filterProviderModel.setKeyword(binding.etKeyword.getText().toString());
                // Converts the spinner text into a stored code: "fixed" becomes "y", "hourly"
                // becomes "n", "both" stays "both", and any other text becomes empty.
                if (serviceType.equalsIgnoreCase("fixed")) {
                    filterProviderModel.setServiceType("y");
                } else if (serviceType.equalsIgnoreCase("hourly")) {
                    filterProviderModel.setServiceType("n");
                } else if (serviceType.equalsIgnoreCase("both")) {
                    filterProviderModel.setServiceType("both");
                } else {
                    filterProviderModel.setServiceType("");
                }
                filterProviderModel.setDate(mDate);
                filterProviderModel.setRating(binding.rbRating.getRating());
                // The location text and its coordinates are stored separately. The coordinates
                // change only through a place result or a restored filter, not by editing the
                // text.
                filterProviderModel.setLocation(binding.etLocation.getText().toString());
                filterProviderModel.setLatitude(latitude);
                filterProviderModel.setLongitude(longitude);
                filterProviderModel.setPrice(price);
                /*===Return Result===*/
                Intent returnIntent = new Intent();
                returnIntent.putExtra("filterModel", filterProviderModel);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                break;
            case R.id.btn_clear:
                clearFilter();
                break;
            case R.id.et_date:
                showDatePicker(binding.etDate);
                break;
            case R.id.et_location:
                try {
                    // Set the fields to specify which types of place data to return.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG);
                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields).build(mContext);
                    // The result comes back through onActivityResult with this request code. Any
                    // exception from building the intent is only printed.
                    startActivityForResult(intent, PLACE_AUTO_COMPLETE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /*===Google Place Autocomplete===*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*===Google Place Autocomplete===*/
        if (requestCode == PLACE_AUTO_COMPLETE) {
            if (resultCode == RESULT_OK) {
                // The coordinates are stored at once, before geocoding, so Apply saves them even
                // if the address lookup later fails.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                try {
                    latitude = String.valueOf(place.getLatLng().latitude);
                    longitude = String.valueOf(place.getLatLng().longitude);

                    // Geocoder.getFromLocation is a blocking call, so it runs on a background
                    // thread and only the UI changes are posted back with runOnUiThread.
                    AsyncTask.execute(() -> {
                        try {
                            List<Address> addresses = geocoder.getFromLocation(
                                    place.getLatLng().latitude, place.getLatLng().longitude, 1);
                            runOnUiThread(() -> {
                                try {
                                    // Only the first address is used to fill city, state and
                                    // country. When the lookup returns nothing, the location text
                                    // and the marker are not updated.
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
                                        }
                                        Log.e(TAG, "onActivityResult: cityName " + cityName);
                                        Log.e(TAG, "onActivityResult: stateName " + stateName);
                                        Log.e(TAG, "onActivityResult: countryName " + countryName);
                                        Log.e(TAG, "onActivityResult: latitude " + latitude);
                                        Log.e(TAG, "onActivityResult: longitude " + longitude);
                                        // The field shows the address from the autocomplete place,
                                        // not the names built from the geocoder result.
                                        binding.etLocation.setText(place.getAddress());
                                        addMarker();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastMaster.showToastShort(mContext, getString(R.string.error_something_went_wrong));
                                }
                            });
                        } catch (Exception e) {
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
                // An autocomplete error is only logged; a cancelled pick falls through with no
                // change.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e(TAG, status.getStatusMessage() + " " + status.getStatus());
            }
        }
    }

    /*===Google Map OnMapReady===*/
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Redraws the pin for a location restored from the model now that the map can be used.
        addMarker();
    }

    private void addMarker() {
        // Clears any earlier pin, parses the stored strings as doubles, zooms the camera to level
        // 17 on that point and drops the custom pin icon there.
        if (!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
            googleMap.clear();
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0f));
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon((BitmapDescriptorFactory.fromResource(R.drawable.ic_pin))));
        }
    }

    /*===DatePicker===*/
    private void showDatePicker(EditText editText) {
        final Calendar c = Calendar.getInstance();
        // The dialog object is kept and set up again on later opens. It starts on the last picked
        // date, converting the stored 1-based month back to the 0-based Calendar month, or on
        // today when nothing has been picked.
        if (dpd == null) {
            if (year != 0) {
                dpd = DatePickerDialog.newInstance(this, year, month - 1, day);
            } else {
                dpd = DatePickerDialog.newInstance(this,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            if (year != 0) {
                dpd.initialize(this, year, month - 1, day);
            } else {
                dpd.initialize(this, c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
            }
        }

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        /*===set Calender for Min Date===*/
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, currentMonth);
        cal.set(Calendar.DAY_OF_MONTH, currentDay);
        cal.set(Calendar.YEAR, currentYear);

        // The minimum is today's date, so past days cannot be picked.
        dpd.setMinDate(cal);
        dpd.setAccentColor(mContext.getResources().getColor(R.color.colorAccent));
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getSupportFragmentManager(), "DatePickerDialog");
        // Saves the target field so onDateSet knows which field to update.
        etDate = editText;
    }

    /*===OnDateSet Listener===*/
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker sends a 0-based month, so it is made 1-based before saving; index 2 becomes
        // 3.
        monthOfYear = monthOfYear + 1;
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        // Builds the day, month and year, each passed through Util.addLeadingZero and joined with
        // hyphens. The field shows the Util.formatDate version of this string.
        mDate = Util.addLeadingZero(dayOfMonth) + "-" +
                Util.addLeadingZero(monthOfYear) + "-" +
                Util.addLeadingZero(year);

        try {
            etDate.setText(Util.formatDate(mDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void getMaximumPrice() {
        // The request sends no parameters.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        new ApiCall(mContext,
                null,
                "https://api.example/web/ws/v1.0/service.getMaximumServicePrice",
                params,
                MaxPriceModel.class,
                false,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            if (status) {
                                MaxPriceModel maxPriceModel = (MaxPriceModel) obj;
                                MaxPriceDataItem maxPriceDataItem = maxPriceModel.getMaxPriceDataItem();
                                if (!Validator.isEmpty(maxPriceDataItem.getPrice())) {

                                    // The price string is rounded to a whole number. A value of
                                    // 987.6 gives a max of 988 and a step of 988 / 10 = 98.
                                    stepSize = Math.round(Float.parseFloat(maxPriceDataItem.getPrice())) / 10;
                                    binding.sbPrice.setMax(Math.round(Float.parseFloat(maxPriceDataItem.getPrice())));
                                    // Saving the max into the model lets setFilterData set the
                                    // slider range before restoring the price the next time this
                                    // screen opens.
                                    filterProviderModel.setMaxPrice(Math.round(Float.parseFloat(maxPriceDataItem.getPrice())));
                                }
                            } else {
                                CommonModel commonModel = (CommonModel) obj;
                            }
                        } catch (Exception e) {
                            // A price string that fails to parse leaves the step at 0 and the
                            // slider range unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask call) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                },
                "POST");
    }

}
