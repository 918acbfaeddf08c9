/*
 * Collects an email address, rejects an empty one, and posts it to the auth forgot-password
 * endpoint through ApiCall. Submit runs validation, then the request, then keyboard hiding.
 * Success toasts the server message and closes the activity, while a failed status shows the
 * message in a snackbar and keeps the form open. Cancel simply finishes the activity.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityForgotPasswordWalletBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class ForgotPasswordWalletActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityForgotPasswordWalletBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_wallet);
        mContext = this;
        // A transparent status bar is only possible from API 21. FLAG_TRANSLUCENT_STATUS must be
        // cleared first, or setStatusBarColor is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setOnClickListener();
        initErrorListener();
    }

    private void setOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    private void initErrorListener() {
        // Text changes in the email field go to ErrorWatcher together with tilEmail, the layout
        // where isInputValid puts its error.
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                if (isInputValid()) {
                    // The keyboard is hidden after the request is started, and only when
                    // validation passed.
                    forgotPassword();
                    Util.hideKeyboard(this);
                }
                break;
        }
    }

    private boolean isInputValid() {
        boolean result = true;
        // Only an empty field fails; any other text is sent unchanged as the "email" parameter.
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
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.forgotPassword", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                // The status argument is ignored and success is decided by the model's isStatus. A
                // null or non-CommonModel reply ends in the catch, which only logs.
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
