/*
 * Final step of a four-step property form. It collects a caption, directions, nightly, weekly and
 * monthly prices, and up to five photos into the shared AddPropertyModel, and pre-fills them from
 * PropertyDetailModel. Tapping add-photo runs checkPermission, then pickImage's chooser, then
 * onActivityResult, which crops the image with CropImage and compresses it. setPhotoAdapter then
 * appends the compressed path to photoList. Permission answers come back through
 * onRequestPermissionsResult, which either resumes a pending crop held in mCropImageUri or calls
 * checkIfAcceptedAll. Submit validates, saves into the model and calls listener.onFinish; previous
 * calls listener.onPrevious.
 */
package com.app.wantlist.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.PhotoAdapter;
import com.app.wantlist.callback.OnPageChangeListener;
import com.app.wantlist.databinding.FragmentPropertyStepFourBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddPropertyModel;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.model.PropertyDetailDataItem;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class AddPropertyStepFourFragment extends Fragment implements View.OnClickListener {

  private FragmentPropertyStepFourBinding binding;
  private String TAG = "PropertyFragmentStepFour";
  /**
   * Code 200 serves both the combined storage-and-camera permission request and the image
   * chooser's activity result. The two never collide because they return through different
   * callbacks.
   */
  private static final int MY_PERMISSIONS_REQUEST_PERMISSION = 200;
  private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 201;
  private static final int MY_PERMISSIONS_REQUEST_ACCESS_CAMERA = 204;
  private Context mContext;
  private List<String> photoList;
  private PhotoAdapter photoAdapter;
  /**
   * Set as each permission is found granted or is granted, and checkIfAcceptedAll opens the
   * chooser once both are true. The combined request's branch in onRequestPermissionsResult uses
   * locals of the same names, so it leaves these fields unchanged.
   */
  private boolean cameraAccepted = false, storageAccepted = false;
  /**
   * Holds an image picked while the storage grant is still pending. It is cleared when the crop
   * starts or when the grant is denied.
   */
  private Uri mCropImageUri;
  /**
   * Crop aspect ratio 4:3, used by both places that start the crop activity.
   */
  private int aspectRatioPhotoX = 4;
  private int aspectRatioPhotoY = 3;
  private String selectedFilePath = "";
  /**
   * pickImage refuses to open the chooser once photoList reaches this size. setData does not check
   * it, so a property with five or more images already loaded can never add another.
   */
  private int maxUploadCount = 5;
  private OnPageChangeListener listener;
  private AddPropertyModel addPropertyModel;
  private PropertyDetailModel propertyDetailModel;

  public AddPropertyStepFourFragment() {
  }

  /**
   * Lets the host pass its step listener directly; onAttach only falls back to the context when
   * none was given.
   */
  public AddPropertyStepFourFragment(OnPageChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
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
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_step_four, container, false);
    // Resize rather than pan here, so the form's fields shift above the keyboard.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    mContext = getContext();
    addPropertyModel = AddPropertyModel.getInstance();
    propertyDetailModel = PropertyDetailModel.getInstance();
    // A fresh list on every view creation. setData refills it from the detail model, so earlier
    // picks not yet saved are dropped when the view is recreated.
    photoList = new ArrayList<>();
    setUpToolBar();
    setClickListener();
    initErrorListener();
    setData();
    return binding.getRoot();
  }


  private void setUpToolBar() {
    // Title reads as the label_step string followed by " (4/4)".
    binding.tbView.tvTitle.setText(getString(R.string.label_step)+" (4/4)");
  }

  private void setClickListener() {
    binding.llAddPhoto.setOnClickListener(this);
    binding.btnSubmit.setOnClickListener(this);
    binding.tvPrevious.setOnClickListener(this);
  }

  private void initErrorListener() {
    // Each field is paired with the same TextInputLayout that isInputValid sets errors on.
    binding.etCaption.addTextChangedListener(new ErrorWatcher(binding.tilCaption));
    binding.etDirection.addTextChangedListener(new ErrorWatcher(binding.tilDirection));
    binding.etWeekly.addTextChangedListener(new ErrorWatcher(binding.tilWeekly));
    binding.etMonthly.addTextChangedListener(new ErrorWatcher(binding.tilMonthly));
    binding.etNightly.addTextChangedListener(new ErrorWatcher(binding.tilNightly));
  }

  /**
   * Copies each non-empty detail value into both its field and the model, so an existing property
   * opens with its values. A null data item leaves every field blank and the photo list empty.
   */
  private void setData(){
    PropertyDetailDataItem propertyDetailDataItem = propertyDetailModel.getData();

    if(propertyDetailDataItem!=null){
      if(!Validator.isEmpty(propertyDetailDataItem.getCaption())) {
        binding.etCaption.setText(propertyDetailDataItem.getCaption());
        addPropertyModel.setCaption(propertyDetailDataItem.getCaption());
      }
      if(!Validator.isEmpty(propertyDetailDataItem.getDirection())) {
        binding.etDirection.setText(propertyDetailDataItem.getDirection());
        addPropertyModel.setDirection(propertyDetailDataItem.getDirection());
      }
      if(!Validator.isEmpty(propertyDetailDataItem.getNightlyPrice())) {
        binding.etNightly.setText(propertyDetailDataItem.getNightlyPrice());
        addPropertyModel.setNightlyPrice(propertyDetailDataItem.getNightlyPrice());
      }
      if(!Validator.isEmpty(propertyDetailDataItem.getWeeklyPrice())) {
        binding.etWeekly.setText(propertyDetailDataItem.getWeeklyPrice());
        addPropertyModel.setWeeklyPrice(propertyDetailDataItem.getWeeklyPrice());
      }
      if(!Validator.isEmpty(propertyDetailDataItem.getMonthlyPrice())) {
        binding.etMonthly.setText(propertyDetailDataItem.getMonthlyPrice());
        addPropertyModel.setMonthlyPrice(propertyDetailDataItem.getMonthlyPrice());
      }
      for (int i = 0; i < propertyDetailDataItem.getImageDataItems().size(); i++) {
        // Each stored image URL goes through setPhotoAdapter, which appends it and rebuilds the
        // adapter once per image.
        setPhotoAdapter(((ImageDataItem) propertyDetailDataItem.getImageDataItems().get(i)).getImageUrl());
      }
      addPropertyModel.setPropertyImageList(photoList);
    }
  }

  private void pickImage() {
    // For example, with four photos the chooser opens; with five it shows the max-upload toast
    // instead.
    if (photoList.size() < maxUploadCount) {
      Intent intent = CropImage.getPickImageChooserIntent(mContext);
      startActivityForResult(intent, MY_PERMISSIONS_REQUEST_PERMISSION);
    } else {
      ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_message_max_upload));
    }

  }

  /**
   * Runs every check without stopping early, so all missing fields show their errors at once.
   * Weekly and monthly prices are optional; at least one photo is required.
   */
  private boolean isInputValid() {

    boolean result = true;

    if (Validator.isEmpty(binding.etCaption.getText().toString())){
      result = false;
      binding.tilCaption.setErrorEnabled(true);
      binding.tilCaption.setError(getString(R.string.error_enter_caption));
    }

    if (Validator.isEmpty(binding.etDirection.getText().toString())){
      result = false;
      binding.tilDirection.setErrorEnabled(true);
      binding.tilDirection.setError(getString(R.string.error_enter_direction));
    }
    if (Validator.isEmpty(binding.etNightly.getText().toString())){
      result = false;
      binding.tilNightly.setErrorEnabled(true);
      binding.tilNightly.setError(getString(R.string.error_enter_nightly_price));
    }

    if (photoList.size() <= 0) {
      result = false;
      ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_image));
    }

    return result;
  }

  private void checkPermission() {
    // When Util.checkAndroidVersion is false, the chooser opens without any runtime permission
    // request.
    if (Util.checkAndroidVersion()) {
      // With both permissions missing, one request asks for both under code 200. The answer's
      // grantResults are read in this array order: storage, then camera.
      if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
          ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_PERMISSION);
      } else if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        pickImage();
      } else {
        // Reached when exactly one permission is missing. For example, with storage granted and
        // camera missing, storageAccepted becomes true and only camera is requested under 204.
        // That grant then sets cameraAccepted, and checkIfAcceptedAll opens the chooser.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
          requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        else storageAccepted = true;

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED)
          requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_ACCESS_CAMERA);
        else cameraAccepted = true;
      }
    } else {
      pickImage();
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result of the chooser; a cancelled pick returns a non-OK code and nothing happens.
    if (requestCode == MY_PERMISSIONS_REQUEST_PERMISSION && resultCode == Activity.RESULT_OK) {
      Uri imageUri = CropImage.getPickImageResultUriContent(mContext, data);

      // On this path the crop waits for the storage grant, which comes back through
      // onRequestPermissionsResult and then starts it.
      if (CropImage.isReadExternalStoragePermissionsRequired(getContext(), imageUri)) {
        mCropImageUri = imageUri;
        if (Build.VERSION.SDK_INT >= 23)
          requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
      } else {
        // The crop enforces a window of at least 500×400 and a result of at least 800×700, with
        // results delivered back to this fragment.
        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(aspectRatioPhotoX, aspectRatioPhotoY)
            .setMinCropWindowSize(500, 400)
            .setMinCropResultSize(800, 700).setCropShape(CropImageView.CropShape.RECTANGLE).setAutoZoomEnabled(true).start(mContext, this);
      }
    } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
      CropImage.ActivityResult result = CropImage.getActivityResult(data);
      if (resultCode == Activity.RESULT_OK) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          selectedFilePath = result.getUriFilePath(mContext, true).replaceAll("file://", "");
          Log.e(TAG, "onActivityResult: " + result.getUriFilePath(mContext, true).replaceAll("file://", ""));
        } else {
          selectedFilePath = result.getUriContent().toString().replaceAll("file://", "");
          Log.e(TAG, "onActivityResult: " + result.getUriContent().toString().replaceAll("file://", ""));
        }

        // If compression throws, nothing is added to the photo list.
        String compressedPath = "";
        File newFile = new File(selectedFilePath);
        try {
          // Re-encodes the cropped image as JPEG at quality 90. The compressed file's path, not
          // the crop path, is what goes into the list.
          File compressedImageFile = new Compressor(mContext)
              .setQuality(90)
              .setCompressFormat(Bitmap.CompressFormat.JPEG)
              .compressToFile(newFile);
          compressedPath = compressedImageFile.getAbsolutePath();
        } catch (IOException e) {
          e.printStackTrace();
          return;
        }


        // Only logs the size check; its result does not gate adding the photo.
        Log.e(TAG, "selectedFilePath 1 : " + Validator.isImageSizeLessThanTen(compressedPath));

        setPhotoAdapter(compressedPath);
      } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
        Exception error = result.getError();
        // Shows the crop library's error message in a snackbar on the fragment's coordinator
        // layout.
        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, error.getMessage());
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    boolean permissionAccepted;
    switch (requestCode) {
      case MY_PERMISSIONS_REQUEST_PERMISSION:
        // If grantResults comes back empty, as Android delivers when the request is interrupted,
        // indexing throws. The catch then swallows it, so neither the dialog nor the chooser
        // appears.
        try {
          boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
          boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
          if (storageAccepted && cameraAccepted) {
            pickImage();
          } else {
            // The dialog only explains the denial and dismisses itself; nothing is retried.
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogTheme);
            builder.setMessage(R.string.message_permission_error);
            builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
            builder.show();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;

      case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
        try {
          permissionAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
          if (!permissionAccepted) {
            // On denial the pending picked image is discarded, so the user must pick again.
            mCropImageUri = null;
            //Show permission explanation dialog...
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogTheme);
            builder.setMessage(R.string.message_permission_error);
            builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
            builder.show();
          } else {
            // A picked image waiting for this grant is cropped now. Otherwise the chooser opens
            // only when the camera flag is also set, either by checkPermission or by its own grant.
            storageAccepted = true;
            if (mCropImageUri != null) {
              Uri imageUri = mCropImageUri;
              mCropImageUri = null;
              CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(aspectRatioPhotoX, aspectRatioPhotoY)
                  .setMinCropWindowSize(500, 400)
                  .setMinCropResultSize(800, 700).setCropShape(CropImageView.CropShape.RECTANGLE).setAutoZoomEnabled(true).start(mContext, this);
            } else {
              checkIfAcceptedAll();
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;

      case MY_PERMISSIONS_REQUEST_ACCESS_CAMERA:
        try {
          permissionAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
          if (!permissionAccepted) {
            //Show permission explanation dialog...
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogTheme);
            builder.setMessage(R.string.message_permission_error);
            builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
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

  private void checkIfAcceptedAll() {
    if (cameraAccepted && storageAccepted) {
      pickImage();
    }
  }

  /**
   * Appends the path, then builds a new adapter and reapplies a horizontal layout manager on every
   * call. The adapter's size-change callback refreshes the list.
   */
  private void setPhotoAdapter(String path) {
    photoList.add(path);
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

  private void refreshProductPhoto() {
    // Notifies an insert at the position equal to the list size, then marks every row changed and
    // scrolls to the end.
    photoAdapter.notifyItemInserted(photoList.size());
    photoAdapter.notifyItemRangeChanged(0, photoList.size());
    binding.rvPhotos.smoothScrollToPosition(photoList.size());
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_submit:
        if(isInputValid()) {
          saveData();
          // The listener is called without a null check, so the fragment needs one from its
          // constructor or from a host activity that implements it.
          listener.onFinish();
        }
        break;
      case R.id.ll_add_photo:
        checkPermission();
        break;
      case R.id.tv_previous:
        listener.onPrevious();
        break;
    }
  }

  /**
   * Reads every field as it stands rather than relying on setData's copies. Empty weekly or
   * monthly fields are stored as empty strings, and the photo list is stored once more.
   */
  private void saveData(){
    addPropertyModel.setCaption(binding.etCaption.getText().toString());
    addPropertyModel.setDirection(binding.etDirection.getText().toString());
    addPropertyModel.setMonthlyPrice(binding.etMonthly.getText().toString());
    addPropertyModel.setNightlyPrice(binding.etNightly.getText().toString());
    addPropertyModel.setWeeklyPrice(binding.etWeekly.getText().toString());
    addPropertyModel.setPropertyImageList(photoList);
  }
}
