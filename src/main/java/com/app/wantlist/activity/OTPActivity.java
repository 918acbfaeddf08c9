/*
 * Lets the user enter a one-time code sent to an email address or phone number, with the target
 * supplied by the launching intent. Submit checks that the field is not empty, then posts the
 * email, contact number and code. A successful status stores isLogin as true and opens the main
 * screen with the back stack cleared. Resend asks the server to send the code again to the same
 * target. Failures are shown in a snackbar.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityOtpBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class OTPActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = "OTPActivity";
    private ActivityOtpBinding binding;
    private Context mContext;
    /**
     * Both start empty and at most one is filled from the intent, so each request sends one real
     * value and one empty string.
     */
    private String email = "";
    private String contactNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        mContext = this;

        // From Lollipop on, the window draws its own status-bar background and makes it
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setOnClickListener();
        initErrorListener();
        getIntentData();
    }

    private void getIntentData() {
        // An email extra takes precedence; if both extras are present, contact_number is ignored.
        if (getIntent().hasExtra("email")) {
            email = getIntent().getStringExtra("email");
        } else if (getIntent().hasExtra("contact_number")) {
            contactNumber = getIntent().getStringExtra("contact_number");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.tvResend.setOnClickListener(this);
    }

    private void initErrorListener() {
        // The watcher is given the TextInputLayout, tying edits in the OTP field to the error
        // state set below.
        binding.etOtp.addTextChangedListener(new ErrorWatcher(binding.tilOtp));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // The keyboard is hidden only after validation passes and the request has been
                // started.
                if (isInputValid()) {
                    submitOTP();
                    Util.hideKeyboard(this);
                }
                break;
            case R.id.tv_resend:
                resendOTP();
                break;
            default:
                break;
        }
    }

    private boolean isInputValid() {
        boolean isValid = true;
        // Only emptiness is checked; the length and content of the code are left to the server.
        if (Validator.isEmpty(binding.etOtp.getText().toString())) {
            isValid = false;
            binding.tilOtp.setErrorEnabled(true);
            binding.tilOtp.setError(getString(R.string.error_enter_otp));
        }
        return isValid;
    }

    private void submitOTP() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("email", email);
        params.put("contact_no", contactNumber);
        params.put("otp", binding.etOtp.getText().toString());
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.market.example/app_web/ws/v1.0/auth.submitOTP", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    // The result is read as a CommonModel whether or not isSuccess is true. Any
                    // exception, including a failed cast, is caught and printed.
                    CommonModel commonModel = (CommonModel) object;
                    if (commonModel.isStatus()) {
                        // The login flag is saved before navigating, so the next screen already
                        // sees the user as logged in.
                        PrefsUtil.with(mContext).write("isLogin", true);
                        callNextActivity();
                    } else {
                        CommonModel commonModels = (CommonModel) object;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModels.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    private void callNextActivity() {
        // The stack is cleared so that back from the main screen cannot return to OTP entry.
        Util.openActivityAndClearPreviousStack(mContext, MainActivity.class);
        finish();
    }

    /**
     * Sends the same email/contact pair as submitOTP, but without any code.
     */
    private void resendOTP() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("email", email);
        params.put("contact_no", contactNumber);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.market.example/app_web/ws/v1.0/auth.sendOtp", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    if (commonModel.isStatus()) {
                        // A successful resend is confirmed with a toast containing the server's
                        // message.
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        CommonModel commonModels = (CommonModel) object;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModels.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }
}
