/*
 * Shows one upgrade plan, lets the user apply a coupon to its price and then buys the plan.
 * onCreate loads the plan, and the plan response fills the price fields and wires the Apply
 * button. A coupon response replaces the amounts and coupon id held in fields, and the purchase
 * request sends them. When a purchase succeeds, the file at the returned URL is downloaded once
 * write access is settled, and the activity then finishes with RESULT_OK.
 */
package com.app.wantlist.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityPlanDetailBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ApplyCouponCodePojo;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PlanDetailModel;
import com.app.wantlist.model.PurchasePlanModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * The activity is its own click listener, but its onClick handles only the Purchase button; the
 * Apply button gets its own listener once the plan has loaded.
 */
public class PlanDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = PlanDetailActivity.this.getClass().getSimpleName();

    private ActivityPlanDetailBinding binding;
    private Context mContext;

    /**
     * Request code passed to requestPermissions, so that onRequestPermissionsResult can match the
     * answer to this storage request.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 202;
    /**
     * Stays empty until a purchase succeeds; the download branches read it after that.
     */
    private String downloadPath = "";
    /**
     * originalAmount comes first from the plan price and is replaced by a coupon response;
     * discountedAmount and couponId stay null until a coupon is applied.
     */
    private String originalAmount, discountedAmount, couponId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_detail);
        mContext = PlanDetailActivity.this;
        setUpToolBar();
        initOnClickListener();
        initErrorListener();
        // The plan request runs last, after the listeners are attached, because its result
        // replaces the Apply button's listener.
        getPlanDetail();
    }

    /**
     * Setup tool bar of the Activity
     */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Clearing the built-in title leaves only the custom title TextView in the toolbar.
        getSupportActionBar().setTitle(null);

        //Set the title of the Toolbar
        binding.tbView.tvTitle.setText(R.string.title_upgrade_plan);

    }

    /**
     * Set click listener of the views
     */
    private void initOnClickListener() {
        binding.btnApplyCode.setOnClickListener(this);
        binding.btnPurchase.setOnClickListener(this);
    }

    /**
     * Set error listener of the views
     */
    private void initErrorListener() {
        // ErrorWatcher is given the coupon field's layout, which isInputValid marks with an error.
        binding.etCouponCode.addTextChangedListener(new ErrorWatcher(binding.tilCouponCode));
    }


    /**
     * Sends an empty POST parameter map, so the request names no user or plan of its own.
     */
    private void getPlanDetail() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/general.getplandetail", params, PlanDetailModel.class, false,
                binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    PlanDetailModel planDetailModel = (PlanDetailModel) obj;
                    if (planDetailModel.getStatus()) {
                        // The raw plan price is kept so that a purchase without a coupon still
                        // sends an original amount.
                        originalAmount = planDetailModel.getData().getPrice();
                        binding.tvNewPrice.setText(planDetailModel.getData().getPrice());
                        binding.tvPlan.setText(planDetailModel.getData().getPlanName());


                        // Replaces the listener from initOnClickListener; until this runs, a tap
                        // on Apply reaches onClick, which has no case for it. The closure always
                        // passes the plan's own price, so a second coupon is applied to the base
                        // price and not to an earlier discount.
                        binding.btnApplyCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isInputValid()) {
                                    applyCoupon(binding.etCouponCode.getText().toString(), planDetailModel.getData().getPrice());
                                }
                            }
                        });


                    } else {

                        // When the status is false, the same response is read as a CommonModel,
                        // and its message is shown in a snackbar.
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
     * Handle click of the left side Arrow button of the Toolbar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // The home arrow calls onBackPressed and the item still goes on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validate the inputs
     */
    private boolean isInputValid() {
        // Only the coupon field is checked, and only for emptiness; the error set here is handled
        // by the ErrorWatcher attached in initErrorListener.
        boolean isValid = true;

        if (Validator.isEmpty(binding.etCouponCode.getText().toString())) {
            isValid = false;
            binding.tilCouponCode.setErrorEnabled(true);
            binding.tilCouponCode.setError(getString(R.string.error_enter_coupon_code));
        }

        return isValid;
    }


    /**
     * Posts the purchase using whatever amounts and coupon id the fields hold at that moment.
     */
    private void purchasePlan() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // A millisecond timestamp serves as the transaction id, so two taps within the same
        // millisecond would send the same id.
        params.put("transaction_id", "" + System.currentTimeMillis());
        // With no coupon applied, couponId and discountedAmount are null, and string concatenation
        // turns each into the text null.
        params.put("coupon_id", "" + couponId);
        params.put("discountedamount", "" + discountedAmount);
        params.put("originalamount", "" + originalAmount);

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.purchaseplan", params, PurchasePlanModel.class,
                true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        PurchasePlanModel purchasePlanModel = (PurchasePlanModel) obj;
                        if (purchasePlanModel.isStatus()) {
                            // downloadPath must be set before checkPermissionForWriteStorage,
                            // because every branch there downloads from it.
                            downloadPath = purchasePlanModel.getPurchasePlanDataItem().getAppUrl();

                            // Stores the purchased flag in preferences before the download starts.
                            PrefsUtil.with(mContext).write("is_plan_purchased", "y");
                            checkPermissionForWriteStorage();
                            ToastMaster.showToastShort(mContext, purchasePlanModel.getMessage());
                        }

                    } else {
                        CommonModel falseModel = (CommonModel) obj;
                        // A response code of 100 only shows the server message; any other failure
                        // code opens another app through Util.openApp.
                        if(falseModel.getResponseCode().equalsIgnoreCase("100")){
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                        }else{
                            Util.openApp(mContext, "com.app.wantlistwallet", "coin");
                        }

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
     * Downloads right away when Util.checkAndroidVersion is false or storage write access is
     * already granted; otherwise it asks for it, and onRequestPermissionsResult takes over.
     */
    private void checkPermissionForWriteStorage() {
        if (Util.checkAndroidVersion()) {

            int writeStoragePermission = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {

                // No download happens here; the download waits for the user's answer to this
                // request.
                ActivityCompat.requestPermissions(PlanDetailActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
            } else {

                Util.downloadFile(mContext, downloadPath);
                // The no-argument Handler posts to the main thread here, so the activity sets
                // RESULT_OK and finishes 100 ms after the download call.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                }, 100);

            }
        } else {

            // Same download and delayed finish as the granted branch, with no permission check.
            Util.downloadFile(mContext, downloadPath);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }, 100);

        }
    }

    /**
     * Only the storage request code is handled; other request codes fall through the switch and do
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:

                boolean writeStorageAccepted;
                try {
                    // If the request is interrupted, grantResults can be empty; reading index 0
                    // then throws, the catch logs it, and no download starts.
                    writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // On denial a dialog explains it and the activity stays open, so the purchase
                    // is recorded but nothing is downloaded.
                    if (!writeStorageAccepted) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_denied);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder.show();
                    } else {
                        // Once write access is granted, this follows the same path as a grant
                        // found during the first check.
                        Util.downloadFile(mContext, downloadPath);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Hides the keyboard before the purchase request; the Apply button never reaches this method
     * once the plan has loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_purchase:
                Util.hideKeyboard(PlanDetailActivity.this);
                purchasePlan();
                break;

        }
    }

    /**
     * strCoupon is final because the result callback shows it in tvCode.
     */
    private void applyCoupon(final String strCoupon, String amount) {

        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // The amount is the plan price captured when the plan loaded, not the current
        // originalAmount field.
        params.put("amount", amount);
        params.put("coupon_code", strCoupon);
        // The expiry parameter is today's date on the device, in year-month-day form with zero
        // padding.
        params.put("expiry", dateFormatter.format(Calendar.getInstance().getTime()));

        // A null view is passed where the other requests pass the coordinator layout, and both
        // results are reported with toasts.
        new ApiCall(mContext, null, "https://api.example/web/ws/v1.0/user.Applycoupon", params, ApplyCouponCodePojo.class, true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {


                        if (status) {

                            ApplyCouponCodePojo applyCouponCodePojo = (ApplyCouponCodePojo) obj;

                            // Appending an empty string turns the server values into text; these
                            // three fields are what purchasePlan sends next.
                            originalAmount = applyCouponCodePojo.getApplyCouponCodePojoItem().getOriginalAmount() + "";
                            discountedAmount = applyCouponCodePojo.getApplyCouponCodePojoItem().getDiscountedAmount() + "";
                            couponId = applyCouponCodePojo.getApplyCouponCodePojoItem().getCouponId() + "";

                            // The input is cleared once accepted, so a new code has to be typed
                            // before Apply is used again.
                            binding.etCouponCode.setText("");

                            binding.tvNewPrice.setText(applyCouponCodePojo.getApplyCouponCodePojoItem().getDiscountedAmount() + "");
                            binding.tvOriginalPrice.setText(applyCouponCodePojo.getApplyCouponCodePojoItem().getOriginalAmount() + "");

                            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                            // OR-ing the flag keeps the view's other paint flags and strikes
                            // through the original price.
                            binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            binding.tvCode.setText(strCoupon);
                            binding.tvCode.setVisibility(View.VISIBLE);

                            ToastMaster.showToastShort(mContext, applyCouponCodePojo.getMessage());

                        } else {
                            CommonModel model = (CommonModel) obj;
                            ToastMaster.showToastShort(mContext, model.getMessage());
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
