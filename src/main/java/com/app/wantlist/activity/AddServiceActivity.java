/*
 * Presents a form for creating a service listing or, when launched with a "serviceData" extra,
 * editing one, and sends it to the server as a multipart POST. Categories load first, and choosing
 * one fetches its subcategories. Choosing a subcategory sets the pricing mode, delivery type and
 * age flag, and shows or hides the price fields that isInputValid later checks by their
 * visibility. Photos pass through a permission check, the image picker, the cropper and JPEG
 * compression before their paths join photoList, which in edit mode also holds the URLs of
 * existing images. Many fields are written by both UI listeners and asynchronous API callbacks, so
 * the last writer decides what is submitted, and a successful submit returns RESULT_OK and
 * finishes the activity.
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
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.FixedRateAdapter;
import com.app.wantlist.adapter.PhotoAdapter;
import com.app.wantlist.adapter.ServiceCategoryAdapter;
import com.app.wantlist.adapter.ServiceSubCategoryAdapter;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.databinding.ActivityAddServiceBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FixedRateModel;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.model.ServiceCategoryDataItem;
import com.app.wantlist.model.ServiceCategoryModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.model.ServiceSubCategoryDataItem;
import com.app.wantlist.model.ServiceSubCategoryModel;
import com.app.wantlist.model.TimeSlotModel;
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
 * Form state lives in fields as well as views, because listeners and server callbacks fire at
 * different times and addService and editService read whatever those fields hold at submit time.
 */
public class AddServiceActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = AddServiceActivity.class.getSimpleName();
    private String[] intervalArray;
    /**
     * Image URI kept while the storage permission requested with code 201 is pending. The 201
     * result crops it and sets it back to null, and a denial also clears it so a later grant
     * cannot crop a stale image.
     */
    private Uri mCropImageUri;
    private ActivityAddServiceBinding binding;
    private Context mContext;
    private ArrayList<ServiceCategoryDataItem> categoryList;
    private ArrayList<ServiceSubCategoryDataItem> subCategoryList;
    /**
     * These flags are only ever set to true, by checkPermission and by the 201 and 204 results,
     * and checkIfAcceptedAll opens the picker once both are true. The code 200 branch of
     * onRequestPermissionsResult declares locals with the same names, so it leaves these fields
     * unchanged.
     */
    private boolean cameraAccepted = false;
    private boolean storageAccepted = false;
    /**
     * Zero means nothing chosen, which isInputValid rejects. In edit mode the id comes from the
     * intent before the spinner loads, so setCategoryAdapter can preselect the matching row.
     */
    private int categoryId = 0;
    private int subCategoryId = 0;
    /**
     * Width-to-height ratio of 4:3, passed to every crop request.
     */
    private final int aspectRatioPhotoX = 4;
    private final int aspectRatioPhotoY = 3;
    /**
     * Code 200 tags both the combined storage-and-camera request and the picker activity started
     * by pickImage. One result arrives in onRequestPermissionsResult and the other in
     * onActivityResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_PERMISSION = 200;
    /**
     * Code 201 is used by checkPermission to request storage alone, and by onActivityResult when
     * the picked URI needs read access.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 201;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_CAMERA = 204;
    private String selectedFilePath = "";
    /**
     * Holds local paths of compressed images and, in edit mode, the URLs of images already on the
     * server. editService and createOldImage tell the two kinds apart entry by entry.
     */
    private List<String> photoList;
    private PhotoAdapter photoAdapter;
    private final int maxUploadCount = 5;
    /**
     * Set only in edit mode, from the intent extra. getServiceDetail and editService read its
     * service id.
     */
    private ServiceDataItem serviceDataItem;
    private List<String> intervalList;
    /**
     * True when the intent carries "serviceData". It switches the toolbar text, chooses the submit
     * call and turns off the first-row checks in isInputValid.
     */
    private boolean modeEdit = false;
    /**
     * Sent as "interval". Edit mode replaces the default with the service hour, and
     * setIntervalAdapter preselects the array entry equal to it, ignoring case. After that, the
     * spinner listener overwrites it with the string mapped from the chosen position.
     */
    private String interval = "0:15";
    /**
     * "y" sends fixed rates only and "n" sends the per-hour price only. Any other value, including
     * "both" and this initial empty string, takes the branch that sends both. Example: if neither
     * the subcategory listener nor the detail response has run, "" reaches the last branch in
     * addService.
     */
    private String serviceIsFixed = "";
    /**
     * Rows of duration and price for fixed rates. The first row is built with true as its third
     * argument and rows added later get false. isInputValid checks only the row at index 0.
     */
    private ArrayList<FixedRateModel> fixedRateList;
    private FixedRateAdapter fixedRateAdapter;
    /**
     * Delivery type sent as "service_type": "in", "out" or "both". It is written by the radio
     * group listener, by the subcategory listener, and through the radio checks in
     * getServiceDetail.
     */
    private String serviceType = "both";
    /**
     * Sent as "age_restricted". It is replaced by the selected subcategory's value or by the
     * service detail.
     */
    private String ageRestricted = "n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddServiceActivity.this, R.layout.activity_add_service);
        mContext = AddServiceActivity.this;
        categoryList = new ArrayList<>();
        subCategoryList = new ArrayList<>();
        photoList = new ArrayList<>();
        fixedRateList = new ArrayList<>();
        // The adapter is built before getIntentData because edit mode replaces it with one built
        // with modeEdit true.
        fixedRateAdapter = new FixedRateAdapter(mContext, fixedRateList, modeEdit);
        // One empty row is added and notifyDataSetChanged refreshes the adapter. isInputValid
        // reads index 0 of this list in add mode, so the list must not start empty.
        fixedRateList.add(new FixedRateModel("", "", true));
        binding.rvFixedRate.setAdapter(fixedRateAdapter);
        fixedRateAdapter.notifyDataSetChanged();
        // getIntentData must run first: setUpToolBar picks its title from modeEdit,
        // setIntervalAdapter preselects from interval, and the callback in getCategory preselects
        // from categoryId, and edit mode sets all of these here.
        getIntentData();
        setUpToolBar();
        setIntervalAdapter();
        initClickListener();
        initErrorListener();
        getCategory();

    }

    /**
     * Edit mode is chosen only when the extras contain "serviceData". Any other extras leave the
     * form in add mode.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("serviceData")) {
                modeEdit = true;
                binding.btnAddRow.setVisibility(View.GONE);
                serviceDataItem = (ServiceDataItem) getIntent().getSerializableExtra("serviceData");
                binding.etServiceName.setText(serviceDataItem.getServiceName());
                binding.etFixPrice.setText(serviceDataItem.getFixPrice());
                binding.etMultiPrice.setText(serviceDataItem.getMultiHours());
                binding.etDesc.setText(serviceDataItem.getDescription());
                // Category and subcategory ids arrive as strings and must parse as integers, or
                // parseInt throws NumberFormatException during onCreate.
                categoryId = Integer.parseInt(serviceDataItem.getCategoryId());
                subCategoryId = Integer.parseInt(serviceDataItem.getSubcategoryId());
                interval = serviceDataItem.getServiceHour();
                // The spinners are disabled so an edited service keeps its category and
                // subcategory.
                binding.spinnerCategory.setEnabled(false);
                binding.spinnerSubcategory.setEnabled(false);
                fixedRateAdapter = new FixedRateAdapter(mContext, fixedRateList, modeEdit);
                binding.rvFixedRate.setAdapter(fixedRateAdapter);
                // Pricing mode, fixed-rate rows, delivery type and passenger count are not filled
                // from the intent item. getServiceDetail fetches them asynchronously and fills the
                // form when the response arrives.
                getServiceDetail();
                // Existing images enter photoList as URLs, and setPhotoAdapter rebuilds the
                // adapter for each one.
                for (int i = 0; i < serviceDataItem.getImageDataItems().size(); i++) {
                    ImageDataItem imageDataItem = serviceDataItem.getImageDataItems().get(i);
                    setPhotoAdapter(imageDataItem.getImageUrl());
                }
            }

        }
    }

    private void initClickListener() {
        binding.llAddPhoto.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnAddRow.setOnClickListener(this);
        binding.rgServiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The buttons map to delivery types as rbMultiHour to "out", rbFixed to "in" and
                // rbBoth to "both". Any other id leaves serviceType unchanged.
                switch (id) {
                    case R.id.rbMultiHour:
                        serviceType = "out";
                        break;
                    case R.id.rbFixed:
                        serviceType = "in";
                        break;
                    case R.id.rbBoth:
                        serviceType = "both";
                        break;
                }
            }
        });
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The ActionBar title is cleared so only the custom tvTitle text shows. That text depends
        // on modeEdit, which is why getIntentData runs before this method.
        getSupportActionBar().setTitle(null);
        if (modeEdit) {
            binding.tbView.tvTitle.setText(R.string.title_edit_service);
            binding.btnSubmit.setText(getString(R.string.button_update));
        } else {
            binding.tbView.tvTitle.setText(R.string.title_add_new_service);
        }
    }

    private void setIntervalAdapter() {
        intervalArray = getResources().getStringArray(R.array.service_time_interval);
        intervalList = new ArrayList<>(Arrays.asList(intervalArray));
        final SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, intervalList);
        binding.spinnerInterval.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 to 3 map to "00:15", "00:30", "1:00" and "2:00", and a higher
                // position leaves interval as it was. Example: choosing the third entry, position
                // 2, sends "1:00".
                if (i == 0) {
                    interval = "00:15";
                } else if (i == 1) {
                    interval = "00:30";
                } else if (i == 2) {
                    interval = "1:00";
                } else if (i == 3) {
                    interval = "2:00";
                }
                Log.e(TAG, "interval : " + interval);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spinnerInterval.setAdapter(spinnerAdapter);
        // Preselects the entry whose text equals interval, ignoring case. If no entry matches, no
        // selection is set, and the listener's mapping for the spinner's current position decides
        // the value.
        for (int i = 0; i < intervalList.size(); i++) {
            String s = intervalList.get(i);
            if (s.equalsIgnoreCase(interval)) {
                binding.spinnerInterval.setSelection(i);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like back, and super still runs after it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initErrorListener() {
        // Each watcher gets the same layout that isInputValid writes that field's error to.
        binding.etServiceName.addTextChangedListener(new ErrorWatcher(binding.tilServiceName));
        binding.etFixPrice.addTextChangedListener(new ErrorWatcher(binding.tilFixPrice));
        binding.etTotalPassenger.addTextChangedListener(new ErrorWatcher(binding.tilTotalPassenger));
        binding.etDesc.addTextChangedListener(new ErrorWatcher(binding.tilDesc));
        binding.etMultiPrice.addTextChangedListener(new ErrorWatcher(binding.tilMultiPrice));
    }

    // Get Category API
    private void getCategory() {
        // The category request sends no parameters. A good response replaces categoryList with a
        // placeholder followed by the server's entries.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceCategory", params, ServiceCategoryModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ServiceCategoryModel serviceCategoryModel = (ServiceCategoryModel) obj;
                        if (serviceCategoryModel.getStatus()) {
                            // A placeholder with id 0 sits at position 0, so position 0 always
                            // means no category and categoryId 0 fails validation.
                            ServiceCategoryDataItem serviceCategoryDataItem = new ServiceCategoryDataItem();
                            serviceCategoryDataItem.setId(0);
                            serviceCategoryDataItem.setCategoryName(getResources().getString(R.string.label_select_category));
                            categoryList.clear();
                            categoryList.add(serviceCategoryDataItem);
                            categoryList.addAll(serviceCategoryModel.getData());
                            setCategoryAdapter();
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) obj;

                    }
                } catch (Exception e) {
                    // Any exception while reading the response is printed and swallowed, so the
                    // spinner keeps its previous contents.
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

    private void setCategoryAdapter() {
        ServiceCategoryAdapter categoryAdapter = new ServiceCategoryAdapter(mContext, categoryList);
        binding.spinnerCategory.setAdapter(categoryAdapter);
        // Every selection, including the placeholder, sets categoryId and then reloads the
        // subcategories, so the subcategory list follows the category shown.
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    ServiceCategoryDataItem selectedItem = (ServiceCategoryDataItem) adapterView.getSelectedItem();
                    categoryId = selectedItem.getId();
                } else {
                    categoryId = 0;
                }
                Log.e(TAG, "CatID categoryIdcategoryIdcategoryId: " + categoryId);
                getSubCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Preselects the row whose id equals categoryId. That is the placeholder in add mode and
        // the edited service's category in edit mode, and the selection runs the listener, which
        // loads the matching subcategories.
        for (int i = 0; i < categoryList.size(); i++) {
            ServiceCategoryDataItem catItem = categoryList.get(i);
            if (catItem.getId() == categoryId) {
                Log.e(TAG, "Selected CatID: " + catItem.getId());
                binding.spinnerCategory.setSelection(i);
            }
        }
    }

    private void getSubCategory() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // category_id is "0" when the placeholder is selected, and the server's reply decides
        // whether that yields a list or a failure.
        params.put("category_id", categoryId + "");
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceSubCategory", params, ServiceSubCategoryModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ServiceSubCategoryModel categoryModel = (ServiceSubCategoryModel) obj;
                        if (categoryModel.getStatus()) {
                            // Same placeholder scheme as for categories: id 0 at position 0 means
                            // no subcategory.
                            ServiceSubCategoryDataItem serviceSubCategoryDataItem = new ServiceSubCategoryDataItem();
                            serviceSubCategoryDataItem.setId(0);
                            serviceSubCategoryDataItem.setSubCategoryName(getResources().getString(R.string.label_select_subcategory));
                            subCategoryList.clear();
                            subCategoryList.add(serviceSubCategoryDataItem);
                            subCategoryList.addAll(categoryModel.getData());
                            setSubCategoryAdapter();
                        }
                    } else {
                        // On failure the list is cut to the placeholder and subCategoryId is reset
                        // to 0, so a subcategory from the previous category cannot be submitted.
                        subCategoryList.clear();
                        ServiceSubCategoryDataItem serviceSubCategoryDataItem = new ServiceSubCategoryDataItem();
                        serviceSubCategoryDataItem.setId(0);
                        serviceSubCategoryDataItem.setSubCategoryName(getResources().getString(R.string.label_select_subcategory));
                        subCategoryList.add(serviceSubCategoryDataItem);
                        subCategoryId = 0;
                        setSubCategoryAdapter();
                        CommonModel commonModel = (CommonModel) obj;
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

    private void setSubCategoryAdapter() {
        ServiceSubCategoryAdapter categoryAdapter = new ServiceSubCategoryAdapter(mContext, subCategoryList);
        binding.spinnerSubcategory.setAdapter(categoryAdapter);
        binding.spinnerSubcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A real subcategory sets serviceType, ageRestricted and serviceIsFixed from the
                // item. This listener and getServiceDetail both write these fields, so in edit
                // mode whichever runs last decides.
                if (i != 0) {
                    ServiceSubCategoryDataItem selectedItem = (ServiceSubCategoryDataItem) adapterView.getSelectedItem();
                    subCategoryId = selectedItem.getId();
                    serviceType = selectedItem.getServiceDeliveryType();
                    Log.e(TAG, "SubCatID: " + subCategoryId);
                    binding.tvServiceType.setText(serviceType);
                    ageRestricted = selectedItem.getAgeRestricted();
                    // The subcategory type picks the price layout. "fixed" shows the fixed block
                    // and sets "y", "multihour" shows only the per-hour field and sets "n", and
                    // anything else shows both and sets "both". showFixPrice and hideFixPrice also
                    // empty the field they hide.
                    if (selectedItem.getSubCategoryType().equalsIgnoreCase("fixed")) {
                        showFixPrice();
                        serviceIsFixed = "y";
                    } else if (selectedItem.getSubCategoryType().equalsIgnoreCase("multihour")) {
                        hideFixPrice();
                        serviceIsFixed = "n";
                    } else {
                        serviceIsFixed = "both";
                        binding.llFixedPrice.setVisibility(View.VISIBLE);
                        binding.tilMultiPrice.setVisibility(View.VISIBLE);
                    }
                    // A delivery type of "both" lets the user choose: rbFixed is checked,
                    // serviceType becomes "in" and the radio row is shown. Any other type hides
                    // the row and keeps the item's value.
                    if (serviceType.equalsIgnoreCase("both")) {
                        binding.rbFixed.setChecked(true);
                        serviceType = "in";
                        binding.llServiceType.setVisibility(View.VISIBLE);
                    } else {
                        binding.llServiceType.setVisibility(View.GONE);
                    }
                } else {
                    // Back on the placeholder, subCategoryId is 0 and the per-hour layout shows.
                    // serviceIsFixed, serviceType and ageRestricted keep what the previous choice
                    // set.
                    subCategoryId = 0;
                    hideFixPrice();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Preselects by subCategoryId, which is 0 in add mode and the edited service's subcategory
        // in edit mode. The failure path of getSubCategory sets it to 0 first.
        for (int i = 0; i < subCategoryList.size(); i++) {
            ServiceSubCategoryDataItem subCatItem = subCategoryList.get(i);
            if (subCatItem.getId() == subCategoryId) {
                binding.spinnerSubcategory.setSelection(i);
            }
        }
    }


    /**
     * Shows the fixed-price block, hides the per-hour field and the interval spinner, and clears
     * the per-hour text so no hidden value stays in it.
     */
    private void showFixPrice() {
        binding.llFixedPrice.setVisibility(View.VISIBLE);
        binding.spinnerInterval.setVisibility(View.GONE);
        binding.tilMultiPrice.setVisibility(View.GONE);
        binding.etMultiPrice.setText("");
    }

    /**
     * Inverse of showFixPrice: shows only the per-hour field, resets the interval spinner to its
     * first entry and clears the fixed price text. The interval spinner stays hidden in both
     * layouts.
     */
    private void hideFixPrice() {
        binding.llFixedPrice.setVisibility(View.GONE);
        binding.spinnerInterval.setVisibility(View.GONE);
        binding.tilMultiPrice.setVisibility(View.VISIBLE);
        binding.spinnerInterval.setSelection(0);
        binding.etFixPrice.setText("");
    }

    // Submit and Close button click
    @Override
    public void onClick(View v) {
        // Submit goes through isInputValid first, then to editService or addService depending on
        // modeEdit. The add-row button appends a blank non-first rate row, and that button is
        // hidden in edit mode.
        switch (v.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_submit:
                if (isInputValid()) {
                    if (modeEdit) {
                        editService();
                    } else {
                        addService();
                    }
                }
                break;
            case R.id.ll_add_photo:
                checkPermission();
                break;
            case R.id.btnAddRow:
                fixedRateList.add(new FixedRateModel("", "", false));
                fixedRateAdapter.notifyDataSetChanged();
                break;
        }
    }

    // Validates the form fields
    private boolean isInputValid() {
        // Every check runs even after an earlier one fails, so all errors and toasts appear
        // together. The result is true only when none of them fired.
        boolean flag = true;
        if (Validator.isEmpty(binding.etServiceName.getText().toString())) {
            flag = false;
            binding.tilServiceName.setErrorEnabled(true);
            binding.tilServiceName.setError(getString(R.string.error_enter_service_name));
        }
        // The price checks follow the visibility set by showFixPrice, hideFixPrice and the
        // subcategory listener, which show or hide the whole fixed-price block.
        if (binding.llFixedPrice.getVisibility() == View.VISIBLE) {
            if (Validator.isEmpty(binding.etFixPrice.getText().toString().trim())) {
                flag = false;
                binding.tilFixPrice.setErrorEnabled(true);
                binding.tilFixPrice.setError(getString(R.string.error_enter_fix_price));
            }
        }
        // The passenger count is required in every pricing mode and is sent trimmed as
        // "number_of_passenger".
        if (Validator.isEmpty(binding.etTotalPassenger.getText().toString())) {
            flag = false;
            binding.tilTotalPassenger.setErrorEnabled(true);
            binding.tilTotalPassenger.setError(getString(R.string.error_enter_no_passenger));
        }
        // Only add mode with pricing "y" checks the fixed-rate rows, and only the row at index 0.
        // Errors are stored on that row's model and the adapter is refreshed to show them, while
        // mode "both" and edit mode skip this check.
        if (!modeEdit && serviceIsFixed.equalsIgnoreCase("y")) {
            if (fixedRateList.get(0).isEmptyPrice()) {
                flag = false;
                fixedRateList.get(0).setPriceError("Please enter price");
                fixedRateAdapter.notifyDataSetChanged();
            }
            if (fixedRateList.get(0).isEmptyDuration()) {
                flag = false;
                fixedRateList.get(0).setDurationError("Please enter duration");
                fixedRateAdapter.notifyDataSetChanged();
            }
        }
        if (binding.tilMultiPrice.getVisibility() == View.VISIBLE) {
            if (Validator.isEmpty(binding.etMultiPrice.getText().toString())) {
                flag = false;
                binding.tilMultiPrice.setErrorEnabled(true);
                binding.tilMultiPrice.setError(getString(R.string.error_enter_multi_hour_price));
            }
        }

        if (Validator.isEmpty(binding.etDesc.getText().toString())) {
            flag = false;
            binding.tilDesc.setErrorEnabled(true);
            binding.tilDesc.setError(getString(R.string.error_enter_service_desc));
        }
        // At least one photo is needed: a new local file or, in edit mode, an existing URL.
        if (photoList.size() <= 0) {
            flag = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_image));
        }
        // Category and subcategory failures each show their own toast.
        if (categoryId == 0) {
            flag = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_category));
        }
        if (subCategoryId == 0) {
            flag = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_sub_category));
        }
        return flag;
    }

    private void pickImage() {
        // The picker opens only while fewer than five photos are held. The chooser result returns
        // to onActivityResult under code 200.
        if (photoList.size() < 5) {
            Intent intent = CropImage.getPickImageChooserIntent(AddServiceActivity.this);
            startActivityForResult(intent, MY_PERMISSIONS_REQUEST_PERMISSION);
        } else {
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_message_max_upload));
        }
    }

    private void checkPermission() {
        // When Util.checkAndroidVersion() returns true the runtime permissions are checked;
        // otherwise the picker opens at once.
        if (Util.checkAndroidVersion()) {
            // Cases: if storage and camera are both denied, both are requested together with code
            // 200; if both are granted, the picker opens; if exactly one is denied, only that one
            // is requested and the granted one's flag is set. Example: storage granted and camera
            // denied sets storageAccepted and requests code 204, and granting it sets
            // cameraAccepted so checkIfAcceptedAll opens the picker.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_PERMISSION);
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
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
            pickImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled, so a cancelled pick does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_PERMISSION && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUriContent(this, data);
            // If the library needs read access for this URI, the URI is kept in mCropImageUri and
            // storage permission is requested with code 201. The crop starts once that request is
            // granted, and below M there is no runtime request at all.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                }
            } else {
                // The crop runs with guidelines on, a 4:3 ratio, a crop window of at least 500 by
                // 400, a result of at least 800 by 700, a rectangular shape and auto zoom. Its
                // result returns under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(aspectRatioPhotoX, aspectRatioPhotoY).setMinCropWindowSize(500, 400).setMinCropResultSize(800, 700).setCropShape(CropImageView.CropShape.RECTANGLE).setAutoZoomEnabled(true).start(this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is read before resultCode is tested because both the success and the
            // error branch use it.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    selectedFilePath = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                    Log.e(TAG, "onActivityResult: " + result.getUriFilePath(mContext, true).replaceAll("file://", ""));
                } else {
                    selectedFilePath = result.getUriContent().toString().replaceAll("file://", "");
                    Log.e(TAG, "onActivityResult: " + result.getUriContent().toString().replaceAll("file://", ""));
                }
                String imgPath = "";
                File newFile = new File(selectedFilePath);
                // The image is recompressed to JPEG at quality 90. If compression throws, imgPath
                // stays empty and nothing is added to photoList.
                try {
                    File compressedImageFile = new Compressor(mContext)
                            .setQuality(90)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(newFile);
                    imgPath = compressedImageFile.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The size check is only logged and does not decide whether the image is added.
                Log.e(TAG, "selectedFilePath 1 : " + Validator.isImageSizeLessThanTen(imgPath));
                if (!TextUtils.isEmpty(imgPath)) {
                    setPhotoAdapter(imgPath);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error shows the exception's message in a snackbar.
                Exception error = result.getError();
                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, error.getMessage());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_PERMISSION:
                try {
                    // Indexes follow the order of the code 200 request, storage first and camera
                    // second. An empty result array throws ArrayIndexOutOfBoundsException, which
                    // the catch swallows, so nothing is shown. Both permissions must be granted to
                    // open the picker; otherwise a dismiss-only dialog appears.
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (!(storageAccepted && cameraAccepted)) {
                        new AlertDialog.Builder(this, R.style.DialogTheme)
                                .setMessage(R.string.message_permission_error)
                                .setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        pickImage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                try {
                    // Code 201 can also come from onActivityResult, in which case a grant starts
                    // the crop of the kept URI. Otherwise a grant opens the picker only if
                    // cameraAccepted is already true.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        storageAccepted = true;
                        if (mCropImageUri != null) {
                            Uri cropUri = mCropImageUri;
                            mCropImageUri = null;
                            CropImage.activity(cropUri).setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(aspectRatioPhotoX, aspectRatioPhotoY).setMinCropWindowSize(500, 400).setMinCropResultSize(800, 700).setCropShape(CropImageView.CropShape.RECTANGLE).setAutoZoomEnabled(true).start(this);
                        } else {
                            checkIfAcceptedAll();
                        }
                    } else {
                        mCropImageUri = null;
                        new AlertDialog.Builder(this, R.style.DialogTheme)
                                .setMessage(R.string.message_permission_error)
                                .setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MY_PERMISSIONS_REQUEST_ACCESS_CAMERA:
                try {
                    // A camera grant sets cameraAccepted and opens the picker only if storage was
                    // already granted. A denial shows the same dialog as the other cases.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        cameraAccepted = true;
                        checkIfAcceptedAll();
                    } else {
                        new AlertDialog.Builder(this, R.style.DialogTheme)
                                .setMessage(R.string.message_permission_error)
                                .setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Gate for the picker after separate permission requests. Since the flags never go back to
     * false, any later call with both set opens it.
     */
    public void checkIfAcceptedAll() {
        if (cameraAccepted && storageAccepted)
            pickImage();
    }

    /**
     * Appends the path, then builds a new adapter, layout manager and animator on each call, so
     * the list shows photoList in order. The adapter's size callback triggers refreshProductPhoto.
     */
    private void setPhotoAdapter(String imgPath) {
        photoList.add(imgPath);
        photoAdapter = new PhotoAdapter(mContext, photoList, new PhotoAdapter.OnPhotoPickListener() {
            @Override
            public void onSizeChange(int size) {
                refreshProductPhoto();
            }
        });
        binding.rvPhotos.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPhotos.setNestedScrollingEnabled(true);
        binding.rvPhotos.setHasFixedSize(false);
        binding.rvPhotos.setItemAnimator(new DefaultItemAnimator());
        binding.rvPhotos.setAdapter(photoAdapter);
    }


    /**
     * Redraws every row and scrolls to the end of the list after the adapter reports a size
     * change.
     */
    private void refreshProductPhoto() {
        photoAdapter.notifyItemInserted(photoList.size());
        photoAdapter.notifyItemRangeChanged(0, photoList.size());
        binding.rvPhotos.smoothScrollToPosition(photoList.size());
    }

    // Add Service API
    private void addService() {
        // Builds the add request from the form fields and from the state set by the listeners.
        // fix_price and interval are sent in every pricing mode.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("service_name", binding.etServiceName.getText().toString());
        params.put("category_id", categoryId + "");
        params.put("subcategory_id", subCategoryId + "");
        params.put("fix_price", binding.etFixPrice.getText().toString());
        params.put("interval", interval);
        params.put("age_restricted", ageRestricted);
        params.put("description", binding.etDesc.getText().toString());
        params.put("service_is_fixed", serviceIsFixed);
        params.put("service_type", serviceType.trim());
        params.put("number_of_passenger", binding.etTotalPassenger.getText().toString().trim());
        // New photos are sent as files keyed service_image[0], service_image[1] and so on, in
        // photoList order. In add mode every entry is a local path.
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        for (int i = 0; i < photoList.size(); i++) {
            paramsFile.put("service_image[" + i + "]", new File(photoList.get(i)));
        }
        // Fixed rates are keyed by duration, and only rows with both a duration and a price are
        // sent. Example: rows 60/"20" and 120/"35" give fixed_rate[60]=20 and fixed_rate[120]=35.
        // Two rows with the same duration share one map key, so the later row's price is sent.
        if (serviceIsFixed.equalsIgnoreCase("y")) {
            for (FixedRateModel fixedRateModel : fixedRateList) {
                if (!fixedRateModel.isEmptyDuration() && !fixedRateModel.isEmptyPrice())
                    params.put("fixed_rate[" + fixedRateModel.getDuration() + "]", fixedRateModel.getPrice());
            }
        } else if (serviceIsFixed.equalsIgnoreCase("n")) {
            params.put("per_hour_price", binding.etMultiPrice.getText().toString().trim());
        } else {
            params.put("per_hour_price", binding.etMultiPrice.getText().toString().trim());
            for (FixedRateModel fixedRateModel : fixedRateList) {
                if (!fixedRateModel.isEmptyDuration() && !fixedRateModel.isEmptyPrice())
                    params.put("fixed_rate[" + fixedRateModel.getDuration() + "]", fixedRateModel.getPrice());
            }
        }
        Log.e(TAG, "addService: params" + params);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.addService", params, paramsFile, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    // The response is cast to CommonModel whatever the status. On success the
                    // toast shows, and after 100 ms the activity returns RESULT_OK and finishes;
                    // otherwise the server's message goes to a snackbar and the form stays open.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }
                        }, 100);

                    } else {
                        CommonModel commonModel1 = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel1.getMessage());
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

    // Edit Service API
    private void editService() {
        // The edit request also carries service_id and old_images, the names of the server images
        // still held in photoList.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("service_id", serviceDataItem.getServiceId() + "");
        params.put("service_name", binding.etServiceName.getText().toString());
        params.put("category_id", categoryId + "");
        params.put("subcategory_id", subCategoryId + "");
        params.put("interval", interval);
        params.put("age_restricted", ageRestricted);
        params.put("fix_price", binding.etFixPrice.getText().toString());
        // per_hour_price is put here untrimmed. The "n" branch and the last branch below put it
        // again trimmed, and the later put replaces this value in the map.
        params.put("per_hour_price", binding.etMultiPrice.getText().toString());
        params.put("description", binding.etDesc.getText().toString());
        params.put("old_images", createOldImage());
        params.put("number_of_passenger", binding.etTotalPassenger.getText().toString().trim());
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        params.put("service_is_fixed", serviceIsFixed);
        params.put("service_type", serviceType.trim());
        // Only entries that exist as local files are uploaded, keyed by their index in photoList.
        // Example: a photoList of two URLs followed by one local file sends only service_image[2].
        for (int i = 0; i < photoList.size(); i++) {
            if (Validator.checkFileExist(photoList.get(i))) {
                paramsFile.put("service_image[" + i + "]", new File(photoList.get(i)));
            }
        }
        // Rates follow the same rules as in addService: complete rows only, keyed by duration.
        if (serviceIsFixed.equalsIgnoreCase("y")) {
            for (FixedRateModel fixedRateModel : fixedRateList) {
                if (!fixedRateModel.isEmptyDuration() && !fixedRateModel.isEmptyPrice())
                    params.put("fixed_rate[" + fixedRateModel.getDuration() + "]", fixedRateModel.getPrice());
            }
        } else if (serviceIsFixed.equalsIgnoreCase("n")) {
            params.put("per_hour_price", binding.etMultiPrice.getText().toString().trim());
        } else {
            params.put("per_hour_price", binding.etMultiPrice.getText().toString().trim());
            for (FixedRateModel fixedRateModel : fixedRateList) {
                if (!fixedRateModel.isEmptyDuration() && !fixedRateModel.isEmptyPrice())
                    params.put("fixed_rate[" + fixedRateModel.getDuration() + "]", fixedRateModel.getPrice());
            }
        }
        Log.e(TAG, "editService: params:: " + params);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.editService", params, paramsFile, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }
                        }, 100);

                    } else {
                        CommonModel commonModel1 = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel1.getMessage());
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
     * Joins Util.getFileName of each entry that Util.isValidUrl accepts, with a comma after each,
     * then drops the final comma. Example: names "a.jpg" and "b.jpg" build "a.jpg,b.jpg," and
     * return "a.jpg,b.jpg", and with no URLs the result is "". The builder's size argument is only
     * an initial capacity.
     */
    private String createOldImage() {
        String separator = ",";
        StringBuilder stringBuilder = new StringBuilder(photoList.size());
        for (int i = 0; i < photoList.size(); i++) {
            if (Util.isValidUrl(photoList.get(i))) {
                stringBuilder.append(Util.getFileName(photoList.get(i)));
                stringBuilder.append(separator);
            }
        }
        String oldServiceImg = "";
        if (stringBuilder.length() > 0) {
            oldServiceImg = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        Log.e(TAG, "createOldImage: " + oldServiceImg);
        return oldServiceImg;
    }

    /**
     * Runs in edit mode from getIntentData and fills the fields the intent item does not set. It
     * is asynchronous, so it can finish before or after the subcategory listener, which writes the
     * same fields.
     */
    private void getServiceDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("service_id", serviceDataItem.getServiceId() + "");
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceDetailPage", params, ServiceDetailModel.class, false, null, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ServiceDetailModel serviceDetailModel = (ServiceDetailModel) obj;
                        // This local shadows the field, which keeps the item from the intent for
                        // editService.
                        ServiceDataItem serviceDataItem = serviceDetailModel.getServiceDataItem();

                        serviceIsFixed = serviceDataItem.getIsFixed();
                        // An empty or null mode becomes "n", and the branches below test that
                        // same value.
                        if (TextUtils.isEmpty(serviceIsFixed)) {
                            serviceIsFixed = "n";
                        }
                        ageRestricted = serviceDataItem.getAgeRestricted();
                        binding.tvServiceType.setText(serviceDataItem.getServiceType());
                        if (serviceIsFixed.equalsIgnoreCase("y")) {
                            // The rows are rebuilt from the server's rates, with the first row
                            // flagged true as in onCreate. Mode "n" only fills the per-hour price,
                            // and any other value fills both.
                            fixedRateList.clear();
                            int count = 0;
                            for (TimeSlotModel timeSlotModel : serviceDataItem.getFixedRate()) {
                                fixedRateList.add(new FixedRateModel(timeSlotModel.getDuration(), timeSlotModel.getPrice(), count == 0));
                                count++;
                            }
                            fixedRateAdapter.notifyDataSetChanged();
                        } else if (serviceIsFixed.equalsIgnoreCase("n")) {
                            binding.etMultiPrice.setText(serviceDataItem.getMultiHours());
                        } else {
                            fixedRateList.clear();
                            int count = 0;
                            for (TimeSlotModel timeSlotModel : serviceDataItem.getFixedRate()) {
                                fixedRateList.add(new FixedRateModel(timeSlotModel.getDuration(), timeSlotModel.getPrice(), count == 0));
                                count++;
                            }
                            fixedRateAdapter.notifyDataSetChanged();
                            binding.etMultiPrice.setText(serviceDataItem.getMultiHours());
                        }
                        // Checking a radio button runs the group's listener, which sets
                        // serviceType: "in" checks rbFixed, "out" checks rbMultiHour and anything
                        // else checks rbBoth.
                        if (serviceDataItem.getServiceType().equalsIgnoreCase("in")) {
                            binding.rbFixed.setChecked(true);
                        } else if (serviceDataItem.getServiceType().equalsIgnoreCase("out")) {
                            binding.rbMultiHour.setChecked(true);
                        } else {
                            binding.rbBoth.setChecked(true);
                        }

                        // The passenger count comes only from this response, so the field stays
                        // empty until it arrives.
                        binding.etTotalPassenger.setText(serviceDataItem.getNumberOfPassenger());
                    } else {
                        // On failure the server's message shows in a snackbar and the form keeps
                        // the values taken from the intent.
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


}
