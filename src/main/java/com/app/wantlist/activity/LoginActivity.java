/*
 * Checks an email and password typed on this screen, posts them with the device's push token to
 * the log-in endpoint, and routes the result. onClick drives the flow: isInputValid must pass
 * before login runs, and login's callback writes the account through saveLogin before it picks the
 * next screen. As a result, both the two-factor screen and the main screen start with the profile
 * already in the preferences. The forgot-password and sign-up links only open their screens.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityLoginBinding;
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
 * The customer's log-in: email and password -> auth.login. The account is written to the
 * preferences that the customer screens read; with two-factor on, OTPActivity confirms the code
 * (and sets "isLogin"), otherwise MainActivity opens.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set once in onCreate; every view lookup and the snackbar anchor go through it.
     */
    private ActivityLoginBinding binding;
    private Context mContext;
    private String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mContext = LoginActivity.this;

        binding.btnLogin.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        // Each field's ErrorWatcher is given the same TextInputLayout that isInputValid puts its
        // error on.
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
        binding.etPassword.addTextChangedListener(new ErrorWatcher(binding.tilPassword));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Validation runs first, so no request goes out with an empty or badly formed
                // email or an empty password.
                if (isInputValid()) {
                    Util.hideKeyboard(this);
                    login();
                }
                break;
            case R.id.tv_forgot_password:
                Util.openActivity(mContext, ForgotPasswordActivity.class);
                break;
            case R.id.tv_sign_up:
                Util.openActivity(mContext, SignUpActivity.class);
                break;
            default:
                break;
        }
    }

    private boolean isInputValid() {
        boolean isValid = true;
        String email = binding.etEmail.getText().toString().trim();
        if (Validator.isEmpty(email)) {
            isValid = false;
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.error_enter_email));
        } else if (!Validator.isEmailValid(email)) {
            isValid = false;
            binding.tilEmail.setErrorEnabled(true);
            binding.tilEmail.setError(getString(R.string.error_enter_valid_email));
        }
        // The password is not trimmed, so a password of only spaces passes this check and is sent
        // as typed.
        if (Validator.isEmpty(binding.etPassword.getText().toString())) {
            isValid = false;
            binding.tilPassword.setErrorEnabled(true);
            binding.tilPassword.setError(getString(R.string.error_enter_password));
        }
        return isValid;
    }

    private void login() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("password", binding.etPassword.getText().toString());
        // The push token stored under "firebaseToken" goes with the request so the server can tie
        // this device to the account.
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        params.put("device_type", "android");
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.login", params,
                LoginModel.class, true, new ApiCall.OnResultListener() {

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // status selects the model that obj holds: a LoginModel when true, and a
                    // CommonModel carrying only the message when false.
                    if (status) {
                        LoginModel loginModel = (LoginModel) obj;
                        ProfileDataItem profileDataItem = loginModel.getLoginDataItem();
                        // A true call status is not enough. The body's own status must also be
                        // true and carry profile data; otherwise its message is shown and nothing
                        // is stored.
                        if (loginModel.getStatus() && profileDataItem != null) {
                            saveLogin(mContext, profileDataItem);
                            // The flag is compared ignoring case, so "Y" and "y" both lead to
                            // OTPActivity, and any other value, including null, goes to the main
                            // screen.
                            if ("y".equalsIgnoreCase(profileDataItem.getIsTwoFactorEnable())) {
                                Intent intent = new Intent(mContext, OTPActivity.class);
                                intent.putExtra("email", profileDataItem.getEmail());
                                // This screen is not finished here, so backing out of the code
                                // screen returns to the log-in form.
                                startActivity(intent);
                            } else {
                                // On this path the log-in is complete, so the flag is written
                                // before the stack is cleared and the main screen opens.
                                PrefsUtil.with(mContext).write("isLogin", true);
                                Util.openActivityAndClearPreviousStack(mContext, MainActivity.class);
                                finish();
                            }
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

    /**
     * The account's preferences that the customer screens read ("isLogin" is written by the caller
     * once the log-in is complete).
     */
    static void saveLogin(Context context, ProfileDataItem profileDataItem) {
        // Being static, it needs only a Context, not a LoginActivity instance, and one PrefsUtil
        // serves all the writes below.
        PrefsUtil prefs = PrefsUtil.with(context);
        prefs.write("userid", profileDataItem.getUserId());
        prefs.write("first_name", profileDataItem.getFirstName());
        prefs.write("last_name", profileDataItem.getLastName());
        prefs.write("nick_name", profileDataItem.getNickName());
        prefs.write("email", profileDataItem.getEmail());
        prefs.write("contact_no", profileDataItem.getContactNo());
        prefs.write("country_code", profileDataItem.getCountryCode());
        prefs.write("profile_image", profileDataItem.getProfileImage());
        prefs.write("user_type", profileDataItem.getType());
        // The two-factor and age-verify flags are stored as the server's raw values, not converted
        // to booleans.
        prefs.write("is_two_factor", profileDataItem.getIsTwoFactorEnable());
        prefs.write("is_age_verify", profileDataItem.getIsAgeVerify());
    }
}
