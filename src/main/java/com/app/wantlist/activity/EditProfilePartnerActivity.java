/*
 * Lets a partner user view and edit their profile. The form is filled from a ProfileModel passed
 * in the launching intent, or, when none is passed, from a profile request made through ApiCall.
 * Tapping the picture runs a permission check, then an image chooser, then a 1:1 crop, then JPEG
 * compression; the final path waits in selectedFilePath until the update. Tapping update validates
 * the required fields, posts them with the optional image, saves the returned values to PrefsUtil
 * and finishes with RESULT_OK. checkPermission and onRequestPermissionsResult share permission
 * state through cameraAccepted, storageAccepted and mCropImageUri.
 */
package com.app.wantlist.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityEditProfilePartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.PreventZeroAtBeginningFilter;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * Implements View.OnClickListener so both the edit-picture icon and the update button go through
 * the single onClick switch on view id.
 */
public class EditProfilePartnerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Serves both the combined storage-and-camera permission request and the image chooser launch.
     * There is no clash because permission results arrive in onRequestPermissionsResult and
     * chooser results arrive in onActivityResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_PERMISSION = 200;
    /**
     * Used when checkPermission asks for storage alone, and when onActivityResult needs read
     * access to a picked image before cropping; both land in the same case of
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 201;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_CAMERA = 204;
    private ActivityEditProfilePartnerBinding binding;
    private Context mContext;
    /**
     * Each flag becomes true once its permission is known to be granted and stays true for the
     * life of the activity; checkIfAcceptedAll opens the picker only when both are true.
     */
    private boolean cameraAccepted = false, storageAccepted = false;
    private String TAG = "EditProfilePartnerActivity";
    // Create a ProfileModel object
    private ProfileModel profileModel;
    // Create global obj
    private Uri mCropImageUri;
    // Create global int
    private int aspectRationX = 1, aspectRationY = 1;
    // Create global string
    private String selectedFilePath = "";

    /**
     * Order matters: the binding must exist before any view is touched, and getIntentData runs
     * last so the fields are filled only after their filters and error watchers are attached. The
     * contact field accepts at most 15 characters and goes through PreventZeroAtBeginningFilter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile_partner);

        // Get a Context and assign this activity by default
        mContext = this;

        // prevent zero at begining filter for edit text phone and limit 15 digits
        binding.etContactNumber.setFilters(new InputFilter[]{new PreventZeroAtBeginningFilter(), new InputFilter.LengthFilter(15)});

        // call method to initialise toolbar
        setUpToolBar();

        // add listener event
        initClickListener();

        // init error listeners
        initErrorListener();

        // get intent data
        getIntentData();
    }

    /**
     * Hides the default action bar title by setting it to null, so only the custom text view shows
     * the title; the Up arrow enabled here is handled in onOptionsItemSelected.
     */
    private void setUpToolBar() {

        // getSupportActionBar only returns this toolbar after it has been set as the support
        // action bar, so this call must come first.
        setSupportActionBar(binding.tbView.toolbar);
        // Get a support ActionBar corresponding to this toolbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Enable the Up button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // set home icon
        getSupportActionBar().setHomeButtonEnabled(true);
        // set title of actionbar
        getSupportActionBar().setTitle(null);
        // set custom title to textview
        binding.tbView.tvTitle.setText(R.string.title_edit_profile);
    }

    /************
     * Methods
     ************/

    private void initClickListener() {
        // Both views pass this activity as the listener, so their taps go to onClick.
        binding.ivEditPic.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
    }

    private void initErrorListener() {

        // Each edit text is paired with its own TextInputLayout, the same layouts isInputValid
        // sets errors on. The nick name field gets no watcher because it is never validated.
        binding.etFirstName.addTextChangedListener(new ErrorWatcher(binding.tilFirstName));
        binding.etLastName.addTextChangedListener(new ErrorWatcher(binding.tilLastName));
        binding.etContactNumber.addTextChangedListener(new ErrorWatcher(binding.tilContactNumber));
        binding.etUserName.addTextChangedListener(new ErrorWatcher(binding.tilUserName));
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));

    }

    /**
     * Fills the form without a network call when the caller passed a profile, and falls back to
     * getProfile otherwise. Empty values are skipped, so those fields keep whatever the layout
     * shows.
     */
    private void getIntentData() {
        Intent i = getIntent();
        // The extra key must match the one the launching screen uses. A missing key means the
        // profile must be fetched.
        if (i.hasExtra("profileModel")) {
            // Retrieve the serializable ProfileModel
            profileModel = (ProfileModel) i.getSerializableExtra("profileModel");
            // set data
            if (!Validator.isEmpty(profileModel.getProfileDataItem().getProfileImage())) {
                Picasso.get().load(profileModel.getProfileDataItem().getProfileImage())
                        .placeholder(R.drawable.ic_no_user_img).into(binding.ivUser);
            }

            if (!Validator.isEmpty(profileModel.getProfileDataItem().getFirstName())) {
                binding.etFirstName.setText(profileModel.getProfileDataItem().getFirstName());
            }
            if (!Validator.isEmpty(profileModel.getProfileDataItem().getLastName())) {
                binding.etLastName.setText(profileModel.getProfileDataItem().getLastName());
            }
            if (!Validator.isEmpty(profileModel.getProfileDataItem().getContactNo())) {
                binding.etContactNumber.setText(profileModel.getProfileDataItem().getContactNo());
            }
            if (!Validator.isEmpty(profileModel.getProfileDataItem().getNickName())) {
                binding.etNickName.setText(profileModel.getProfileDataItem().getNickName());
            }
            if (!Validator.isEmpty(profileModel.getProfileDataItem().getUserName())) {
                // The user name becomes read-only once it has a value. isInputValid still requires
                // it, so an empty, editable field can occur only when no user name came back.
                binding.etUserName.setText(profileModel.getProfileDataItem().getUserName());
                binding.etUserName.setEnabled(false);
            }
            if (!Validator.isEmpty(profileModel.getProfileDataItem().getEmail())) {
                binding.etEmail.setText(profileModel.getProfileDataItem().getEmail());
            }
        } else {
            getProfile();
        }
    }

    /**
     * Builds a chooser that lets the user pick or capture an image. Its result comes back to
     * onActivityResult under request code 200, which starts the crop stage.
     */
    private void pickImage() {

        Intent intent = CropImage.getPickImageChooserIntent(this);
        startActivityForResult(intent, MY_PERMISSIONS_REQUEST_PERMISSION);
    }

    /**
     * Handles four cases. If both permissions are missing, it asks for both at once (code 200). If
     * both are granted, it opens the picker. If exactly one is missing, it asks for that one alone
     * and marks the granted one as accepted. For example, with storage granted and camera denied,
     * storageAccepted becomes true and a camera request (code 204) goes out; when the grant
     * arrives, cameraAccepted becomes true and checkIfAcceptedAll opens the picker.
     */
    private void checkPermission() {

        if (Util.checkAndroidVersion()) {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_PERMISSION);
            } else {
                if (((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED))) {
                    pickImage();
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                    } else {
                        storageAccepted = true;
                    }
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_ACCESS_CAMERA);
                    } else {
                        cameraAccepted = true;
                    }
                }
            }
        } else {
            // When the version check fails, no runtime permission is requested and the picker
            // opens at once.
            pickImage();
        }
    }

    /**
     * Handles two stages in turn. The chooser result (code 200) starts the crop activity, and the
     * crop result produces a compressed file whose path is kept for the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_PERMISSIONS_REQUEST_PERMISSION && resultCode == RESULT_OK) {
            // Pulls the chosen image's URI out of the chooser result, whether it came from the
            // camera or the gallery.
            Uri imageUri = CropImage.getPickImageResultUriContent(this, data);
            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                // requestPermissions exists only from API 23, hence the guard. The grant comes
                // back to the storage case, which resumes the crop from mCropImageUri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                }
            } else {
                // no permissions required or already granted, can start crop image activity
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(aspectRationX, aspectRationY)
                        .setMinCropWindowSize(300, 300)
                        .setMinCropResultSize(300, 300)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAutoZoomEnabled(true)
                        .start(this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is read before checking resultCode so the error branch below can take its
            // exception from it.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    selectedFilePath = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                    Log.e(TAG, "onActivityResult: " + result.getUriFilePath(mContext, true).replaceAll("file://", ""));
                } else {
                    selectedFilePath = result.getUriContent().toString().replaceAll("file://", "");
                    Log.e(TAG, "onActivityResult: " + result.getUriContent().toString().replaceAll("file://", ""));
                }

                // Stays empty if compression throws. In that case selectedFilePath keeps the
                // uncompressed crop path, so the preview and upload still use the original file.
                String compressedPath = "";
                // Create a file object from selected file path
                File newFile = new File(selectedFilePath);
                try {
                    // Re-encodes the cropped image as JPEG at quality 90 and, on success, replaces
                    // selectedFilePath with the compressed file's path.
                    File compressedImageFile = new Compressor(mContext).setQuality(90)
                                                                  .setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(newFile);
                    compressedPath = compressedImageFile.getAbsolutePath();
                    selectedFilePath = compressedPath;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Logging only; the size check result does not affect the flow.
                Log.e(TAG, "selectedFilePath 1 : " + Validator.isImageSizeLessThanTen(compressedPath));

                // load image via picasso
                Picasso.get().load(new File(selectedFilePath)).fit().into(binding.ivUser);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Shown as a short snackbar; selectedFilePath keeps its previous value, so no new
                // image is attached.
                Exception error = result.getError();
                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, error.getMessage());
            }
        }
    }

    /**
     * Each request code has its own case. When a grant is refused, a dialog shows and nothing else
     * happens, so the user must tap the picture again. Each case is wrapped in try/catch, so an
     * empty grantResults array, as from an interrupted request, throws on the index and is
     * swallowed with no action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_PERMISSION:
                try {
                    // grantResults follows the order of the requested array in checkPermission:
                    // index 0 is storage and index 1 is camera.
                    boolean storage_permission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean camera_permission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (storage_permission && camera_permission) {
                        pickImage();
                    } else {
                        // The dialog's only button dismisses it; it does not retry the request.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Reached from two places: checkPermission asking for storage alone, and
            // onActivityResult needing read access before it can crop a picked image.
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                try {
                    boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!(permissionGranted)) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        storageAccepted = true;
                        // A non-null URI means the grant was requested from onActivityResult, so
                        // the crop resumes with the same settings instead of reopening the picker.
                        if (mCropImageUri != null) {
                            // A picked image was waiting for this grant, so crop it now
                            Uri pendingUri = mCropImageUri;
                            // Cleared before the crop starts so a later storage grant does not
                            // crop the same image again.
                            mCropImageUri = null;
                            CropImage.activity(pendingUri)
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .setAspectRatio(aspectRationX, aspectRationY)
                                    .setMinCropWindowSize(300, 300)
                                    .setMinCropResultSize(300, 300)
                                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                                    .setAutoZoomEnabled(true)
                                    .start(this);
                            // Leaves the switch at once, skipping checkIfAcceptedAll, which could
                            // otherwise open the picker over the crop screen when the camera flag
                            // is already true.
                            break;
                        }
                        // Opens the picker only if the camera grant has also arrived. Whichever of
                        // the two single grants comes second triggers it.
                        checkIfAcceptedAll();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Mirrors the storage case, but only sets cameraAccepted and never resumes a pending
            // crop.
            case MY_PERMISSIONS_REQUEST_ACCESS_CAMERA:
                try {
                    boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!(permissionGranted)) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        cameraAccepted = true;
                        checkIfAcceptedAll();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Called after each single-permission grant. It opens the picker only once both flags are
     * true, so two separate requests lead to one picker launch.
     */
    public void checkIfAcceptedAll() {
        if (cameraAccepted && storageAccepted) {
            pickImage();
        }
    }

    /**
     * Checks every field without returning early, so all errors show together. The result is false
     * if any check fails, and only true lets onClick call updateProfile. Nick name is optional and
     * not checked.
     */
    private boolean isInputValid() {

        boolean check = true;
        // The emptiness test uses the untrimmed text, while the format check trims it first.
        if (Validator.isEmpty(binding.etEmail.getText().toString())) {
            check = false;
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.error_enter_email));
        } else if (!Validator.isEmailValid(binding.etEmail.getText().toString().trim())) {
            check = false;
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.error_enter_valid_email));
        }

        if (Validator.isEmpty(binding.etFirstName.getText().toString())) {
            check = false;
            binding.tilFirstName.setErrorEnabled(true);
            binding.tilFirstName.setError(getString(R.string.error_enter_first_name));
        }
        if (Validator.isEmpty(binding.etLastName.getText().toString())) {
            check = false;
            binding.tilLastName.setErrorEnabled(true);
            binding.tilLastName.setError(getString(R.string.error_enter_last_name));
        }

        if (Validator.isEmpty(binding.etUserName.getText().toString().trim())) {
            check = false;
            binding.tilUserName.setErrorEnabled(true);
            binding.tilUserName.setError(getString(R.string.error_enter_username));
        }

        // Contact number checks run in order: empty, then too short, then format. For example,
        // "1234567" (7 digits) fails the length test and gets the valid-number error without
        // reaching isPhoneNoValid. Input of 8 to 15 characters (the upper bound comes from the
        // filter in onCreate) goes on to the format check.
        if (Validator.isEmpty(binding.etContactNumber.getText().toString())) {
            check = false;
            binding.tilContactNumber.setErrorEnabled(true);
            binding.tilContactNumber.setError(getString(R.string.error_enter_contact_number));
        } else if (binding.tilContactNumber.getEditText().getText().toString().trim().length() < 8) {
            check = false;
            binding.tilContactNumber.setErrorEnabled(true);
            binding.tilContactNumber.setError(getString(R.string.error_enter_valid_contact_number));
        } else if (!Validator.isPhoneNoValid(binding.tilContactNumber.getEditText().getText().toString().trim())) {
            check = false;
            binding.tilContactNumber.setErrorEnabled(true);
            binding.tilContactNumber.setError(getString(R.string.error_enter_valid_contact_number));
        }
        return check;
    }

    /**
     * Sends the edited values, as typed and untrimmed, to the profile edit endpoint as a POST. The
     * user id is read from PrefsUtil as an int and turned into a string by concatenating it with
     * "".
     */
    private void updateProfile() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("email_id", binding.etEmail.getText().toString());
        params.put("first_name", binding.etFirstName.getText().toString());
        params.put("last_name", binding.etLastName.getText().toString());
        params.put("nick_name", binding.etNickName.getText().toString());
        params.put("contact_no", binding.etContactNumber.getText().toString());
        params.put("user_name", binding.etUserName.getText().toString());
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        // An image is attached only when a crop finished in this session. An empty path means the
        // server keeps the current picture.
        if (!Validator.isEmpty(selectedFilePath)) {
            paramsFile.put("profile_image", new File(selectedFilePath));
        }
        // Call ApiCall
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://backend.example/web/ws/v1.0/partner.editPartnerProfile",
                params, paramsFile, ProfileModel.class,
                true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object result) {
                try {
                    // The status argument is not checked here; success is decided by the model's
                    // own status.
                    ProfileModel profileModel = (ProfileModel) result;
                    if (profileModel.getStatus()) {
                        // Show toast
                        ToastMaster.showToastShort(mContext, profileModel.getMessage());
                        // getProfileData Item
                        ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
                        // Writes the returned profile values, not the typed ones, to PrefsUtil, so
                        // the stored copies match what the server accepted.
                        if (profileDataItem != null) {
                            PrefsUtil.with(mContext).write("profile_image", profileDataItem.getProfileImage());
                            PrefsUtil.with(mContext).write("first_name", profileDataItem.getFirstName());
                            PrefsUtil.with(mContext).write("last_name", profileDataItem.getLastName());
                            PrefsUtil.with(mContext).write("nick_name", profileDataItem.getNickName());
                            PrefsUtil.with(mContext).write("contact_no", profileDataItem.getContactNo());
                            PrefsUtil.with(mContext).write("email", profileDataItem.getEmail());
                        }
                        // Finish after a short delay
                        Handler handler = new Handler();
                        // Finishes 200 ms later, returning RESULT_OK with an empty intent to the
                        // caller.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }
                        }, 200);
                    } else {
                        // On failure the result is read as a CommonModel to get its message. Any
                        // cast or null error is caught below and only printed.
                        CommonModel falseModel = (CommonModel) result;
                        // Show snackbar
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onAsync(AsyncTask request) {

            }
        }, "POST");
    }

    /**
     * Fetches the profile for the stored user id when no profile came in the intent. It fills the
     * same fields as getIntentData, but loads the picture resized to 150 by 150.
     */
    private void getProfile() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // Call ApiCall
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://backend.example/web/ws/v1.0/partner.partnerProfile",
                params, ProfileModel.class,
                true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object result) {
                try {
                    // Here the status argument decides the branch. When it is true but the model's
                    // own status is false, nothing is shown.
                    if (status) {
                        ProfileModel profileModel = (ProfileModel) result;
                        if (profileModel.getStatus()) {
                            // getProfileData Item
                            ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
                            if (profileDataItem != null) {
                                // get Profile image
                                if (!Validator.isEmpty(profileDataItem.getProfileImage())) {
                                    Picasso.get().load(profileDataItem.getProfileImage()).resize(150, 150)
                                           .placeholder(R.drawable.ic_no_user_img).into(binding.ivUser);
                                }

                                if (!Validator.isEmpty(profileDataItem.getEmail())) {
                                    binding.etEmail.setText(profileDataItem.getEmail());
                                }

                                if (!Validator.isEmpty(profileDataItem.getContactNo())) {
                                    binding.etContactNumber.setText(profileDataItem.getContactNo());
                                }

                                if (!Validator.isEmpty(profileDataItem.getFirstName())) {
                                    binding.etFirstName.setText(profileDataItem.getFirstName());
                                }

                                if (!Validator.isEmpty(profileDataItem.getLastName())) {
                                    binding.etLastName.setText(profileDataItem.getLastName());
                                }

                                if (!Validator.isEmpty(profileDataItem.getUserName())) {
                                    binding.etUserName.setText(profileDataItem.getUserName());
                                    // Locks the user name field, as getIntentData does, once a
                                    // value is known.
                                    binding.etUserName.setEnabled(false);
                                }

                                if (!Validator.isEmpty(profileDataItem.getNickName())) {
                                    binding.etNickName.setText(profileDataItem.getNickName());
                                }
                            }
                        }
                    } else {
                        // A failed request is expected to carry a CommonModel whose message goes
                        // to the snackbar.
                        CommonModel commonModel = (CommonModel) result;
                        // Show snackbar
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onAsync(AsyncTask request) {
            }
        }, "POST");
    }

    /***********
     * Override
     ***********/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's Up arrow behaves the same as the system Back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The update button acts only when isInputValid returns true, so
        // invalid input shows errors and sends nothing.
        switch (view.getId()) {
            case R.id.btn_update:
                if (isInputValid()) {
                    updateProfile();
                }
                break;
            case R.id.iv_edit_pic:
                // The picture tap never opens the picker directly; it always goes through the
                // permission flow first.
                checkPermission();
                break;
        }
    }
}
