/*
 * Collects an email address, checks that it is not empty, and posts it to the partner
 * forgot-password endpoint through ApiCall. onCreate sets up the transparent status bar, the
 * layout margins, click handling and the email error watcher. A tap on submit then runs
 * validation, the request and keyboard hiding, in that order. On a successful response the server
 * message is toasted and the activity finishes. A failed status keeps the screen open and shows
 * the message in a snackbar.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityForgotPasswordPartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class ForgotPasswordPartnerActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityForgotPasswordPartnerBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_partner);
        mContext = this;
        // The status bar colour can only be set from API 21 (Lollipop); older versions keep the
        // theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so that flag
            // is cleared before the transparent colour is applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Runs after setContentView because it reads and rewrites the layout params of bound
        // views.
        setTopBottomMargin();
        setOnClickListener();
        initErrorListener();
    }
    /**
     * Moves the background image below the status bar. Also raises the scroll view above the
     * bottom bar when the device does not report both hardware back and home keys. The casts
     * require ivBackground to sit in a LinearLayoutCompat and scrollView in a CoordinatorLayout;
     * any other parent throws ClassCastException.
     */
    private void setTopBottomMargin() {
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) binding.ivBackground.getLayoutParams();
        // The top margin equals the status bar height, so the image starts just below the
        // transparent bar.
        params.setMargins(0, Util.getStatusBarHeight(mContext), 0, 0);
        binding.ivBackground.setLayoutParams(params);
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        // Example: a device that reports a back key but no home key gives !(true && false) = true,
        // so the bottom margin is applied.
        if (!(hasBackKey && hasHomeKey)) {
            CoordinatorLayout.LayoutParams para = (CoordinatorLayout.LayoutParams) binding.scrollView.getLayoutParams();
            para.setMargins(0, 0, 0, Util.getBottomBarHeight(mContext));
            binding.scrollView.setLayoutParams(para);
        }
    }

    private void initErrorListener() {
        // Hands every text change in the email field to ErrorWatcher, along with tilEmail, the
        // layout where isInputValid shows its error.
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
    }

    private void setOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // Invalid input sends no request; isInputValid has already put the error on
                // tilEmail.
                if (isInputValid()) {
                    forgotPassword();
                    Util.hideKeyboard(this);
                }
                break;
        }
    }

    private boolean isInputValid() {
        boolean result = true;
        // Only emptiness is checked here; any non-empty text passes and is sent unchanged.
        if (Validator.isEmpty(binding.etEmail.getText().toString())) {
            result = false;
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.error_enter_email));
        }
        return result;
    }

    private void forgotPassword() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("email", binding.etEmail.getText().toString());
        // The request is a POST whose only parameter is the email. The listener receives the reply
        // as a CommonModel.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/partner.forgotPassword", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                // The status argument is not consulted; the outcome comes from the model's own
                // isStatus. A null or non-CommonModel reply lands in the catch, which only logs,
                // so the screen stays as it is.
                try {
                    CommonModel commonModelTrue = (CommonModel) obj;
                    if (commonModelTrue.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModelTrue.getMessage());
                        finish();
                    } else {
                        CommonModel commonModelFalse = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModelFalse.getMessage());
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
