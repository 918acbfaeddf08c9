/*
 * Lets the signed-in user edit their profile. The form is filled from a ProfileModel passed in the
 * starting intent, or, when there is none, from a profile request. In both cases the country code
 * list is then fetched so the spinner can select the stored code. A new picture comes from the
 * cropper's chooser and a document photo from the camera; both pass through the cropper and the
 * compressor, and the shared isDoc flag decides which path the result lands in. Permission checks
 * sit in front of both picks and resume the pick as grants arrive. For users whose stored type is
 * not buyer, daily schedule rows are edited with a time picker, and the update request sends the
 * form, rows and picked files before storing the reply in preferences and finishing.
 */
package com.app.wantlist.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.CountryCodeAdapter;
import com.app.wantlist.adapter.UserScheduleAdapter;
import com.app.wantlist.databinding.ActivityEditProfileBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.CountryCodeDataItem;
import com.app.wantlist.model.CountryCodeModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.model.UserScheduleDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.PreventZeroAtBeginningFilter;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.squareup.picasso.Picasso;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * Acts as its own click listener for the picture, document and update controls, and as the time
 * picker's listener, so onClick and onTimeSet receive those events directly.
 */
public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener,
    TimePickerDialog.OnTimeSetListener {

  private final String TAG = "EditProfileActivity";
  private Context mContext;
  private ActivityEditProfileBinding binding;
  /**
   * Filled by getCountryCode and shown by the spinner adapter; cleared before each refill so a
   * second reply replaces the list rather than adding to it.
   */
  private ArrayList<CountryCodeDataItem> countryCodeList;
  /**
   * Set only when the starting intent carries a profileModel extra; getProfile and updateProfile
   * read their replies into local variables instead.
   */
  private ProfileModel profileModel;
  /**
   * Row whose start or end time is being edited; set by the adapter callbacks just before the
   * picker opens and written back at selectedPosition in onTimeSet.
   */
  private UserScheduleDataItem selectedUserScheduleDataItem;
  private UserScheduleAdapter userScheduleAdapter;
  /**
   * Shared with the schedule adapter and sent by updateProfile as indexed entries; it stays empty
   * for buyers, so no schedule entries are sent for them.
   */
  private ArrayList<UserScheduleDataItem> userScheduleDataItemList;
  /**
   * Created on the first showTimePicker call and re-initialized on later calls instead of being
   * rebuilt.
   */
  private TimePickerDialog tpd;
  private int selectedPosition;
  /**
   * Request code for asking storage and camera in one dialog; its grant results are read by index,
   * storage first and camera second.
   */
  private final static int MY_PERMISSIONS_REQUEST_PERMISSION = 200;
  private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 201;
  private static final int MY_PERMISSIONS_REQUEST_ACCESS_CAMERA = 204;
  private static final int CAMERA_CAPTURE = 205;
  /**
   * This flag and storageAccepted are set when that permission is found granted or is granted in a
   * result. checkIfAcceptedAll starts a pick only when both are true. Nothing sets them back to
   * false.
   */
  private boolean cameraAccepted = false;
  private boolean storageAccepted = false;
  /**
   * Image picked from the chooser, held while storage permission is requested; cleared when its
   * crop starts or the request is refused.
   */
  private Uri mCropImageUri;
  /**
   * A 1 by 1 ratio gives a square crop frame for the profile picture; the camera crop for the
   * document sets no ratio.
   */
  private final int aspectRationX = 1;
  private final int aspectRationY = 1;
  /**
   * Where the camera writes the document photo; read back when CAMERA_CAPTURE returns to start the
   * crop.
   */
  private Uri outputFileUri;
  /**
   * Path of the compressed profile picture, or empty when none was picked this session or it was
   * removed. Non-empty means updateProfile uploads it as profile_image.
   */
  private String selectedFilePath = "";
  /**
   * Set only by the cancel card and never cleared. A picture picked later still wins, because
   * updateProfile checks selectedFilePath first.
   */
  private boolean isImageRemoved = false;
  /**
   * Country code to send; seeded from the profile data, then overwritten whenever the spinner
   * reports a selection, including the selection made in setCountryCodeAdapter.
   */
  private String countryCode = "";
  private final String imagePath = "";
  /**
   * Path of the compressed document photo; non-empty means updateProfile sends it as doc_file.
   */
  private String selectedDoc = "";
  private final String FOLDER_NAME = ".Wantlist";
  private final String FOLDER_PATH = Environment.getExternalStorageDirectory() + File.separator + FOLDER_NAME;
  /**
   * Target of the next pick: true means camera capture into selectedDoc, false means chooser into
   * selectedFilePath. onClick sets it before the permission check, and the permission and crop
   * results read it later.
   */
  private boolean isDoc = false;
  /**
   * Last picked hour and minute. An hour of 0 counts as unset in showTimePicker, so a time picked
   * at midnight is not reused.
   */
  private int hour;
  private int minute;
  private String finalTime = "";
  /**
   * True sends the picked time to the row's min (start) time, false to its max (end) time.
   */
  private boolean isStartTime = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The binding is created before the setup helpers because each of them reaches views through
    // it. getIntentData may start requests that use mContext and the lists, so those are assigned
    // first.
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
    mContext = this;
    countryCodeList = new ArrayList<>();
    userScheduleDataItemList = new ArrayList<>();

    setUpToolBar();
    initErrorListener();
    initClickListener();
    getIntentData();
    // The contact field rejects a leading zero and holds at most 15 characters; isInputValid then
    // also requires at least 8.
    binding.etContactNumber.setFilters(new InputFilter[] {
        new PreventZeroAtBeginningFilter(),
        new InputFilter.LengthFilter(15)
    });
    // The document field is hidden when is_age_verify is y. isInputValid requires a document only
    // when the flag is n, so any other value requires none.
    if (PrefsUtil.with(mContext).readString("is_age_verify").equalsIgnoreCase("y")) {
      binding.tilUploadDoc.setVisibility(View.GONE);
    }
  }

  private void setUpToolBar() {
    // The bound toolbar becomes the action bar with the up arrow shown and its own title cleared,
    // so only the custom title view shows text. The up press is handled in onOptionsItemSelected.
    setSupportActionBar(binding.tbView.toolbar);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setTitle(null);
    binding.tbView.tvTitle.setText(R.string.title_edit_profile);
  }

  private void initClickListener() {
    // The picture and document controls both go through checkPermission; the update button goes
    // through validation first.
    binding.ivEditPic.setOnClickListener(this);
    binding.btnUpdate.setOnClickListener(this);
    binding.etUploadDoc.setOnClickListener(this);
    binding.crdCancel.setOnClickListener(view -> {
      binding.ivUser.setImageResource(R.drawable.ic_no_user_img);
      binding.crdCancel.setVisibility(View.GONE);
      // With no picture picked, isImageRemoved makes updateProfile send an empty "profile_image"
      // text value instead of a file; a picture left alone is not sent at all.
      selectedFilePath = "";
      isImageRemoved = true;
    });
  }

  private void initErrorListener() {
    // Each watcher is given the layout that shows its field's errors; nick name and description
    // are never validated and get no watcher.
    binding.etFirstName.addTextChangedListener(new ErrorWatcher(binding.tilFirstName));
    binding.etLastName.addTextChangedListener(new ErrorWatcher(binding.tilLastName));
    binding.etContactNumber.addTextChangedListener(new ErrorWatcher(binding.tilContactNumber));
    binding.etUserName.addTextChangedListener(new ErrorWatcher(binding.tilUserName));
    binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
    binding.etUploadDoc.addTextChangedListener(new ErrorWatcher(binding.tilUploadDoc));
  }

  /**
   * Fills the form from the intent extra when present and otherwise calls getProfile, which fills
   * the same fields from the server. Each field is set only when its value is non-empty, so blank
   * values leave the field as laid out. For the document, only the file name taken from its URL is
   * shown, not the file itself.
   */
  private void getIntentData() {
    Intent intent = getIntent();
    if (intent.hasExtra("profileModel")) {
      profileModel = (ProfileModel) intent.getSerializableExtra("profileModel");
      if (!Validator.isEmpty(profileModel.getProfileDataItem().getProfileImage())) {
        // The cancel card appears only when there is a picture that can be removed.
        binding.crdCancel.setVisibility(View.VISIBLE);

        Picasso.get().load(profileModel.getProfileDataItem().getProfileImage())
            .placeholder(R.drawable.ic_no_user_img)
            .into(binding.ivUser);
      } else {
        binding.crdCancel.setVisibility(View.GONE);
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
        binding.etUserName.setText(profileModel.getProfileDataItem().getUserName());
      }
      if (!Validator.isEmpty(profileModel.getProfileDataItem().getEmail())) {
        binding.etEmail.setText(profileModel.getProfileDataItem().getEmail());
      }
      if (!Validator.isEmpty(profileModel.getProfileDataItem().getAboutSelf())) {
        binding.etDesc.setText(profileModel.getProfileDataItem().getAboutSelf());
      }
      if (!Validator.isEmpty(profileModel.getProfileDataItem().getDocFileUrl())) {
        binding.etUploadDoc.setText(Util.getFileName(profileModel.getProfileDataItem().getDocFileUrl()));
      }
      if (!Validator.isEmpty(profileModel.getProfileDataItem().getCountryCode())) {
        // Kept so setCountryCodeAdapter can select this code once the list arrives.
        countryCode = profileModel.getProfileDataItem().getCountryCode();
      }
      // Schedule rows show only when a user type is stored and it is not buyer. Otherwise the
      // label and list are hidden and the row list stays empty.
      if (!Validator.isEmpty(PrefsUtil.with(mContext).readString("user_type")) && !PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
        userScheduleDataItemList.addAll(profileModel.getProfileDataItem().getUserSchedule());
        setScheduleAdapter();
      } else {
        binding.labelDailyHours.setVisibility(View.GONE);
        binding.rvSchedule.setVisibility(View.GONE);
      }
      // Called after countryCode is set so the spinner can preselect it.
      getCountryCode();
    } else {
      getProfile();
    }
  }

  /**
   * Builds the schedule list over userScheduleDataItemList itself, so changes made to the list
   * show once notifyItemChanged runs. The start and end callbacks record the row and which time to
   * change, then open the picker. The check callback stores the changed row at its position.
   */
  private void setScheduleAdapter() {
    userScheduleAdapter = new UserScheduleAdapter(mContext, userScheduleDataItemList, true, new UserScheduleAdapter.OnItemClickListener() {
      @Override
      public void onStartTimeClick(UserScheduleDataItem userScheduleDataItem, int position) {
        // These fields are set before the picker opens because onTimeSet reads them to find the
        // row and the time to change.
        isStartTime = true;
        selectedUserScheduleDataItem = userScheduleDataItem;
        selectedPosition = position;
        showTimePicker();
      }

      @Override
      public void onEndTimeClick(UserScheduleDataItem userScheduleDataItem, int position) {
        isStartTime = false;
        selectedUserScheduleDataItem = userScheduleDataItem;
        selectedPosition = position;
        showTimePicker();
      }

      @Override
      public void onAvailableCheck(boolean isChecked, UserScheduleDataItem userScheduleDataItem, int position) {
        userScheduleDataItemList.set(position, userScheduleDataItem);
        // The refresh is posted rather than called directly, since RecyclerView refuses change
        // notifications while it is computing a layout or scrolling.
        binding.rvSchedule.post(() -> userScheduleAdapter.notifyItemChanged(position));
      }
    });
    binding.rvSchedule.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    binding.rvSchedule.setLayoutManager(linearLayoutManager);
    binding.rvSchedule.setNestedScrollingEnabled(false);
    binding.rvSchedule.setHasFixedSize(false);
    binding.rvSchedule.setItemAnimator(new DefaultItemAnimator());
    binding.rvSchedule.setAdapter(userScheduleAdapter);
  }

  /**
   * Opens a 24-hour picker at the last picked time, or at the current time while hour is 0. For
   * example, after 09:30 is picked the next opening starts at 09:30 for any row. After 00:15, hour
   * is 0, so it opens at the current time.
   */
  private void showTimePicker() {
    Calendar now = Calendar.getInstance();
    if (tpd == null) {
      if (hour != 0) {
        tpd = TimePickerDialog.newInstance(this, hour, minute, true);
      } else {
        tpd = TimePickerDialog.newInstance(this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
      }
    } else {
      if (hour != 0) {
        tpd.initialize(this, hour, minute, 0, true);
      } else {
        tpd.initialize(this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), true);
      }
    }
    tpd.setAccentColor(mContext.getResources().getColor(R.color.colorAccent));
    tpd.setVersion(TimePickerDialog.Version.VERSION_2);
    tpd.show(getSupportFragmentManager(), "TimePickerDialog");
  }

  @Override
  public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
    view.dismiss();
    // Remembered so the next showTimePicker opens at this time.
    hour = hourOfDay;
    this.minute = minute;
    String hourString = Util.addLeadingZero(hourOfDay);
    String minuteString = Util.addLeadingZero(minute);
    finalTime = hourString + ":" + minuteString;
    Log.e(TAG, "onTimeSet: " + finalTime);
    Log.e(TAG, "selectedPosition: " + selectedPosition);
    if (isStartTime) {
      userScheduleDataItemList.get(selectedPosition).setMinTime(finalTime);
    } else {
      userScheduleDataItemList.get(selectedPosition).setMaxTime(finalTime);
    }

    // Puts the adapter's row object back at the edited index, then posts the refresh for that row.
    userScheduleDataItemList.set(selectedPosition, selectedUserScheduleDataItem);
    binding.rvSchedule.post(() -> userScheduleAdapter.notifyItemChanged(selectedPosition));
  }

  /**
   * Requests the signed-in user's profile by the stored userid and fills the form as getIntentData
   * does from the extra. When the listener gets status false, obj is read as a CommonModel and its
   * message shown. Any exception while handling the reply is printed, and the form stays as it is.
   */
  private void getProfile() {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
    new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.profile", params, ProfileModel.class, true, new ApiCall.OnResultListener() {
      @Override
      public void onResult(boolean status, Object obj) {
        try {
          if (status) {
            ProfileModel profileModel = (ProfileModel) obj;
            // A reply whose own status is false falls through here without any message.
            if (profileModel.getStatus()) {
              ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
              if (profileDataItem != null) {
                if (!Validator.isEmpty(profileDataItem.getProfileImage())) {
                  binding.crdCancel.setVisibility(View.VISIBLE);
                  // This path loads the picture resized to 200 by 200 pixels; the intent path
                  // loads it without resizing.
                  Picasso.get().load(profileDataItem.getProfileImage()).resize(200, 200)
                      .placeholder(R.drawable.ic_no_user_img)
                      .into(binding.ivUser);
                } else {
                  binding.crdCancel.setVisibility(View.GONE);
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
                }

                if (!Validator.isEmpty(profileDataItem.getNickName())) {
                  binding.etNickName.setText(profileDataItem.getNickName());
                }

                if (!Validator.isEmpty(profileDataItem.getAboutSelf())) {
                  binding.etDesc.setText(profileDataItem.getAboutSelf());
                }

                if (!Validator.isEmpty(profileDataItem.getCountryCode())) {
                  countryCode = profileDataItem.getCountryCode();
                }

                if (!Validator.isEmpty(profileDataItem.getDocFileUrl())) {
                  binding.etUploadDoc.setText(Util.getFileName(profileDataItem.getDocFileUrl()));
                }

                getCountryCode();

                if (!Validator.isEmpty(PrefsUtil.with(mContext).readString("user_type")) && !PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                  // Cleared before refilling so the rows are not added a second time.
                  userScheduleDataItemList.clear();
                  userScheduleDataItemList.addAll(profileModel.getProfileDataItem().getUserSchedule());
                  setScheduleAdapter();
                } else {
                  binding.labelDailyHours.setVisibility(View.GONE);
                  binding.rvSchedule.setVisibility(View.GONE);
                }
              }
            }
          } else {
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

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View v) {
    // isDoc is set before checkPermission because the permission results and the crop result read
    // it later to choose the flow.
    switch (v.getId()) {
      case R.id.iv_edit_pic:
        isDoc = false;
        checkPermission();
        break;
      case R.id.et_upload_doc:
        isDoc = true;
        checkPermission();
        break;
      case R.id.btn_update:
        if (isInputValid()) {
          updateProfile();
        }
        break;
    }
  }

  /**
   * Opens the cropper library's chooser. Its result returns with request code 200, and
   * onActivityResult then starts the square crop.
   */
  private void pickImage() {
    Intent intent;
    intent = CropImage.getPickImageChooserIntent(EditProfileActivity.this);
    startActivityForResult(intent, 200);
  }

  /**
   * Takes the document as a camera photo written to the URI from createImageFile. Nothing starts
   * when no app can handle the capture intent, and an exception from building the URI is only
   * printed. The result returns under CAMERA_CAPTURE.
   */
  private void pickDoc() {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
      try {
        outputFileUri = createImageFile();
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(takePictureIntent, CAMERA_CAPTURE);
      } catch (Exception ex) {
        // Error occurred while creating the File
        ex.printStackTrace();
      }
    }
  }

  /**
   * Returns a URI for one fixed file, pickImageResult.jpeg, so each capture overwrites the last.
   * From API 24 it builds a FileProvider content URI in the app's pictures folder, since plain
   * file URIs cannot be passed to another app there. If the provider lookup throws, a file URI is
   * used instead. Below 24, the external cache folder is used with a file URI.
   */
  private Uri createImageFile() {
    Uri outputFileUri;
    if (Build.VERSION.SDK_INT >= 24) {
      File getImage = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
      try {
        outputFileUri = FileProvider.getUriForFile(
            mContext,
            mContext.getPackageName() + ".cropper.fileprovider",
            new File(getImage.getPath(), "pickImageResult.jpeg"));
      } catch (Exception e) {
        outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
      }
    } else {
      File getImage = mContext.getExternalCacheDir();
      outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
    }
    return outputFileUri;
  }

  private void checkPermission() {
    // When Util.checkAndroidVersion is true there are three cases. If storage and camera are both
    // missing, both are asked for under one code. If both are granted, the pick starts at once.
    // Otherwise only the missing one is asked for and the granted one is marked accepted, so
    // checkIfAcceptedAll can start the pick when the last grant arrives. When the check is false,
    // the pick starts with no permission check.
    if (Util.checkAndroidVersion()) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
            MY_PERMISSIONS_REQUEST_PERMISSION);

      } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        if (isDoc) {
          pickDoc();
        } else {
          pickImage();
        }
      } else {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
              MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
          storageAccepted = true;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
              MY_PERMISSIONS_REQUEST_ACCESS_CAMERA);
        } else {
          cameraAccepted = true;
        }
      }
    } else {
      if (isDoc) {
        pickDoc();
      } else {
        pickImage();
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 200 && resultCode == RESULT_OK) {
      Uri imageUri = CropImage.getPickImageResultUriContent(this, data);

      boolean requirePermissions = false;
      if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
        // request permissions and handle the result in onRequestPermissionsResult()
        requirePermissions = true;
        mCropImageUri = imageUri;
        // The request uses MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE, which is handled by its
        // case in onRequestPermissionsResult.
        // On versions below M, requirePermissions is true but nothing is requested, so the crop
        // does not start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
      }

      // The crop starts here only when no read permission was needed; otherwise the storage
      // permission result starts it from mCropImageUri.
      if (!requirePermissions) {
        // A 1:1 ratio with a 300 pixel minimum for both window and result keeps the picture square
        // and at least 300 by 300.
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
      CropImage.ActivityResult result = CropImage.getActivityResult(data);
      if (resultCode == RESULT_OK) {
        // isDoc still holds the value from the last onClick, so it decides whether this crop is
        // the picture or the document.
        if (!isDoc) {
          if (result != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              selectedFilePath = result.getUriFilePath(mContext, true).replaceAll("file://", "");
              Log.e(TAG, "onActivityResult: " + result.getUriFilePath(mContext, true).replaceAll("file://", ""));
            } else {
              selectedFilePath = result.getUriContent().toString().replaceAll("file://", "");
              Log.e(TAG, "onActivityResult: " + result.getUriContent().toString().replaceAll("file://", ""));
            }
          }
          // If compression throws, selectedFilePath keeps the uncompressed crop path and
          // compressedPath stays empty.
          String compressedPath = "";
          File newFile = new File(selectedFilePath);
          try {
            // Re-encodes as JPEG at quality 90; the compressed copy replaces the crop path from
            // here on.
            File compressedImageFile = new Compressor(mContext).setQuality(90).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(newFile);
            compressedPath = compressedImageFile.getAbsolutePath();
            selectedFilePath = compressedPath;
          } catch (IOException e) {
            e.printStackTrace();
          }
          Log.e(TAG, "selectedFilePath 1 : " + Validator.isImageSizeLessThanTen(compressedPath));
          Picasso.get().load(new File(selectedFilePath))
              .fit()
              .into(binding.ivUser);
          // Shows the cancel card so the new picture can be removed again.
          binding.crdCancel.setVisibility(View.VISIBLE);
        } else {
          if (result != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              selectedDoc = result.getUriFilePath(mContext, true).replaceAll("file://", "");
              Log.e(TAG, "onActivityResult: " + result.getUriFilePath(mContext, true).replaceAll("file://", ""));
            } else {
              selectedDoc = result.getUriContent().toString().replaceAll("file://", "");
              Log.e(TAG, "onActivityResult: " + result.getUriContent().toString().replaceAll("file://", ""));
            }
          }
          // If compression throws, selectedDoc keeps the crop path but the field text is not
          // updated. Validation therefore still sees the earlier name, or an empty field.
          String compressedPath = "";
          File newFile = new File(selectedDoc);
          try {
            File compressedImageFile = new Compressor(mContext).setQuality(90).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(newFile);
            compressedPath = compressedImageFile.getAbsolutePath();
            selectedDoc = compressedPath;
            binding.etUploadDoc.setText(Util.getFileName(selectedDoc));
          } catch (IOException e) {
            e.printStackTrace();
          }
          Log.e(TAG, "selectedFilePath 1 : " + Validator.isImageSizeLessThanTen(compressedPath));
        }
      } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
        // On a crop error, the error's message is shown in a snackbar.
        Exception error = result.getError();
        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, error.getMessage());
      }
    } else if (requestCode == CAMERA_CAPTURE && resultCode == RESULT_OK) {
      File imgFile = new File("");
      if (outputFileUri != null) {
        // The camera photo is cropped with guidelines but with no fixed ratio or minimum size,
        // unlike the chooser crop.
        CropImage.activity(outputFileUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setAutoZoomEnabled(true)
            .start(this);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case MY_PERMISSIONS_REQUEST_PERMISSION:
        try {
          // Indexes follow the order requested in checkPermission: storage first, camera second.
          // These locals shadow the fields of the same names, so the fields are left unchanged
          // here.
          boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
          boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

          if (storageAccepted && cameraAccepted) {
            if (isDoc) {
              pickDoc();
            } else {
              pickImage();
            }
          } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this, R.style.DialogTheme);
            builder.setMessage(R.string.message_permission_error);
            builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
            builder.show();
          }
        } catch (Exception ignore) {
          ignore.printStackTrace();
        }
        break;

      case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
        try {
          // This case serves both the storage request from checkPermission and the one made after
          // picking an image. On grant, it crops the image already picked, if any, and otherwise
          // restarts the pick through checkIfAcceptedAll.
          boolean accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
          if (accepted) {
            // Marked so a later camera grant can complete the pair in checkIfAcceptedAll.
            storageAccepted = true;
            if (mCropImageUri != null) {
              Uri pickedUri = mCropImageUri;
              mCropImageUri = null;
              CropImage.activity(pickedUri)
                  .setGuidelines(CropImageView.Guidelines.ON)
                  .setAspectRatio(aspectRationX, aspectRationY)
                  .setMinCropWindowSize(300, 300)
                  .setMinCropResultSize(300, 300)
                  .setCropShape(CropImageView.CropShape.RECTANGLE)
                  .setAutoZoomEnabled(true)
                  .start(this);
            } else {
              checkIfAcceptedAll();
            }
          } else {
            // Dropped on refusal so a later grant does not crop an old pick.
            mCropImageUri = null;
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this, R.style.DialogTheme);
            builder.setMessage(R.string.message_permission_error);
            builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
            builder.show();
          }
        } catch (Exception ignore) {
          ignore.printStackTrace();
        }
        break;

      case MY_PERMISSIONS_REQUEST_ACCESS_CAMERA:
        try {
          // When only the camera was asked for, checkPermission has already set storageAccepted,
          // so checkIfAcceptedAll can start the pick right away.
          boolean accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
          if (accepted) {
            cameraAccepted = true;
            checkIfAcceptedAll();
          } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this, R.style.DialogTheme);
            builder.setMessage(R.string.message_permission_error);
            builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
            builder.show();
          }
        } catch (Exception ignore) {
          ignore.printStackTrace();
        }
        break;
    }
  }

  /**
   * Starts the pick chosen by isDoc only when both flags are true; while one permission is still
   * pending it does nothing and waits for that result.
   */
  public void checkIfAcceptedAll() {
    if (cameraAccepted && storageAccepted) {
      if (isDoc) {
        pickDoc();
      } else {
        pickImage();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The toolbar up arrow acts as back and leaves without saving.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Checks every field without stopping at the first failure, so all errors show at once, and
   * returns false if any check fails. Email must be non-empty and valid, and first and last names
   * non-empty. A document name is needed only when is_age_verify is n. Nick name and description
   * are not checked.
   */
  private boolean isInputValid() {
    boolean result = true;
    if (Validator.isEmpty(binding.etEmail.getText()
        .toString())) {
      result = false;
      binding.tilEmail.setErrorEnabled(true);
      binding.tilEmail.setError(getString(R.string.error_enter_email));
    } else if (!Validator.isEmailValid(binding.etEmail.getText()
        .toString()
        .trim())) {
      result = false;
      binding.tilEmail.setErrorEnabled(true);
      binding.tilEmail.setError(getString(R.string.error_enter_valid_email));
    }

    if (Validator.isEmpty(binding.etFirstName.getText()
        .toString())) {
      result = false;
      binding.tilFirstName.setErrorEnabled(true);
      binding.tilFirstName.setError(getString(R.string.error_enter_first_name));
    }

    if (Validator.isEmpty(binding.etLastName.getText()
        .toString())) {
      result = false;
      binding.tilLastName.setErrorEnabled(true);
      binding.tilLastName.setError(getString(R.string.error_enter_last_name));
    }

    if (PrefsUtil.with(mContext).readString("is_age_verify").equalsIgnoreCase("n") && Validator.isEmpty(binding.etUploadDoc.getText()
            .toString())) {
      result = false;
      binding.tilUploadDoc.setErrorEnabled(true);
      binding.tilUploadDoc.setError(getString(R.string.error_upload_doc));
    }

    // The contact number is checked in order: empty, then under 8 trimmed characters, then
    // isPhoneNoValid. For example, 1234567 stops at the length error. Given the 15-character
    // filter, only 8 to 15 characters reach the format check.
    if (Validator.isEmpty(binding.etContactNumber.getText()
        .toString())) {
      result = false;
      binding.tilContactNumber.setErrorEnabled(true);
      binding.tilContactNumber.setError(getString(R.string.error_enter_contact_number));
    } else if (binding.tilContactNumber.getEditText()
        .getText()
        .toString()
        .trim().length() < 8) {
      result = false;
      binding.tilContactNumber.setErrorEnabled(true);
      binding.tilContactNumber.setError(getString(R.string.error_enter_valid_contact_number));
    } else if (!Validator.isPhoneNoValid(binding.tilContactNumber.getEditText()
        .getText()
        .toString()
        .trim())) {
      result = false;
      binding.tilContactNumber.setErrorEnabled(true);
      binding.tilContactNumber.setError(getString(R.string.error_enter_valid_contact_number));
    }

    return result;
  }

  /**
   * Fetches the country code list with no parameters and builds the spinner from it. A reply with
   * false status is cast to CommonModel for its message; if that cast throws, the exception is
   * printed and nothing is shown.
   */
  private void getCountryCode() {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.get_country_code", params, CountryCodeModel.class, false, new ApiCall.OnResultListener() {
      @Override
      public void onResult(boolean status, Object obj) {
        try {
          CountryCodeModel countryCodeModel = (CountryCodeModel) obj;
          if (countryCodeModel.getStatus()) {
            countryCodeList.clear();
            countryCodeList.addAll(countryCodeModel.getData());
            setCountryCodeAdapter();
          } else {
            CommonModel falseModel = (CommonModel) obj;
            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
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
   * Fills the spinner and selects the entry whose code matches countryCode, ignoring case. If
   * several match, the last one ends up selected; if none match, the spinner keeps its default.
   * The listener copies each selection's code into countryCode, so the preselection or the user's
   * choice is what updateProfile sends.
   */
  private void setCountryCodeAdapter() {
    CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(mContext, countryCodeList);
    binding.spinnerCode.setAdapter(countryCodeAdapter);
    binding.spinnerCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        CountryCodeDataItem countryCodeDataItem = (CountryCodeDataItem) adapterView.getSelectedItem();
        countryCode = countryCodeDataItem.getCode();
        Log.e(TAG, "Selected countryCode: " + countryCode);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    for (int i = 0; i < countryCodeList.size(); i++) {
      CountryCodeDataItem countryCodeDataItem = countryCodeList.get(i);
      if (countryCodeDataItem.getCode().equalsIgnoreCase(countryCode)) {
        binding.spinnerCode.setSelection(i);
      }
    }
  }

  /**
   * Sends the form fields as text parameters and any picked files as file parameters, with
   * schedule rows as indexed entries. For example, two rows give start_time[0], end_time[0],
   * full_day[0] and day[0], then the same with [1]. On success it shows the reply's message,
   * stores the returned profile in preferences, and finishes with RESULT_OK; on failure it shows
   * the message and the screen stays open.
   */
  private void updateProfile() {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
    params.put("email_id", binding.etEmail.getText()
        .toString());
    params.put("first_name", binding.etFirstName.getText()
        .toString());
    params.put("last_name", binding.etLastName.getText()
        .toString());
    params.put("nick_name", binding.etNickName.getText()
        .toString());
    params.put("contact_no", binding.etContactNumber.getText()
        .toString());
    params.put("country_code", countryCode);
    params.put("about_self", binding.etDesc.getText()
        .toString());

    for (int i = 0; i < userScheduleDataItemList.size(); i++) {
      UserScheduleDataItem userScheduleDataItem = userScheduleDataItemList.get(i);

      // Each schedule value is trimmed before it is put under its indexed key.
      params.put("start_time[" + i + "]", userScheduleDataItem.getMinTime().trim());
      params.put("end_time[" + i + "]", userScheduleDataItem.getMaxTime().trim());
      params.put("full_day[" + i + "]", userScheduleDataItem.getFullDay().trim());
      params.put("day[" + i + "]", userScheduleDataItem.getDayShort().trim());
    }

    LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
    // The document is sent only when one was captured in this session; a document already shown
    // from the profile is not sent again.
    if (!Validator.isEmpty(selectedDoc)) {
      paramsFile.put("doc_file", new File(selectedDoc));
    }
    if (!Validator.isEmpty(selectedFilePath)) {
      paramsFile.put("profile_image", new File(selectedFilePath));
    } else if (isImageRemoved) {
      params.put("profile_image", "");
    }

    new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.editprofile", params, paramsFile, ProfileModel.class, true, new ApiCall.OnResultListener() {
      @Override
      public void onResult(boolean status, Object obj) {
        try {
          ProfileModel profileModel = (ProfileModel) obj;
          if (profileModel.getStatus()) {
            ToastMaster.showToastShort(mContext, profileModel.getMessage());
            ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
            if (profileDataItem != null) {
              // Stores the values from the reply, not the typed ones, so the preferences match
              // what the server saved, including the two-factor flag.
              PrefsUtil.with(mContext).write("profile_image", profileDataItem.getProfileImage());
              Log.d(TAG, "onResult: " + PrefsUtil.with(mContext).readString("profile_image"));
              PrefsUtil.with(mContext).write("first_name", profileDataItem.getFirstName());
              PrefsUtil.with(mContext).write("last_name", profileDataItem.getLastName());
              PrefsUtil.with(mContext).write("contact_no", profileDataItem.getContactNo());
              PrefsUtil.with(mContext).write("email", profileDataItem.getEmail());
              PrefsUtil.with(mContext).write("nick_name", profileDataItem.getNickName());
              PrefsUtil.with(mContext).write("country_code", profileDataItem.getCountryCode());
              PrefsUtil.with(mContext).write("is_two_factor", profileDataItem.getIsTwoFactorEnable());
            }

            // Finishing is posted 200 ms later through a Handler on the current thread; the caller
            // receives RESULT_OK with an empty intent.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
              }
            }, 200);
          } else {
            CommonModel falseModel = (CommonModel) obj;
            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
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
