/*
 * Partner log-in form: it checks the email and password, posts them with the device's push token
 * to the partner log-in endpoint, and on an accepted reply stores the partner through saveLogin
 * before opening the partner main screen. onClick is the single entry point for the button and the
 * two links, and the request starts only after isInputValid passes. This flow has no two-factor
 * branch, so saveLogin sets the logged-in flag itself.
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
import com.app.wantlist.databinding.ActivityLoginPartnerBinding;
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
 * The partner flavour's first screen (FlavorActivity's partner route). A successful log-in stores
 * the partner in the preferences that the partner screens read and opens MainPartnerActivity;
 * links lead to ForgotPasswordPartnerActivity and SignUpPartnerActivity.
 */
public class LoginPartnerActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLoginPartnerBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_partner);
        mContext = this;
        // Status-bar colour can only be set from Lollipop on. The system-bar-backgrounds flag has
        // to be added and the translucent flag cleared for the transparent colour to take effect,
        // which lets the layout show behind the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The two link labels are set in code to their partner wording.
        binding.tvForgotPassword.setText(R.string.label_forgot_password_partner);
        binding.tvSignUp.setText(R.string.label_sign_up_partner);
        binding.btnLogin.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
        binding.etPassword.addTextChangedListener(new ErrorWatcher(binding.tilPassword));
    }

    @Override
    public void onClick(View v) {
        // Ids other than these three fall through the switch with no action.
        switch (v.getId()) {
            case R.id.btn_login:
                if (isInputValid()) {
                    login();
                    Util.hideKeyboard(this);
                }
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(mContext, ForgotPasswordPartnerActivity.class));
                break;
            case R.id.tv_sign_up:
                startActivity(new Intent(mContext, SignUpPartnerActivity.class));
                break;
        }
    }

    /**
     * Returns false if any field fails, after setting the error on every failing field. The email
     * is trimmed and checked for emptiness before its format; the password is checked as typed, so
     * spaces alone count as a password.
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
     * Success stores the partner and opens the main screen on a cleared stack; a false status
     * shows the server's message and stores nothing.
     */
    private void login() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("password", binding.etPassword.getText().toString());
        // The stored push token is sent along so the server can link this device to the partner
        // account.
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        params.put("device_type", "android");
        // The request goes to the partner endpoint, and the reply is parsed as the same LoginModel
        // the customer log-in uses.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/partner.loginPartner", params, LoginModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // When status is false, obj holds a CommonModel with only the server's
                    // message. When it is true, obj is a LoginModel whose own status still has to
                    // be checked.
                    if (status) {
                        LoginModel loginModel = (LoginModel) obj;
                        ProfileDataItem profileDataItem = loginModel.getLoginDataItem();
                        if (loginModel.getStatus() && profileDataItem != null) {
                            saveLogin(mContext, profileDataItem);
                            // The main screen opens on a cleared stack, and finish is still called
                            // for this instance.
                            Util.openActivityAndClearPreviousStack(mContext, MainPartnerActivity.class);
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

    /** The preferences that the partner screens read, from the logged-in partner's data. */
    static void saveLogin(Context context, ProfileDataItem profileDataItem) {
        // "isLogin" is set here rather than by the caller, because this flow has no later
        // confirmation step that would set it.
        PrefsUtil prefs = PrefsUtil.with(context);
        prefs.write("isLogin", true);
        prefs.write("userid", profileDataItem.getUserId());
        prefs.write("first_name", profileDataItem.getFirstName());
        prefs.write("last_name", profileDataItem.getLastName());
        prefs.write("nick_name", profileDataItem.getNickName());
        prefs.write("email", profileDataItem.getEmail());
        prefs.write("contact_no", profileDataItem.getContactNo());
        prefs.write("profile_image", profileDataItem.getProfileImage());
        prefs.write("user_type", profileDataItem.getType());
    }
}
