/*
 * Wallet log-in form: after isInputValid passes, login posts the email, password and push token to
 * the log-in endpoint. It then writes the returned profile key by key into the preferences and
 * starts the wallet's main screen before finishing itself. The "to" extra is read from this
 * activity's own intent and forwarded unchanged, so the destination chosen before this screen
 * survives the log-in step. Only the log-in button and the forgot-password link are wired, so this
 * screen offers no sign-up path.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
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
import com.app.wantlist.databinding.ActivityLoginWalletBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.LoginModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

/**
 * Log-in screen of the wallet. A successful log-in stores the account in the preferences that the
 * wallet screens read and opens WalletMainActivity, passing on the "to" extra that
 * SplashWalletActivity gave this screen.
 */
public class LoginWalletActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLoginWalletBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_wallet);
        mContext = this;
        // The status-bar colour API exists only from Lollipop on. The backgrounds flag must be
        // added and the translucent flag cleared for the transparent colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Both helpers read views from the binding, so they run only after setContentView has
        // produced it.
        setOnClickListener();
        initErrorListener();
    }

    private void setOnClickListener() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
    }

    /**
     * Each watcher is tied to the TextInputLayout that isInputValid sets errors on.
     */
    private void initErrorListener() {
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
        binding.etPassword.addTextChangedListener(new ErrorWatcher(binding.tilPassword));
    }

    @Override
    public void onClick(View v) {
        // Only the button and the forgot-password link have this listener, so only these two ids
        // arrive here.
        switch (v.getId()) {
            case R.id.btn_login:
                if (isInputValid()) {
                    login();
                    Util.hideKeyboard(this);
                }
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(mContext, ForgotPasswordWalletActivity.class));
                break;
        }
    }

    /**
     * Every field is checked before returning, so several errors can appear at once; a blank email
     * and a blank password give false with both messages set. The email is trimmed and checked for
     * emptiness before its format, while the password is taken as typed.
     */
    private boolean isInputValid() {
        boolean result = true;
        String email = binding.etEmail.getText().toString().trim();
        if (Validator.isEmpty(email)) {
            result = false;
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.error_enter_email));
        } else if (!Validator.isEmailValid(email)) {
            result = false;
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.error_enter_valid_email));
        }
        if (Validator.isEmpty(binding.etPassword.getText().toString())) {
            result = false;
            binding.tilPassword.setErrorEnabled(true);
            binding.tilPassword.setError(getString(R.string.error_enter_password));
        }
        return result;
    }

    /**
     * Success stores the account and opens the main screen; a false status shows the server's
     * message in a snackbar and stores nothing.
     */
    private void login() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("password", binding.etPassword.getText().toString());
        // The device's stored push token is sent so the server can tie this device to the account.
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        params.put("device_type", "android");
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.login", params, LoginModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // A false status means obj is a CommonModel carrying only a message. A true
                    // status means a LoginModel whose own status and data still decide success.
                    if (status) {
                        LoginModel loginModel = (LoginModel) obj;
                        ProfileDataItem profileDataItem = loginModel.getLoginDataItem();
                        if (loginModel.getStatus() && profileDataItem != null) {
                            // Each write calls PrefsUtil.with again, and "isLogin" is written
                            // first, ahead of the profile keys.
                            PrefsUtil.with(mContext).write("isLogin", true);
                            PrefsUtil.with(mContext).write("userid", profileDataItem.getUserId());
                            PrefsUtil.with(mContext).write("first_name", profileDataItem.getFirstName());
                            PrefsUtil.with(mContext).write("last_name", profileDataItem.getLastName());
                            PrefsUtil.with(mContext).write("email", profileDataItem.getEmail());
                            PrefsUtil.with(mContext).write("contact_no", profileDataItem.getContactNo());
                            PrefsUtil.with(mContext).write("country_code", profileDataItem.getCountryCode());
                            PrefsUtil.with(mContext).write("profile_image", profileDataItem.getProfileImage());
                            PrefsUtil.with(mContext).write("user_type", profileDataItem.getType());
                            // The two-factor and age flags are kept as the server sent them;
                            // nothing on this screen branches on two-factor.
                            PrefsUtil.with(mContext).write("is_two_factor", profileDataItem.getIsTwoFactorEnable());
                            PrefsUtil.with(mContext).write("is_age_verify", profileDataItem.getIsAgeVerify());

                            Intent mainIntent = new Intent(mContext, WalletMainActivity.class);
                            // If this screen was started without a "to" extra, getStringExtra
                            // returns null and that null is what the main screen receives.
                            mainIntent.putExtra("to", getIntent().getStringExtra("to"));
                            // The main screen is started without clearing the stack, and finish
                            // removes this form so Back from the main screen does not land on it.
                            startActivity(mainIntent);
                            finish();
                        } else {
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, loginModel.getMessage());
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
}
