/*
 * Shows a form for registering a delivery vehicle: it loads vehicle-type and tow-type choices from
 * the server into spinners and gathers four document photos through a camera, crop and compress
 * chain. The whole form is then posted as one multipart request. A photo tap records the target
 * field in editText, then runtime permission checks lead to pickImage, the camera result starts
 * the cropper, and the crop result is compressed into the matching selected image path. Spinner
 * listeners and photo handlers write shared fields (type ids, unit strings, image paths) that
 * isInputValid checks and addVehicle reads. A successful submit returns RESULT_OK to the caller
 * and closes the screen.
 */
package com.app.wantlist.activity;

import android.Manifest;
import android.app.Activity;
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
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.PartnerSpinnerAdapter;
import com.app.wantlist.adapter.TowTypeAdapter;
import com.app.wantlist.adapter.VehicleTypeAdapter;
import com.app.wantlist.databinding.ActivityAddVehicleBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.TowTypeDataItem;
import com.app.wantlist.model.TowTypeModel;
import com.app.wantlist.model.VehicleTypeDataItem;
import com.app.wantlist.model.VehicleTypeModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so one onClick switch handles cancel, submit and the
 * four photo fields by view id.
 */
public class AddVehicleActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = AddVehicleActivity.class.getSimpleName();

    /**
     * Request codes for requestPermissions; onRequestPermissionsResult switches on them to tell
     * the combined storage-and-camera request from the two single-permission requests.
     */
    private static final int MY_PERMISSIONS_REQUEST_ALL_PERMISSION = 200;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 201;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_CAMERA = 204;

    /**
     * Set to this in onCreate and used for adapters, toasts, API calls and the FileProvider
     * lookup.
     */
    private Context mContext;
    /**
     * Each flag is set when its permission is found granted or is granted later;
     * checkIfAcceptedAll opens the camera only when both are true. Neither is ever reset, so they
     * stay true for the life of the activity.
     */
    private boolean cameraAccepted = false;
    private boolean storageAccepted = false;
    private ActivityAddVehicleBinding binding;
    /**
     * Backing lists for the type spinners; after each successful load index 0 holds a placeholder
     * with id 0, so an id of 0 means nothing has been chosen.
     */
    private ArrayList<VehicleTypeDataItem> vehicleTypeList;
    private ArrayList<TowTypeDataItem> towTypeList;
    /**
     * Ids of the chosen spinner entries, 0 while the placeholder is selected; vehicleTypeId 0
     * fails validation, while towTypeId 0 is sent to the server as is.
     */
    private int vehicleTypeId = 0, towTypeId = 0;

    /**
     * Absolute paths of the final images (compressed when compression works), empty until one is
     * picked; addVehicle attaches only the non-empty ones.
     */
    private String selectedOwnershipImage = "";
    private String selectedLicenseImage = "";
    private String selectedInsuranceImage = "";
    private String selectedFaceImage = "";
    /**
     * Request code for the camera intent; onActivityResult uses it to decide when to start
     * cropping.
     */
    private static final int CAMERA_CAPTURE = 205;

    /**
     * The photo field the user tapped last; it is set in onClick before the permission check and
     * read when the crop result arrives to decide which of the four image slots to fill.
     */
    private EditText editText;

    private String imagePath = "";
    /**
     * Uri the camera writes into, kept in a field because onActivityResult needs it to start the
     * cropper after the camera returns.
     */
    private Uri outputFileUri;

    private String FOLDER_NAME = ".Decox";
    private String FOLDER_PATH = Environment.getExternalStorageDirectory()
            + File.separator + FOLDER_NAME;

    /**
     * vehicleType holds the chosen type's name for the drone rules; the two unit strings stay
     * empty while their spinner shows the placeholder, which makes validation fail.
     */
    private String vehicleType = "", dimensionUnit = "", weightUnit = "";
    private List<String> dimenUnitList, weightUnitList;
    private String[] dimenArray, weightArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and sets it as content; every later view access goes
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_vehicle);
        mContext = this;

        // The lists are created before the network calls start, because the API callbacks clear
        // and refill these same instances.
        vehicleTypeList = new ArrayList<>();
        towTypeList = new ArrayList<>();

        // The unit spinners are filled from local string arrays and are ready at once, while the
        // vehicle-type and tow-type spinners get items only when their API calls answer.
        setUpToolBar();
        setOnClickListener();
        initErrorListener();
        setWeightUnit();
        getVehicleType();
        setDimenUnit();
        getTowType();

    }

    /**
     * Uses the layout's toolbar as the action bar with an up arrow, hides the default title and
     * shows the screen title in the toolbar's own text view; the up arrow is handled in
     * onOptionsItemSelected.
     */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);

        binding.tbView.tvTitle.setText(R.string.title_add_vehicle);
    }

    /**
     * The photo fields act as buttons: a tap reaches onClick, which records the field and starts
     * the permission check.
     */
    private void setOnClickListener() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.etFacePhoto.setOnClickListener(this);
        binding.etLicensePhoto.setOnClickListener(this);
        binding.etInsurancePhoto.setOnClickListener(this);
        binding.etOwnershipPhoto.setOnClickListener(this);
    }

    /**
     * Each input gets an ErrorWatcher bound to its text input layout, the same layouts on which
     * isInputValid sets error messages.
     */
    private void initErrorListener() {
        binding.etMaxPayload.addTextChangedListener(new ErrorWatcher(binding.tilPayload));
        binding.etTotalPassenger.addTextChangedListener(new ErrorWatcher(binding.tilTotalPassenger));
        binding.etVehicleNumber.addTextChangedListener(new ErrorWatcher(binding.tilVehicleNumber));
        binding.etDriverName.addTextChangedListener(new ErrorWatcher(binding.tilDriverName));
        binding.etOwnershipPhoto.addTextChangedListener(new ErrorWatcher(binding.tilOwnershipPhoto));
        binding.etInsurancePhoto.addTextChangedListener(new ErrorWatcher(binding.tilInsurancePhoto));
        binding.etFacePhoto.addTextChangedListener(new ErrorWatcher(binding.tilFacePhoto));
        binding.etLicensePhoto.addTextChangedListener(new ErrorWatcher(binding.tilLicensePhoto));
    }

    /**
     * Fills the weight-unit spinner from the weight_unit string array; entry 0 is treated as a
     * placeholder, so weightUnit stays empty until a real unit is picked, while choosing position
     * 2, for example, stores weightUnitList.get(2).
     */
    private void setWeightUnit() {
        weightArray = getResources().getStringArray(R.array.weight_unit);
        weightUnitList = new ArrayList<>(Arrays.asList(weightArray));
        PartnerSpinnerAdapter spinnerAdapter = new PartnerSpinnerAdapter(mContext, weightUnitList);
        binding.spinnerWeightUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder entry
                if (position != 0) {
                    weightUnit = weightUnitList.get(position);
                } else {
                    weightUnit = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spinnerWeightUnit.setAdapter(spinnerAdapter);
    }

    /**
     * Same placeholder rule as setWeightUnit, applied to the dimension_unit array and the
     * dimensionUnit field.
     */
    private void setDimenUnit() {
        dimenArray = getResources().getStringArray(R.array.dimension_unit);
        dimenUnitList = new ArrayList<>(Arrays.asList(dimenArray));
        PartnerSpinnerAdapter spinnerAdapter = new PartnerSpinnerAdapter(mContext, dimenUnitList);
        binding.spinnerDimensionUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder entry
                if (position != 0) {
                    dimensionUnit = dimenUnitList.get(position);
                    Log.e(TAG, "Selected dimensionUnit: " + dimensionUnit);
                } else {
                    dimensionUnit = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spinnerDimensionUnit.setAdapter(spinnerAdapter);
    }

    /**
     * Checks every rule without stopping at the first failure, so all inline errors and toasts
     * appear in one pass, and returns false if any rule failed. Text fields report through their
     * layouts, while spinner choices and the three dimension boxes report by toast.
     */
    private boolean isInputValid() {
        boolean returnValue = true;
        if (Validator.isEmpty(binding.etMaxPayload.getText().toString())) {
            returnValue = false;
            binding.tilPayload.setErrorEnabled(true);
            binding.tilPayload.setError(getString(R.string.error_enter_payload));
        }
        if (Validator.isEmpty(binding.etVehicleNumber.getText().toString())) {
            returnValue = false;
            binding.tilVehicleNumber.setErrorEnabled(true);
            binding.tilVehicleNumber.setError(getString(R.string.error_enter_vehicle_number));
        }
        if (Validator.isEmpty(binding.etOwnershipPhoto.getText().toString())) {
            returnValue = false;
            binding.tilOwnershipPhoto.setErrorEnabled(true);
            binding.tilOwnershipPhoto.setError(getString(R.string.error_select_ownership_photo));
        }
        // 0 is the placeholder id, so this catches both a missing choice and a type list that
        // never loaded.
        if (vehicleTypeId == 0) {
            returnValue = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_vehicle_type));
        }
        // Height, width and length are all required; a single empty box fails the whole dimension
        // check.
        if (Validator.isEmpty(binding.etH.getText().toString())
                || Validator.isEmpty(binding.etW.getText().toString())
                || Validator.isEmpty(binding.etL.getText().toString())) {
            returnValue = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_enter_dimension));
        }
        // The name match ignores case, so DRONE or Drone from the server list both count. Drones
        // need a license photo but no passenger count; every other type needs a passenger count
        // and leaves the license photo optional.
        if (vehicleType.equalsIgnoreCase("drone")) {
            if (Validator.isEmpty(binding.etLicensePhoto.getText().toString())) {
                returnValue = false;
                binding.tilLicensePhoto.setErrorEnabled(true);
                binding.tilLicensePhoto.setError(getString(R.string.error_select_license));
            }
        } else {
            if (Validator.isEmpty(binding.etTotalPassenger.getText().toString())) {
                returnValue = false;
                binding.tilTotalPassenger.setErrorEnabled(true);
                binding.tilTotalPassenger.setError(getString(R.string.error_enter_passenger));
            }
        }
        // Insurance and face photos are required for every type; their fields only get text after
        // a successful crop, so an empty field means no image has been stored.
        if (Validator.isEmpty(binding.etInsurancePhoto.getText().toString())) {
            returnValue = false;
            binding.tilInsurancePhoto.setErrorEnabled(true);
            binding.tilInsurancePhoto.setError(getString(R.string.error_select_insurance_photo));
        }
        if (Validator.isEmpty(binding.etFacePhoto.getText().toString())) {
            returnValue = false;
            binding.tilFacePhoto.setErrorEnabled(true);
            binding.tilFacePhoto.setError(getString(R.string.error_select_profile_image));
        }
        // The units are checked through the strings set by the spinner listeners, which stay empty
        // while a placeholder is shown.
        if (Validator.isEmpty(dimensionUnit)) {
            returnValue = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_dimension_unit));
        }
        if (Validator.isEmpty(weightUnit)) {
            returnValue = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_weight_unit));
        }

        return returnValue;
    }

    /**
     * Posts with no parameters; when the answer reports status true, vehicleTypeList is rebuilt as
     * a placeholder followed by the server entries, and then the spinner is bound.
     */
    private void getVehicleType() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        // Sent as POST through ApiCall, which reports back through this listener; onAsync and
        // onCancelled do nothing here.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/vehicle.vehicleType",
                params, VehicleTypeModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean success, Object result) {
                try {
                    if (success) {
                        VehicleTypeModel model = (VehicleTypeModel) result;
                        if (model.isStatus()) {
                            VehicleTypeDataItem vehicleTypeDataItem = new VehicleTypeDataItem();
                            vehicleTypeDataItem.setId(0);
                            vehicleTypeDataItem.setVehicleType(getResources().getString(R.string.label_select_vehicle_type));
                            // Clearing first keeps a repeated load from stacking a second
                            // placeholder and duplicate entries.
                            vehicleTypeList.clear();
                            vehicleTypeList.add(vehicleTypeDataItem);
                            vehicleTypeList.addAll(model.getVehicleTypeDataItems());
                            setVehicleTypeAdapter();
                        }
                    } else {
                        CommonModel model = (CommonModel) result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Binds the filled list and maps each selection to vehicleTypeId and vehicleType; the
     * passenger field is hidden for drones, matching the drone rule in isInputValid.
     */
    private void setVehicleTypeAdapter() {
        VehicleTypeAdapter vehicleTypeAdapter = new VehicleTypeAdapter(mContext, vehicleTypeList);
        binding.spinnerVehicleType.setAdapter(vehicleTypeAdapter);
        binding.spinnerVehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // getSelectedItem returns the list entry at this position, so the server id
                    // and name are read straight from it.
                    VehicleTypeDataItem vehicleTypeDataItem = (VehicleTypeDataItem) parent.getSelectedItem();
                    vehicleTypeId = vehicleTypeDataItem.getId();
                    vehicleType = vehicleTypeDataItem.getVehicleType();

                    if (vehicleType.equalsIgnoreCase("drone")) {
                        binding.tilTotalPassenger.setVisibility(View.GONE);
                    } else {
                        binding.tilTotalPassenger.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Only the id is reset here; validation rejects id 0 whatever vehicleType
                    // still holds.
                    vehicleTypeId = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same pattern as getVehicleType for tow types: a placeholder with id 0 goes first, then the
     * server list, then the spinner is bound.
     */
    private void getTowType() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/vehicle.towType",
                params, TowTypeModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean success, Object result) {
                try {
                    if (success) {
                        TowTypeModel model = (TowTypeModel) result;
                        if (model.isStatus()) {
                            TowTypeDataItem dataItem = new TowTypeDataItem();
                            dataItem.setId(0);
                            dataItem.setTowType(getResources().getString(R.string.label_select_tow_type));
                            towTypeList.clear();
                            towTypeList.add(dataItem);
                            towTypeList.addAll(model.getTowTypeDataItems());
                            setTowTypeAdapter();
                        }
                    } else {
                        CommonModel model = (CommonModel) result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Stores the chosen tow type's id, or 0 for the placeholder; tow type is not checked by
     * isInputValid, so 0 can be submitted.
     */
    private void setTowTypeAdapter() {
        TowTypeAdapter adapter = new TowTypeAdapter(mContext, towTypeList);
        binding.spinnerTowType.setAdapter(adapter);
        binding.spinnerTowType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    TowTypeDataItem towTypeDataItem = (TowTypeDataItem) parent.getSelectedItem();
                    towTypeId = towTypeDataItem.getId();
                    Log.e(TAG, "Selected towTypeId: " + towTypeId);
                } else {
                    towTypeId = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * When Util.checkAndroidVersion() is true, permissions are checked at runtime in three cases.
     * If both are missing, both are requested together. If both are granted, the camera opens. If
     * only one is missing, only that one is requested and the other is marked as accepted. When
     * the check returns false, the camera opens with no permission check.
     */
    private void checkPermission() {
        if (Util.checkAndroidVersion()) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Both permissions go in one request in this order, so grantResults holds storage
                // at index 0 and camera at index 1, as the ALL_PERMISSION case expects.
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_ALL_PERMISSION);
            } else if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                // Exactly one of the two permissions is missing
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                } else {
                    // Example: with storage granted and camera missing, this flag is set and only
                    // the camera is requested; when that grant arrives, checkIfAcceptedAll sees
                    // both flags and opens the camera.
                    storageAccepted = true;
                }
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_ACCESS_CAMERA);
                } else {
                    cameraAccepted = true;
                }
            }
        } else {
            pickImage();
        }
    }

    /**
     * Starts the camera only if some activity can handle ACTION_IMAGE_CAPTURE, telling it to write
     * the full image to outputFileUri; the result comes back to onActivityResult under
     * CAMERA_CAPTURE. Any exception while building the Uri or starting the camera is printed, and
     * nothing starts.
     */
    private void pickImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // Create the File where the photo should go
                outputFileUri = createImageFile();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Error occurred while creating the File
            }
        }
    }

    /**
     * Builds a Uri for a fixed file named pickImageResult.jpeg, so each capture overwrites the
     * last one. From API 24 it uses a FileProvider content Uri with the package name plus
     * .cropper.fileprovider as authority, and falls back to a file Uri if getUriForFile throws.
     * Below 24 it uses a file Uri in the external cache directory.
     */
    private Uri createImageFile() {
        File root;
        Uri outputFileUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                outputFileUri = FileProvider.getUriForFile(
                        mContext,
                        mContext.getPackageName() + ".cropper.fileprovider",
                        new File(root.getPath(), "pickImageResult" + ".jpeg"));
            } catch (Exception e) {
                outputFileUri = Uri.fromFile(new File(root.getPath(), "pickImageResult" + ".jpeg"));
            }
        } else {
            root = mContext.getExternalCacheDir();
            outputFileUri = Uri.fromFile(new File(root.getPath(), "pickImageResult" + ".jpeg"));
        }

        return outputFileUri;
    }

    /**
     * Opens the camera only when both flags are true; each single-permission grant calls it, so
     * whichever grant arrives last launches the camera.
     */
    public void checkIfAcceptedAll() {
        if (cameraAccepted) {
            if (storageAccepted) {
                pickImage();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ALL_PERMISSION: {
                try {
                    // These locals share the field names and hide the fields in this block, so the
                    // combined path opens the camera directly and leaves the fields untouched.
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (!(storageAccepted && cameraAccepted)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                        builder.show();
                    } else {
                        pickImage();
                    }
                    // return skips the break below; the break is reached only when reading
                    // grantResults throws, for example on an empty array.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                try {
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!storageAccepted) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                        builder.show();
                    } else {
                        // this. is needed because the local storageAccepted hides the field.
                        this.storageAccepted = true;
                        checkIfAcceptedAll();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_ACCESS_CAMERA: {
                try {
                    // Only the camera permission was requested, so its result is the first entry
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (!cameraAccepted) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                        builder.show();
                    } else {
                        // this. is needed because the local cameraAccepted hides the field.
                        this.cameraAccepted = true;
                        checkIfAcceptedAll();
                    }

                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_CAPTURE && resultCode == RESULT_OK) {
            // Without a stored Uri there is nothing to crop, so the camera result is ignored.
            if (this.outputFileUri != null) {
                CropImage.activity(this.outputFileUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAutoZoomEnabled(true)
                        .start(this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // result is read before resultCode is checked, but it is only used when the crop
            // succeeded.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                if (editText == binding.etOwnershipPhoto) {
                    if (android.os.Build.VERSION.SDK_INT >= 29) {
                        selectedOwnershipImage = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                        Log.e(TAG, "onActivityResult >= 29: " + result.getUriFilePath(mContext, true));
                    } else {
                        selectedOwnershipImage = result.getUriContent().toString().replaceAll("file://", "");
                        Log.e(TAG, "onActivityResult < 29: " + result.getUriContent().toString());
                    }

                    File actualFile = new File(selectedOwnershipImage);
                    File compressedImageFile = null;
                    try {
                        // Compressor writes a new JPEG at quality 90 whose path replaces the
                        // selection; on IOException the uncompressed path is kept, so the upload
                        // still has a file.
                        compressedImageFile = new Compressor(mContext)
                                .setQuality(90)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .compressToFile(actualFile);
                        selectedOwnershipImage = compressedImageFile.getAbsolutePath();
                        Log.e(TAG, "onActivityResult compressed: " + selectedOwnershipImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The field shows Util.getFileName of the final path; any text there also
                    // satisfies the photo check in isInputValid.
                    editText.setText(Util.getFileName(selectedOwnershipImage));
                } else if (editText == binding.etLicensePhoto) {
                    if (android.os.Build.VERSION.SDK_INT >= 29) {
                        selectedLicenseImage = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                        Log.e(TAG, "onActivityResult: " + result.getUriFilePath(mContext, true).replaceAll("file://", ""));
                    } else {
                        selectedLicenseImage = result.getUriContent().toString().replaceAll("file://", "");
                        Log.e(TAG, "onActivityResult: " + result.getUriContent().toString().replaceAll("file://", ""));
                    }
                    File actualFile = new File(selectedLicenseImage);
                    File compressedImageFile = null;
                    try {
                        compressedImageFile = new Compressor(mContext)
                                .setQuality(90)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .compressToFile(actualFile);
                        selectedLicenseImage = compressedImageFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    editText.setText(Util.getFileName(selectedLicenseImage));
                } else if (editText == binding.etInsurancePhoto) {
                    if (android.os.Build.VERSION.SDK_INT >= 29) {
                        selectedInsuranceImage = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                        Log.e(TAG, "onActivityResult: " + result.getUriFilePath(mContext, true).replaceAll("file://", ""));
                    } else {
                        selectedInsuranceImage = result.getUriContent().toString().replaceAll("file://", "");
                        Log.e(TAG, "onActivityResult: " + result.getUriContent().toString().replaceAll("file://", ""));
                    }

                    File actualFile = new File(selectedInsuranceImage);
                    File compressedImageFile = null;
                    try {
                        compressedImageFile = new Compressor(mContext)
                                .setQuality(90)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .compressToFile(actualFile);
                        selectedInsuranceImage = compressedImageFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    editText.setText(Util.getFileName(selectedInsuranceImage));
                } else if (editText == binding.etFacePhoto) {
                    if (android.os.Build.VERSION.SDK_INT >= 29) {
                        selectedFaceImage = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                        Log.e(TAG, "onActivityResult: " + result.getUriFilePath(mContext, true).replaceAll("file://", ""));
                    } else {
                        selectedFaceImage = result.getUriContent().toString().replaceAll("file://", "");
                        Log.e(TAG, "onActivityResult: " + result.getUriContent().toString().replaceAll("file://", ""));
                    }

                    File actualFile = new File(selectedFaceImage);
                    File compressedImageFile = null;
                    try {
                        compressedImageFile = new Compressor(mContext)
                                .setQuality(90)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .compressToFile(actualFile);
                        selectedFaceImage = compressedImageFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    editText.setText(Util.getFileName(selectedFaceImage));
                }
            }
        }
    }

    /**
     * Builds text parameters from stored preferences, form fields and the spinner values, attaches
     * only the images that were picked, and posts them in one request. The callback closes the
     * screen on success or shows the server message on failure.
     */
    private void addVehicle() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // user_id and driver_name come from stored preferences rather than the form; the driver
        // name is the first and last name joined with one space.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("driver_name", PrefsUtil.with(mContext).readString("first_name") + " " +
                PrefsUtil.with(mContext).readString("last_name"));
        params.put("vehicle_name", binding.etVehicleName.getText().toString().trim());
        params.put("vehicle_number", binding.etVehicleNumber.getText().toString().trim());
        params.put("vehicle_brand", binding.etVehicleBrand.getText().toString().trim());
        params.put("vehicle_sub_type", binding.etVehicleSubType.getText().toString().trim());
        // Ids are sent as decimal strings, so an unselected tow type goes as 0.
        params.put("vehicle_type", vehicleTypeId + "");
        params.put("number_of_passenger", binding.etTotalPassenger.getText().toString().trim());
        params.put("maximum_payload", binding.etMaxPayload.getText().toString().trim());
        params.put("tow_type", towTypeId + "");
        params.put("weight_unit", weightUnit + "");
        params.put("dimension_unit", dimensionUnit + "");
        // Dimensions are sent as length, height and width joined by commas, so L 10, H 5, W 3
        // gives 10,5,3; with any box empty an empty string is sent, although isInputValid already
        // requires all three.
        if (!Validator.isEmpty(binding.etH.getText().toString())
                && !Validator.isEmpty(binding.etW.getText().toString())
                && !Validator.isEmpty(binding.etL.getText().toString())) {

            params.put("dimension", binding.etL.getText().toString() + "," +
                    binding.etH.getText().toString() + "," + binding.etW.getText().toString());
        } else {
            params.put("dimension", "");
        }

        // File parts keyed by server field name; empty paths are skipped, so a license photo never
        // picked for a non-drone vehicle is left out.
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        if (!Validator.isEmpty(selectedFaceImage))
            paramsFile.put("face_photo", new File(selectedFaceImage));

        if (!Validator.isEmpty(selectedInsuranceImage))
            paramsFile.put("insurance_photo", new File(selectedInsuranceImage));

        if (!Validator.isEmpty(selectedLicenseImage))
            paramsFile.put("licence_photo", new File(selectedLicenseImage));

        if (!Validator.isEmpty(selectedOwnershipImage))
            paramsFile.put("owner_photo", new File(selectedOwnershipImage));


        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/vehicle.addDeliveryVehicle",
                params, paramsFile, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean success, Object result) {
                try {
                    // The cast is done for both success and failure results; an exception from the
                    // cast or from a null result is only printed.
                    CommonModel model = (CommonModel) result;
                    if (model.isStatus()) {
                        ToastMaster.showToastShort(mContext, model.getMessage());
                        Intent returnIntent = new Intent();
                        // RESULT_OK with an empty intent tells the caller a vehicle was added
                        // before this screen closes.
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    } else {
                        CommonModel model1 = (CommonModel) result;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model1.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow behaves like back; super still runs afterwards for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; each photo field stores itself in editText before
        // checkPermission, because the crop result later relies on editText to pick the slot.
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // addVehicle runs only when every rule passes, and the keyboard is hidden after
                // the request starts.
                if (isInputValid()) {
                    addVehicle();
                    Util.hideKeyboard(this);
                }
                break;
            case R.id.et_face_photo:
                editText = binding.etFacePhoto;
                checkPermission();
                break;
            case R.id.et_insurance_photo:
                editText = binding.etInsurancePhoto;
                checkPermission();
                break;
            case R.id.et_license_photo:
                editText = binding.etLicensePhoto;
                checkPermission();
                break;
            case R.id.et_ownership_photo:
                editText = binding.etOwnershipPhoto;
                checkPermission();
                break;
        }
    }
}
