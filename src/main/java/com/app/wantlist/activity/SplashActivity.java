/*
 * Shows the splash screen, pads its views clear of the status and navigation bars, and then picks
 * the next screen. onCreate lays out the window and calls callNextActivity, which branches on the
 * stored isLogin flag. A logged-in user goes straight to the profile request, whose reply caches
 * the profile fields and opens MainActivity. Anyone else waits SPLASH_DISPLAY_LENGTH milliseconds,
 * after which the flag is read again and MainActivity or LoginActivity opens. The shared handler
 * holds only that delayed step, and onDestroy clears it so a splash closed early starts no screen.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivitySplashBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.util.LinkedHashMap;

public class SplashActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_splash; it is set in onCreate before setTopBottomMargin and
     * getProfile read its views.
     */
    private ActivitySplashBinding binding;
    private Context mContext;
    private String TAG = "SplashActivity";
    /**
     * Delay in milliseconds for the logged-out path, 3000 = 3 seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    /**
     * Bound to the looper of the thread that constructs the activity; it carries only the delayed
     * navigation, so onDestroy can remove it.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setTopBottomMargin and callNextActivity, since both read
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mContext = SplashActivity.this;

        String m_androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e(TAG, "onCreate: android id:: " + m_androidId );
        // On API 21 and up the window draws its own system bar backgrounds and paints the status
        // bar transparent; FLAG_TRANSLUCENT_STATUS is cleared because setStatusBarColor has no
        // effect while that flag is set.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setTopBottomMargin();


        callNextActivity();
    }

    @Override
    protected void onDestroy() {
        // A null token matches every callback and message on this handler, so the 3000 ms
        // navigation cannot fire after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Pushes ivBackground down by the status bar height and lifts coordinatorlayout by the bottom
     * bar height. Both casts require a FrameLayout parent; any other parent throws
     * ClassCastException.
     */
    private void setTopBottomMargin(){
        //Status bar margin
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivBackground.getLayoutParams();
        params.setMargins(0, Util.getStatusBarHeight(mContext), 0, 0);
        binding.ivBackground.setLayoutParams(params);

        // Bottom bar margin
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

        // The bottom bar height is reserved only when KeyCharacterMap does not report both back
        // and home keys.
        if (!(hasBackKey && hasHomeKey)) {
            FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) binding.coordinatorlayout.getLayoutParams();
            para.setMargins(0, 0, 0, Util.getBottomBarHeight(mContext));
            binding.coordinatorlayout.setLayoutParams(para);
        }
    }

    private void callNextActivity() {
        // isLogin is read here for the branch and again inside the runnable, so a login stored
        // during the 3 s wait still leads to MainActivity.
        if (PrefsUtil.with(this).readBoolean("isLogin")) {
            getProfile();
        } else {
            handler.postDelayed(new Runnable() {

                /*
                 * Showing splash screen with a timer.
                 */

                @Override
                public void run() {
                    if(PrefsUtil.with(SplashActivity.this).readBoolean("isLogin")){
                        Intent mainIntent = new Intent(mContext, MainActivity.class);
                        startActivity(mainIntent);
                        // finish removes the splash, so Back from the next screen does not return
                        // here.
                        finish();
                    }else{
                        Intent mainIntent = new Intent(mContext, LoginActivity.class);
                        startActivity(mainIntent);
                        finish();
                    }
                }
            }, SPLASH_DISPLAY_LENGTH);
        }

    }

    /**
     * Refreshes the cached profile fields in preferences, then opens MainActivity. A refused
     * profile opens LoginActivity instead.
     */
    private void getProfile() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The empty-string concatenation turns the stored int into text, e.g. 42 becomes "42".
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // Unlike StaticPagesActivity, which passes its progress view here, this call passes null
        // in that slot; the reply is parsed as ProfileModel.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.profile", params, ProfileModel.class, false, null, new ApiCall.OnResultListener() {

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        final ProfileModel profileModel = (ProfileModel) obj;
                        // A reply whose status is false, or which has no profile data item,
                        // navigates nowhere and the splash stays on screen.
                        if (profileModel.getStatus()) {
                            ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
                            if (profileDataItem != null) {
                                // All seven fields are written before MainActivity starts, so the
                                // next screen reads the refreshed values.
                                PrefsUtil.with(mContext).write("profile_image", profileDataItem.getProfileImage());
                                PrefsUtil.with(mContext).write("first_name", profileDataItem.getFirstName());
                                PrefsUtil.with(mContext).write("last_name", profileDataItem.getLastName());
                                PrefsUtil.with(mContext).write("contact_no", profileDataItem.getContactNo());
                                PrefsUtil.with(mContext).write("email", profileDataItem.getEmail());
                                PrefsUtil.with(mContext).write("country_code", profileDataItem.getCountryCode());
                                PrefsUtil.with(mContext).write("is_two_factor", profileDataItem.getIsTwoFactorEnable());

                                Intent mainIntent = new Intent(mContext, MainActivity.class);
                                startActivity(mainIntent);
                                finish();
                            }
                        }
                    } else {
                        // A refused profile (an account that the server no longer knows) shows
                        // the server message and opens the log-in. A failed call brings a String,
                        // so the cast throws and the splash stays with ApiCall's retry offer.
                        CommonModel commonModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        startActivity(new Intent(mContext, LoginActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception is printed and swallowed; no screen is opened then.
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
