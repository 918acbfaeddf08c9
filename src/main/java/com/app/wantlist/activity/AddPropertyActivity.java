/*
 * Runs a four-step wizard that creates a property listing or edits an existing one. The intent
 * picks the mode: with an "id" extra, the activity first fetches that property's details and
 * builds the step pages only after they arrive; with no extras, it builds the pages at once. Each
 * step fragment is given this activity, which implements the OnPageChangeListener callbacks that
 * move the pager and, in onFinish, post the form held in the shared AddPropertyModel to the add or
 * edit endpoint. After a successful post, the shared model is cleared and the activity finishes
 * with RESULT_OK.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AddPropertyPagerAdapter;
import com.app.wantlist.callback.OnPageChangeListener;
import com.app.wantlist.databinding.ActivityAddPropertyBinding;
import com.app.wantlist.fragment.AddPropertyStepFourFragment;
import com.app.wantlist.fragment.AddPropertyStepOneFragment;
import com.app.wantlist.fragment.AddPropertyStepThreeFragment;
import com.app.wantlist.fragment.AddPropertyStepTwoFragment;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddPropertyModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AddPropertyActivity extends AppCompatActivity implements View.OnClickListener, OnPageChangeListener {
    /**
     * Log tag, used only by the log call in createOldImage.
     */
    private String TAG = "AddPropertyActivity";
    private ActivityAddPropertyBinding binding;
    private Context mContext;
    private AddPropertyPagerAdapter addPropertyPagerAdapter;
    /**
     * Step pages in order, with index 0 as step one; filled only by initTab and handed to the
     * pager adapter with tabTitle.
     */
    private ArrayList<Fragment> fragList;
    private AddPropertyStepOneFragment addPropertyStepOneFragment;
    private AddPropertyStepTwoFragment addPropertyStepTwoFragment;
    private AddPropertyStepThreeFragment addPropertyStepThreeFragment;
    private AddPropertyStepFourFragment addPropertyStepFourFragment;
    private ArrayList<String> tabTitle;
    /**
     * Set to true only when the intent carries an "id" extra; it chooses the edit title in
     * setUpToolBar and the edit request in onFinish.
     */
    private boolean modeEdit = false;
    private String propertyId = "";
    /**
     * Shared form values that addProperty and editProperty read field by field; it is replaced
     * with the result of clear() after a successful post or on leaving from the first page.
     */
    private AddPropertyModel addPropertyModel;
    private PropertyDetailModel propertyDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddPropertyActivity.this, R.layout.activity_add_property);
        mContext = AddPropertyActivity.this;
        addPropertyModel = AddPropertyModel.getInstance();
        fragList = new ArrayList<>();
        tabTitle = new ArrayList<>();
        // getIntentData must run before setUpToolBar, because the toolbar title depends on the
        // modeEdit flag it sets.
        getIntentData();
        setUpToolBar();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The built-in title is cleared so only the custom tvTitle text shows.
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_list_property);
        if (modeEdit) {
            binding.tbView.tvTitle.setText(R.string.title_edit_property);
        }
    }

    /**
     * Builds the four step fragments and their titles and attaches them to the pager; it appends
     * to fragList and tabTitle, so it must run once per activity, either directly for a new
     * listing or after the detail fetch for an edit.
     */
    private void initTab() {
        addPropertyStepOneFragment = new AddPropertyStepOneFragment(AddPropertyActivity.this);
        addPropertyStepTwoFragment = new AddPropertyStepTwoFragment(AddPropertyActivity.this);
        addPropertyStepThreeFragment = new AddPropertyStepThreeFragment(AddPropertyActivity.this);
        addPropertyStepFourFragment = new AddPropertyStepFourFragment(AddPropertyActivity.this);
        fragList.add(addPropertyStepOneFragment);
        fragList.add(addPropertyStepTwoFragment);
        fragList.add(addPropertyStepThreeFragment);
        fragList.add(addPropertyStepFourFragment);
        // Each tab title is the step label followed by its number, e.g. the label plus "1" for the
        // first page.
        tabTitle.add(getString(R.string.label_step) + "1");
        tabTitle.add(getString(R.string.label_step) + "2");
        tabTitle.add(getString(R.string.label_step) + "3");
        tabTitle.add(getString(R.string.label_step) + "4");
        addPropertyPagerAdapter = new AddPropertyPagerAdapter(getSupportFragmentManager(), fragList, tabTitle);
        binding.vpAddProperty.setAdapter(addPropertyPagerAdapter);
        // Keep all step pages alive so their input survives paging
        int limit = (addPropertyPagerAdapter.getCount() > 1 ? addPropertyPagerAdapter.getCount() - 1 : 1);
        binding.vpAddProperty.setOffscreenPageLimit(limit);

    }

    /**
     * Chooses the mode from the launching intent: an "id" extra starts a detail fetch that later
     * builds the tabs, and no extras at all build the tabs immediately.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("id")) {
                modeEdit = true;
                propertyId = getIntent().getStringExtra("id");
                getPropertyDetail();
            }
        } else {
            initTab();
        }
    }

    /**
     * Asks the server for the property being edited, using the stored user id and propertyId; the
     * pager is built only from the success branch, so on failure no step pages appear.
     */
    private void getPropertyDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // readInt returns an int; prefixing it with "" turns it into the string the parameter map
        // needs.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_id", "" + propertyId);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/property.propertyDetail", params, PropertyDetailModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        PropertyDetailModel propertyDetailModel = (PropertyDetailModel) obj;
                        // The fetched details are stored through the static setData before initTab
                        // runs, so they are already in place when the step pages are created.
                        PropertyDetailModel.setData(propertyDetailModel);
                        initTab();

                    } else {
                        // On failure the result object is read as a CommonModel so its server
                        // message can be shown; any exception here is caught and printed below.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed, so it steps back one page instead of
        // always closing.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only the first page leaves the screen, and it clears both shared models so the next
        // visit starts empty; from any later page, e.g. index 2, back scrolls to index 1.
        if (binding.vpAddProperty.getCurrentItem() == 0) {
            super.onBackPressed();
            addPropertyModel = AddPropertyModel.clear();
            propertyDetailModel = PropertyDetailModel.clear();
        } else
            binding.vpAddProperty.setCurrentItem(binding.vpAddProperty.getCurrentItem() - 1, true);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onNext() {
        // ViewPager clamps the index, so calling this on the last page leaves it there.
        binding.vpAddProperty.setCurrentItem(binding.vpAddProperty.getCurrentItem() + 1, true);
    }

    @Override
    public void onPrevious() {
        // On the first page this asks for index -1, which ViewPager clamps to 0.
        binding.vpAddProperty.setCurrentItem(binding.vpAddProperty.getCurrentItem() - 1, true);
    }

    @Override
    public void onFinish() {
        // The last step's finish action posts an edit when an id came in with the intent and an
        // add otherwise.
        if (modeEdit) {
            editProperty();
        } else
            addProperty();
    }

    /**
     * Sends the new listing: counts are turned into strings with "" +, and each image path in the
     * model's list is sent as a file keyed by its position, so two paths give property_image[0]
     * and property_image[1].
     */
    private void addProperty() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_name", addPropertyModel.getPropertyName());
        params.put("no_of_occupants", "" + addPropertyModel.getNoOfOccupant());
        params.put("no_of_bedrooms", "" + addPropertyModel.getNoOfBedroom());
        params.put("no_of_bathroom", "" + addPropertyModel.getNoOfBathroom());
        params.put("amenities", addPropertyModel.getAmenities());
        params.put("direction", addPropertyModel.getDirection());
        params.put("description", addPropertyModel.getDescription());
        params.put("caption", addPropertyModel.getCaption());
        params.put("property_type", addPropertyModel.getPropertyType());
        params.put("room_type", addPropertyModel.getRoomType());
        params.put("nightly_price", addPropertyModel.getNightlyPrice());
        params.put("monthly_price", addPropertyModel.getMonthlyPrice());
        params.put("weekly_price", addPropertyModel.getWeeklyPrice());
        params.put("location", addPropertyModel.getPropertyLocation());
        params.put("latitude", addPropertyModel.getLatitude());
        params.put("longitude", addPropertyModel.getLongitude());
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        for (int i = 0; i < addPropertyModel.getPropertyImageList().size(); i++)
            paramsFile.put("property_image[" + i + "]", new File(addPropertyModel.getPropertyImageList().get(i)));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/property.addProperty", params, paramsFile, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Success is decided by the parsed response's own status, not by the status
                    // argument of the callback.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        addPropertyModel = AddPropertyModel.clear();
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        // Finishing with RESULT_OK is delayed by 100 ms after the toast is shown.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            }
                        }, 100);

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
     * Sends the same fields as addProperty, plus property_id and old_images; only images that pass
     * checkFileExist are uploaded, and the remaining entries are described through old_images.
     */
    private void editProperty() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("property_id", propertyId);
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_name", addPropertyModel.getPropertyName());
        params.put("no_of_occupants", "" + addPropertyModel.getNoOfOccupant());
        params.put("no_of_bedrooms", "" + addPropertyModel.getNoOfBedroom());
        params.put("no_of_bathroom", "" + addPropertyModel.getNoOfBathroom());
        params.put("amenities", addPropertyModel.getAmenities());
        params.put("description", addPropertyModel.getDescription());
        params.put("caption", addPropertyModel.getCaption());
        params.put("direction", addPropertyModel.getDirection());
        params.put("property_type", addPropertyModel.getPropertyType());
        params.put("room_type", addPropertyModel.getRoomType());
        params.put("nightly_price", addPropertyModel.getNightlyPrice());
        params.put("monthly_price", addPropertyModel.getMonthlyPrice());
        params.put("weekly_price", addPropertyModel.getWeeklyPrice());
        params.put("location", addPropertyModel.getPropertyLocation());
        params.put("latitude", addPropertyModel.getLatitude());
        params.put("longitude", addPropertyModel.getLongitude());
        params.put("old_images", createOldImage());
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        for (int i = 0; i < addPropertyModel.getPropertyImageList().size(); i++) {
            // Keys keep each image's index in the full list, so if only entries 1 and 3 pass the
            // check, the keys are property_image[1] and property_image[3].
            if (Validator.checkFileExist(addPropertyModel.getPropertyImageList().get(i))) {
                paramsFile.put("property_image[" + i + "]", new File(addPropertyModel.getPropertyImageList().get(i)));
            }
        }
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/property.editProperty", params, paramsFile, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        addPropertyModel = AddPropertyModel.clear();
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        // Same success path as addProperty: the model is cleared, and after 100 ms
                        // the activity finishes with RESULT_OK.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            }
                        }, 100);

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

    // Comma-separated file names of the images that are already remote URLs
    private String createOldImage() {
        String delimiter = ",";
        // The list size is only the builder's starting capacity; it grows as names are appended.
        StringBuilder sb = new StringBuilder(addPropertyModel.getPropertyImageList().size());
        for (int i = 0; i < addPropertyModel.getPropertyImageList().size(); i++) {
            // Only entries that pass isValidUrl add their file name, each followed by a comma.
            if (Util.isValidUrl(addPropertyModel.getPropertyImageList().get(i))) {
                sb.append(Util.getFileName(addPropertyModel.getPropertyImageList().get(i)));
                sb.append(delimiter);
            }
        }
        // Drops the trailing comma: names a.jpg and b.jpg give "a.jpg,b.jpg", and when no entry
        // qualifies the result is an empty string.
        String imageName = (sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
        // The joined names are logged at error level under TAG before being returned.
        Log.e(TAG, "createOldImage: " + imageName);

        return imageName;
    }

}
