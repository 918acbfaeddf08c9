/*
 * Works as the splash entry for the wallet screens: it sizes the layout around the system bars the
 * way SplashActivity does, then decides where to go. For a logged-in user, an id extra that
 * differs from the stored userid triggers a logout call; a matching id, or no id extra, runs the
 * profile request, which opens WalletMainActivity and passes along the intent's to link. A
 * logged-out user waits SPLASH_DISPLAY_LENGTH milliseconds, after which isLogin is read again, and
 * either the profile request runs or LoginWalletActivity opens with the to extra passed on. The
 * field handler holds only that delayed step, and onDestroy clears it.
 */
package com.app.wantlist.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivitySplashWalletBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.util.LinkedHashMap;

public class SplashWalletActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_splash_wallet; it must be set before setTopBottomMargin and
     * the profile request read its views.
     */
    private ActivitySplashWalletBinding binding;
    private Context mContext;
    private String TAG = "SplashActivity";
    /**
     * Delay in milliseconds before the logged-out path decides, 3000 = 3 seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    /**
     * Carries only the delayed navigation, so onDestroy can cancel it; logOut uses its own local
     * Handler instead.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_wallet);
        mContext = SplashWalletActivity.this;

        // From API 21 the status bar is painted transparent; FLAG_TRANSLUCENT_STATUS is cleared
        // because setStatusBarColor has no effect while it is set.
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
        // The null token removes every pending callback on this handler, so a splash closed during
        // the wait opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Moves ivBackground below the status bar and, unless KeyCharacterMap reports both back and
     * home keys, reserves the bottom bar height under coordinatorlayout. Both casts require a
     * FrameLayout parent.
     */
    private void setTopBottomMargin(){
        //Status bar margin
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivBackground.getLayoutParams();
        params.setMargins(0, Util.getStatusBarHeight(mContext), 0, 0);
        binding.ivBackground.setLayoutParams(params);

        // Bottom bar margin
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

        if (!(hasBackKey && hasHomeKey)) {
            FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) binding.coordinatorlayout.getLayoutParams();
            para.setMargins(0, 0, 0, Util.getBottomBarHeight(mContext));
            binding.coordinatorlayout.setLayoutParams(para);
        }
    }

    private void callNextActivity() {
        if (PrefsUtil.with(this).readBoolean("isLogin")) {
            // A different user id in the intent forces a logout
            if(getIntent() != null && getIntent().hasExtra("id")){
                // getIntExtra yields 0 when id holds no int. For example, a stored userid of 42
                // with an id extra of 17 logs out, while 42 with 42 refreshes the profile.
                if(getIntent().getIntExtra("id",0) != PrefsUtil.with(mContext).readInt("userid")){
                    logOut();
                }else{
                    // getStringExtra returns null when to is absent, so link can be null here,
                    // whereas the no-id path passes an empty string.
                    getProfile(getIntent().getStringExtra("to"));
                }

            }else{
                getProfile("");
            }

        } else {
            handler.postDelayed(new Runnable() {

                /*
                 * Showing splash screen with a timer.
                 */

                @Override
                public void run() {
                    // A login stored during the wait leads to the profile request with an empty
                    // link; the intent's to extra is forwarded only on the login route below.
                    if(PrefsUtil.with(SplashWalletActivity.this).readBoolean("isLogin")){
                        getProfile("");
                    }else{
                        Intent mainIntent = new Intent(mContext, LoginWalletActivity.class);
                        // Carries the to extra over to LoginWalletActivity only when the incoming
                        // intent has it.
                        if(getIntent() != null && getIntent().hasExtra("to")){
                            mainIntent.putExtra("to",getIntent().getStringExtra("to"));
                        }

                        startActivity(mainIntent);
                        finish();
                    }

                }
            }, SPLASH_DISPLAY_LENGTH);
        }

    }

    /**
     * link is passed unchanged as the to extra of WalletMainActivity. A false status or a missing
     * data item opens nothing, and the splash stays.
     */
    private void getProfile(String link) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored int userid becomes text through the empty-string concatenation, e.g. 42
        // becomes "42".
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.profile", params, ProfileModel.class, false, null, new ApiCall.OnResultListener() {

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        final ProfileModel profileModel = (ProfileModel) obj;
                        if (profileModel.getStatus()) {
                            ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
                            if (profileDataItem != null) {
                                // finish does not end this method, so the preference writes below
                                // still run after the next screen has been requested.
                                Intent mainIntent = new Intent(mContext, WalletMainActivity.class);
                                mainIntent.putExtra("to",link);
                                startActivity(mainIntent);
                                finish();

                                PrefsUtil.with(mContext).write("profile_image", profileDataItem.getProfileImage());
                                PrefsUtil.with(mContext).write("first_name", profileDataItem.getFirstName());
                                PrefsUtil.with(mContext).write("last_name", profileDataItem.getLastName());
                                PrefsUtil.with(mContext).write("contact_no", profileDataItem.getContactNo());
                                PrefsUtil.with(mContext).write("email", profileDataItem.getEmail());
                                PrefsUtil.with(mContext).write("country_code", profileDataItem.getCountryCode());
                                PrefsUtil.with(mContext).write("is_two_factor", profileDataItem.getIsTwoFactorEnable());
                            }
                        }
                    } else {
                        // A refused profile opens the log-in; a failed call brings a String, so the
                        // cast throws and the splash stays with ApiCall's retry offer.
                        CommonModel commonModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        startActivity(new Intent(mContext, LoginWalletActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed, leaving the splash on screen.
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
     * Posts user_id and the stored firebaseToken to auth.logout. With status true it clears
     * preferences, cancels this app's notifications and, after 200 ms, opens LoginWalletActivity
     * through Util.openActivityAndClearPreviousStack. With status false it only shows the server
     * message.
     */
    private void logOut() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        // Unlike the profile request, this reply is parsed as CommonModel, so the same cast serves
        // both outcomes.
        new ApiCall(mContext, null, "https://api.example/app_web/ws/v1.0/auth.logout", params,
                CommonModel.class, true, new ApiCall.OnResultListener() {


            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // The cast runs before the status check, so a reply that is not a CommonModel
                    // throws into the catch below and shows no message.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        PrefsUtil.with(mContext).clearPrefs();
                        // Written after clearPrefs, so isFirstTime holds true in the cleared
                        // store.
                        PrefsUtil.with(mContext).write("isFirstTime", true);
                        NotificationManager notificationManager = (NotificationManager)
                                mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        // A new local Handler rather than the field, so onDestroy's
                        // removeCallbacksAndMessages does not cancel this 200 ms step.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Util.openActivityAndClearPreviousStack(mContext, LoginWalletActivity.class);
                            }
                        }, 200L);
                    } else {
                        CommonModel baseModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, baseModel.getMessage());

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
