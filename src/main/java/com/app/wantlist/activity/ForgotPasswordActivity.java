/*
 * Asks for a password reset by posting the entered email to the forgot-password endpoint. onCreate
 * makes the status bar transparent and sets margins so the content clears the system bars. Submit
 * checks that the email is not empty, sends the request and hides the keyboard. A successful
 * response shows its message and closes the screen, and a failed one shows the message in a
 * snackbar.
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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityForgotPasswordBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        mContext = this;

        // clear FLAG_TRANSLUCENT_STATUS flag:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ForgotPasswordActivity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setTopBottomMargin();
        setOnClickListener();
        initErrorListener();
    }

    /*===Manage Status Bar And Bottom Bar===*/
    private void setTopBottomMargin() {
        // Pushes the background image down by the status bar height so that it starts below the
        // transparent bar; the cast requires a RelativeLayout parent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivBackground.getLayoutParams();
        params.setMargins(0, Util.getStatusBarHeight(mContext), 0, 0);
        binding.ivBackground.setLayoutParams(params);

        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

        // The bottom margin is added only when the device does not report both hardware back and
        // home keys. The cast requires a CoordinatorLayout parent.
        if (!(hasBackKey && hasHomeKey)) {
            CoordinatorLayout.LayoutParams para =
                    (CoordinatorLayout.LayoutParams) binding.scrollView.getLayoutParams();
            para.setMargins(0, 0, 0, Util.getBottomBarHeight(mContext));
            binding.scrollView.setLayoutParams(para);
        }
    }

    private void setOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    private void initErrorListener() {
        // Shows and clears input errors on the email field's text input layout as the text
        // changes.
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
    }

    /*===OnClick===*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // The request is sent only when validation passes, and the keyboard is hidden
                // right after the call is made.
                if (isInputValid()) {
                    forgotPassword();
                    Util.hideKeyboard(this);
                }
                break;
        }
    }

    private boolean isInputValid() {
        boolean result = true;

        // Only checks that the field is not empty; the email format is not checked here.
        if (Validator.isEmpty(binding.etEmail.getText().toString())) {
            result = false;
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.error_enter_email));
        }
        return result;
    }

    private void forgotPassword() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The email is the only parameter sent.
        params.put("email", binding.etEmail.getText().toString());

        new ApiCall(mContext,
                binding.coordinatorlayout,
                "https://api.example/web/ws/v1.0/auth.forgotPassword",
                params,
                CommonModel.class,
                true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            CommonModel commonModel = (CommonModel) obj;
                            // The outcome comes from the model's own status flag, not from the
                            // listener's status argument. On success, the server message is shown
                            // as a toast and the screen closes.
                            if (commonModel.isStatus()) {
                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                                finish();
                            } else {
                                CommonModel falseModel = (CommonModel) obj;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            // If the response is not a CommonModel, the cast fails and the
                            // exception is only printed, so the user sees nothing.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask call) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                },
                "POST");
    }

}
