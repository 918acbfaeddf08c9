/*
 * Collects a buyer's sign-up form, checks it locally and posts it to the server with an optional
 * cropped ID image. onCreate wires the clicks, input filters and error watchers, and loads country
 * codes into the spinner. The location and document fields cannot be typed into; tapping them
 * starts the Places picker or an image chooser, and onActivityResult writes the results into
 * latitude, longitude and selectedDoc. The document path goes through two steps: the picked image
 * is handed to the cropper, and only the cropped file's path is kept. A successful sign-up saves
 * the login and moves on to OTPActivity with the email.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.CountryCodeAdapter;
import com.app.wantlist.databinding.ActivitySignUpBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.CountryCodeDataItem;
import com.app.wantlist.model.CountryCodeModel;
import com.app.wantlist.model.LoginModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.PreventZeroAtBeginningFilter;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The customer's sign-up: names, email, password, contact number with its country code, location
 * (the Places picker) and an optional ID document (the cropper) -> auth.signup. The server sends a
 * verification code to the email, which OTPActivity then takes.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySignUpBinding binding;
    private Context mContext;
    private String TAG = "SignUpActivity";
    /**
     * Request codes for the two pickers; the cropper answers under its own library code, handled
     * separately in onActivityResult.
     */
    private final int PLACE_AUTO_COMPLETE = 400;
    private final int PICK_DOC = 200;
    /**
     * Filled by the country-code request and backing the spinner adapter.
     */
    private List<CountryCodeDataItem> countryCodeList = new ArrayList<>();
    /**
     * Set to the first code once loaded, then to each spinner selection; stays empty if the load
     * fails or returns no codes.
     */
    private String countryCode = "";
    /**
     * Set only from a picked place, as decimal strings; empty until one is picked.
     */
    private String latitude = "", longitude = "";
    /**
     * File-system path of the cropped document, empty when none; only a non-empty path adds a file
     * to the sign-up.
     */
    private String selectedDoc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        mContext = SignUpActivity.this;
        // Restores the cropped document path after the activity is recreated, e.g. while the
        // cropper was on screen.
        if (savedInstanceState != null) {
            selectedDoc = savedInstanceState.getString("selectedDoc", "");
        }

        binding.btnSignUp.setOnClickListener(this);
        binding.tvSignIn.setOnClickListener(this);
        // Not focusable, so a tap opens the picker rather than the keyboard and the text comes
        // only from the picker's result.
        binding.etLocation.setFocusable(false);
        binding.etLocation.setOnClickListener(this);
        binding.etUploadDoc.setFocusable(false);
        binding.etUploadDoc.setOnClickListener(this);
        // The contact number gets the PreventZeroAtBeginningFilter and a hard cap of 15
        // characters.
        binding.etContactNumber.setFilters(new InputFilter[]{new PreventZeroAtBeginningFilter(),
                new InputFilter.LengthFilter(15)});
        initErrorListener();
        getCountryCode();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectedDoc", selectedDoc);
    }

    private void initErrorListener() {
        // Each field that isInputValid can mark is paired with its own TextInputLayout; the
        // optional document field has no watcher.
        binding.etFirstName.addTextChangedListener(new ErrorWatcher(binding.tilFirstName));
        binding.etLastName.addTextChangedListener(new ErrorWatcher(binding.tilLastName));
        binding.etNickName.addTextChangedListener(new ErrorWatcher(binding.tilNickName));
        binding.etUserName.addTextChangedListener(new ErrorWatcher(binding.tilUserName));
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
        binding.etPassword.addTextChangedListener(new ErrorWatcher(binding.tilPassword));
        binding.etConfirmPassword.addTextChangedListener(new ErrorWatcher(binding.tilConfirmPassword));
        binding.etContactNumber.addTextChangedListener(new ErrorWatcher(binding.tilContactNumber));
        binding.etLocation.addTextChangedListener(new ErrorWatcher(binding.tilLocation));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_up:
                // The keyboard is hidden and the request sent only when every check passes.
                if (isInputValid()) {
                    Util.hideKeyboard(this);
                    signUp();
                }
                break;
            case R.id.tv_sign_in:
                // Closes sign-up and returns to whichever activity started it.
                finish();
                break;
            case R.id.et_location:
                // The picker is asked for only the address and coordinates, the two fields read
                // back in onActivityResult.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                        Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG)).build(this);
                startActivityForResult(intent, PLACE_AUTO_COMPLETE);
                break;
            case R.id.et_upload_doc:
                // The cropper library's chooser intent; its result arrives under PICK_DOC.
                startActivityForResult(CropImage.getPickImageChooserIntent(this), PICK_DOC);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, so none of the branches runs
        // and earlier values stay.
        if (requestCode == PLACE_AUTO_COMPLETE && resultCode == RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            binding.etLocation.setText(place.getAddress());
            // Coordinates are kept as String.valueOf of the doubles, e.g. 23.0225 becomes
            // "23.0225".
            latitude = String.valueOf(place.getLatLng().latitude);
            longitude = String.valueOf(place.getLatLng().longitude);
        } else if (requestCode == PICK_DOC && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUriContent(this, data);
            // The picked image is not kept; it is opened in the cropper with guidelines and a
            // rectangular frame, whose result comes back in the branch below.
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                selectedDoc = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                binding.etUploadDoc.setText(Util.getFileName(selectedDoc));
            }
        }
    }

    private boolean isInputValid() {
        // Every check runs even after one fails, so all errors appear at once; isValid can only
        // change to false.
        boolean isValid = true;
        if (Validator.isEmpty(binding.etFirstName.getText().toString().trim())) {
            isValid = setError(binding.tilFirstName, R.string.error_enter_first_name);
        }
        if (Validator.isEmpty(binding.etLastName.getText().toString().trim())) {
            isValid = setError(binding.tilLastName, R.string.error_enter_last_name);
        }
        if (Validator.isEmpty(binding.etNickName.getText().toString().trim())) {
            isValid = setError(binding.tilNickName, R.string.error_enter_nick_name);
        }
        if (Validator.isEmpty(binding.etUserName.getText().toString().trim())) {
            isValid = setError(binding.tilUserName, R.string.error_enter_username);
        }
        String email = binding.etEmail.getText().toString().trim();
        // An empty email and a malformed one get separate messages.
        if (Validator.isEmpty(email)) {
            isValid = setError(binding.tilEmail, R.string.error_enter_email);
        } else if (!Validator.isEmailValid(email)) {
            isValid = setError(binding.tilEmail, R.string.error_enter_valid_email);
        }
        String password = binding.etPassword.getText().toString().trim();
        String confirmPassword = binding.etConfirmPassword.getText().toString().trim();
        if (Validator.isEmpty(password)) {
            isValid = setError(binding.tilPassword, R.string.error_enter_password);
        } else if (Validator.isPasswordLessThanSix(password)) {
            isValid = setError(binding.tilPassword, R.string.error_password_length);
        }
        // The confirmation is compared with the password even when the password itself has already
        // failed.
        if (Validator.isEmpty(confirmPassword)) {
            isValid = setError(binding.tilConfirmPassword, R.string.error_confirm_password);
        } else if (!Validator.isPasswordMatch(password, confirmPassword)) {
            isValid = setError(binding.tilConfirmPassword, R.string.error_password_match);
        }
        String contactNo = binding.etContactNumber.getText().toString().trim();
        if (Validator.isEmpty(contactNo)) {
            isValid = setError(binding.tilContactNumber, R.string.error_enter_contact_number);
        } else if (contactNo.length() < 8 || !Validator.isPhoneNoValid(contactNo)) {
            isValid = setError(binding.tilContactNumber, R.string.error_enter_valid_contact_number);
        }
        // Location is required, but the document is not checked at all.
        if (Validator.isEmpty(binding.etLocation.getText().toString().trim())) {
            isValid = setError(binding.tilLocation, R.string.error_enter_location);
        }
        return isValid;
    }

    /**
     * Always returns false, so a caller can mark a field and clear isValid in one assignment.
     */
    private boolean setError(TextInputLayout til, int message) {
        til.setErrorEnabled(true);
        til.setError(getString(message));
        return false;
    }

    /**
     * Posts no parameters; the reply fills the country-code spinner.
     */
    private void getCountryCode() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.get_country_code", params,
                CountryCodeModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        CountryCodeModel countryCodeModel = (CountryCodeModel) obj;
                        // Clearing first means a second load replaces the list rather than adding
                        // to it.
                        countryCodeList.clear();
                        countryCodeList.addAll(countryCodeModel.getData());
                        binding.spinnerCode.setAdapter(new CountryCodeAdapter(mContext, countryCodeList));
                        binding.spinnerCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The code is read from the spinner's selected CountryCodeDataItem
                                // each time the choice changes.
                                countryCode = ((CountryCodeDataItem) adapterView.getSelectedItem()).getCode();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        // Sets the first code straight away so countryCode has a value even before
                        // the spinner reports a selection.
                        if (!countryCodeList.isEmpty()) {
                            countryCode = countryCodeList.get(0).getCode();
                        }
                    } else {
                        // On failure the spinner stays empty, countryCode stays "", and the
                        // server's message is shown.
                        CommonModel commonModel = (CommonModel) obj;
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
     * The values sent are trimmed in the same way isInputValid checked them.
     */
    private void signUp() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("first_name", binding.etFirstName.getText().toString().trim());
        params.put("last_name", binding.etLastName.getText().toString().trim());
        params.put("nick_name", binding.etNickName.getText().toString().trim());
        params.put("user_name", binding.etUserName.getText().toString().trim());
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("password", binding.etPassword.getText().toString().trim());
        params.put("confirm_password", binding.etConfirmPassword.getText().toString().trim());
        params.put("contact_no", binding.etContactNumber.getText().toString().trim());
        params.put("country_code", countryCode);
        params.put("address", binding.etLocation.getText().toString().trim());
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // The account type is fixed to "buyer", and the device token is whatever is stored under
        // "firebaseToken".
        params.put("user_type", "buyer");
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        params.put("device_type", "android");
        // The file map stays empty when no document was chosen, so the request carries only the
        // text fields.
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        if (!Validator.isEmpty(selectedDoc)) {
            paramsFile.put("doc_file", new File(selectedDoc));
        }
        // This ApiCall form takes the file map; a successful reply is a LoginModel, a failed one a
        // CommonModel.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.signup", params,
                paramsFile, LoginModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        LoginModel loginModel = (LoginModel) obj;
                        ProfileDataItem profileDataItem = loginModel.getLoginDataItem();
                        // The model's own status and its profile data must both be present;
                        // otherwise this callback does nothing.
                        if (loginModel.getStatus() && profileDataItem != null) {
                            ToastMaster.showToastShort(mContext, loginModel.getMessage());
                            // The new profile is handed to LoginActivity.saveLogin before moving
                            // on.
                            LoginActivity.saveLogin(mContext, profileDataItem);
                            Intent intent = new Intent(mContext, OTPActivity.class);
                            // The OTP screen receives the email the server returned, not the one
                            // typed, and finish removes sign-up from the back stack.
                            intent.putExtra("email", profileDataItem.getEmail());
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) obj;
                        // A failed sign-up keeps the form as it is and shows the server's message.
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
}
