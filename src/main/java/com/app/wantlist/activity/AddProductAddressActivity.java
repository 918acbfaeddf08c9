/*
 * Collects a product address from a form and posts it to the backend, returning RESULT_OK to the
 * caller on success. Tapping the location field opens the Places autocomplete screen. Its result
 * fills that field and stores the coordinates, and a background reverse-geocode of those
 * coordinates then fills city and zip. On submit, isInputValid marks every empty required field,
 * and only when none is empty does addAddress send the form text plus the stored coordinates. The
 * second address line, unit number, buzzer code and contactless detail are sent but never
 * required, so they may go out empty.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityAddProductAddressBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener, so onClick handles both the submit button and the location field
 * and tells them apart by view id.
 */
public class AddProductAddressActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAddProductAddressBinding binding;
    private Context mContext;
    private String TAG = AddProductAddressActivity.this.getClass().getSimpleName();
    /**
     * Coordinates of the last picked place, kept as decimal strings. They stay empty until a pick
     * succeeds and are posted as they are.
     */
    private String latitude = "",longitude="";
    /**
     * Request code that ties the autocomplete launch in onClick to its result in onActivityResult.
     */
    private final int PLACE_AUTO_COMPLETE = 400;
    /**
     * Parts copied from the reverse-geocoded address. None of them goes into the request directly;
     * city and zip reach it only through their text fields, which the user can still edit.
     */
    private String cityName = "",stateName = "",countryName = "",pinCode = "";

    /**
     * The binding must exist before the toolbar, watchers and click listeners are set up, because
     * each of them reads views from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_product_address);
        mContext = AddProductAddressActivity.this;
        setUpToolBar();
        initErrorListener();
        setOnClickListener();
    }

    /**
     * The location field takes clicks so that tapping it opens the place picker.
     */
    private void setOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
    }

    /**
     * The support action bar is non-null only after setSupportActionBar, so the calls below depend
     * on this order. Its own title is cleared so that the text view inside the toolbar is the only
     * heading, and the up arrow is handled in onOptionsItemSelected.
     */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_add_product_address);
    }

    /**
     * The location field has a watcher like the typed fields, because its text is set from the
     * picker result and it carries its own required-field error.
     */
    private void initErrorListener() {
        binding.etFirstName.addTextChangedListener(new ErrorWatcher(binding.tilFirstName));
        binding.etLastName.addTextChangedListener(new ErrorWatcher(binding.tilLastName));
        binding.etNickName.addTextChangedListener(new ErrorWatcher(binding.tilNickName));
        binding.etAddress1.addTextChangedListener(new ErrorWatcher(binding.tilAddress1));
        binding.tvLocation.addTextChangedListener(new ErrorWatcher(binding.tilLocation));
        binding.etAddress2.addTextChangedListener(new ErrorWatcher(binding.tilAddress2));
        binding.etStreetName.addTextChangedListener(new ErrorWatcher(binding.tilStreetName));
        binding.etCity.addTextChangedListener(new ErrorWatcher(binding.tilCity));
        binding.etZip.addTextChangedListener(new ErrorWatcher(binding.tilZip));
        binding.etTown.addTextChangedListener(new ErrorWatcher(binding.tilTown));
    }

    /**
     * Handles only the autocomplete request code. A cancelled pick matches neither branch and
     * leaves the form untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result for our places autocomplete call.
        if (requestCode == PLACE_AUTO_COMPLETE) {
            // This event occurs when the activity has closed and returned successfully.
            if (resultCode == RESULT_OK) {
                // Get the user's selected place from the Intent.
                Place place = Autocomplete.getPlaceFromIntent(data);
                // Built with the device default locale, so the place names it returns follow that
                // locale.
                Geocoder gcd = new Geocoder(mContext, Locale.getDefault());
                try {
                    // Coordinates and the picked address are stored before the geocoder runs, so
                    // they survive a geocoder failure or an empty result. A place without LAT_LNG
                    // throws here and is caught below.
                    latitude      = String.valueOf(place.getLatLng().latitude);
                    longitude      = String.valueOf(place.getLatLng().longitude);
                    // The picked address goes into the location field, not into the first address
                    // line, which the user types separately.
                    binding.tvLocation.setText(place.getAddress());
                    // Asks for one result only. This is a blocking lookup, so it runs off the UI
                    // thread; it throws IOException when no geocoding service is reachable.
                    AsyncTask.execute(() -> {
                        try {
                            // The place is read again inside the lambda. Its LatLng is already
                            // known to be present, because a missing one would have thrown above
                            // before this task was queued.
                            List<Address> addresses = gcd.getFromLocation(place.getLatLng().latitude,
                                    place.getLatLng().longitude, 1);
                            // On an empty result no other form field changes.
                            runOnUiThread(() -> {
                                if(addresses != null && !addresses.isEmpty()){
                                    // Logs the second address line of each result. With at most
                                    // one result requested, the loop runs at most once.
                                    for (int i = 0; i < addresses.size(); i++) { Log.e(TAG, "onActivityResult: " + addresses.get(i).getAddressLine(1));
                                    }
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // Each part is copied only when it is non-empty, so an earlier
                                    // value survives. If one pick gave city A and a later pick has
                                    // no locality, both cityName and the city field still hold A.
                                    if(!Validator.isEmpty(addresses.get(0).getLocality())){
                                        cityName = addresses.get(0).getLocality();//city
                                        stringBuilder.append(cityName);
                                        stringBuilder.append(",");
                                        binding.etCity.setText(cityName);
                                    }
                                    if(!Validator.isEmpty(addresses.get(0).getAdminArea())){
                                        stateName = addresses.get(0).getAdminArea();//state
                                        stringBuilder.append(stateName);
                                        stringBuilder.append(",");
                                    }
                                    if(!Validator.isEmpty(addresses.get(0).getCountryName())){
                                        countryName = addresses.get(0).getCountryName();
                                        stringBuilder.append(countryName);
                                    }
                                    // After the zip is set, the cursor moves to the end of the new
                                    // text.
                                    if(!Validator.isEmpty(addresses.get(0).getPostalCode())) {
                                        pinCode = addresses.get(0).getPostalCode();
                                        binding.etZip.setText(pinCode);
                                        binding.etZip.setSelection(binding.etZip.getText().length());
                                    }
                                    Log.e(TAG, "onActivityResult: cityName "+cityName );
                                    Log.e(TAG, "onActivityResult: stateName "+stateName );
                                    Log.e(TAG, "onActivityResult: countryName "+countryName );
                                }
                            });
                        } catch (Exception e) {
                            // A failed lookup leaves the rest of the form as it was and shows the
                            // user nothing.
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    // A place without coordinates leaves the form as it was and shows the user
                    // nothing.
                    e.printStackTrace();
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Get the error status from the Intent.
                Status status = Autocomplete.getStatusFromIntent(data);
                // The error status is only logged; the user sees nothing, and the form stays as it
                // was.
                Log.e(TAG, status.getStatusMessage() + " " + status.getStatus());

            }
        }
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and acts like the back button. The super
     * call still runs and its value is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs all nine checks without stopping at the first failure, so every empty field shows its
     * error at the same time. Location is required here, so the form passes only once that field
     * holds text. The second address line, unit number, buzzer code and contactless detail are not
     * checked. Returns false if any checked field is empty as judged by Validator.isEmpty.
     */
    private boolean isInputValid() {
        boolean status = true;
        if (Validator.isEmpty(binding.etFirstName.getText().toString())) {
            status = false;
            binding.tilFirstName.setErrorEnabled(true);
            binding.tilFirstName.setError(getString(R.string.error_enter_first_name));
        }
        if (Validator.isEmpty(binding.etLastName.getText().toString())) {
            status = false;
            binding.tilLastName.setErrorEnabled(true);
            binding.tilLastName.setError(getString(R.string.error_enter_last_name));
        }
        if (Validator.isEmpty(binding.etNickName.getText().toString())) {
            status = false;
            binding.tilNickName.setErrorEnabled(true);
            binding.tilNickName.setError(getString(R.string.error_enter_nick_name));
        }
        if (Validator.isEmpty(binding.etStreetName.getText().toString())) {
            status = false;
            binding.tilStreetName.setErrorEnabled(true);
            binding.tilStreetName.setError(getString(R.string.error_enter_street_name));
        }
        if (Validator.isEmpty(binding.tvLocation.getText().toString())) {
            status = false;
            binding.tilLocation.setErrorEnabled(true);
            binding.tilLocation.setError(getString(R.string.error_select_location));
        }
        if (Validator.isEmpty(binding.etAddress1.getText().toString())) {
            status = false;
            binding.tilAddress1.setErrorEnabled(true);
            binding.tilAddress1.setError(getString(R.string.error_enter_address));
        }
        if (Validator.isEmpty(binding.etCity.getText().toString())) {
            status = false;
            binding.tilCity.setErrorEnabled(true);
            binding.tilCity.setError(getString(R.string.error_enter_city));
        }

        if (Validator.isEmpty(binding.etTown.getText().toString())) {
            status = false;
            binding.tilTown.setErrorEnabled(true);
            binding.tilTown.setError(getString(R.string.error_enter_town));
        }
        if (Validator.isEmpty(binding.etZip.getText().toString())) {
            status = false;
            binding.tilZip.setErrorEnabled(true);
            binding.tilZip.setError(getString(R.string.error_enter_zip));
        }
        return status;
    }

    /**
     * Builds the POST parameters in the order of the put calls, which a LinkedHashMap keeps. Every
     * value except user_id and the coordinates is the form text taken as-is, and no country key is
     * sent.
     */
    private void addAddress() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The stored user id is an int and becomes its decimal string through concatenation.
        map.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        map.put("first_name", binding.etFirstName.getText().toString());
        map.put("last_name", binding.etLastName.getText().toString());
        map.put("nick_name", binding.etNickName.getText().toString());
        map.put("street_name", binding.etStreetName.getText().toString());
        map.put("address_line1", binding.etAddress1.getText().toString());
        map.put("address_line2", binding.etAddress2.getText().toString());
        // location carries the picked address as it is shown in the field.
        map.put("location", binding.tvLocation.getText().toString());
        map.put("unit_number", binding.etUnitNumber.getText().toString());
        map.put("city", binding.etCity.getText().toString());
        map.put("town", binding.etTown.getText().toString());
        map.put("zip_code", binding.etZip.getText().toString());
        map.put("buzzer_code", binding.etBuzzerCode.getText().toString());
        map.put("contactless_detail", binding.etContactLess.getText().toString());
        // Passing validation only ensures that the location field holds text, not that a pick
        // succeeded, so these can still be empty strings.
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.shop.example/web/ws/v1.0/product.addAddress", map, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    // On success the caller gets RESULT_OK with an empty intent and this screen
                    // closes. Otherwise the server's message appears in a snackbar and the form
                    // stays open for another try.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } else {
                        CommonModel commonModels = (CommonModel) object;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModels.getMessage());
                    }
                } catch (Exception e) {
                    // A null result, or one that is not a CommonModel, throws above and ends up
                    // here, and the user sees nothing.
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
     * Submit validates before sending, so a form with any empty required field never reaches
     * addAddress, and the keyboard is hidden only when the request is about to go out.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (isInputValid()) {
                    Util.hideKeyboard(this);
                    addAddress();
                }
                break;

            case R.id.tv_location:
                // Set the fields to specify which types of place data to
                // return after the user has made a selection.
                try {
                    // Asks the picker for only the address and the coordinates, which are the two
                    // place fields onActivityResult reads. Any exception while building or
                    // launching the intent is printed, and the tap does nothing.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, Arrays.asList(Place.Field.ADDRESS,
                            Place.Field.LAT_LNG)).build(this);
                    startActivityForResult(intent, PLACE_AUTO_COMPLETE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
