/*
 * Runs the partner's home screen: onCreate builds the toolbar, the drawer and its header from
 * stored preferences and, on a first start, shows the profile section. Each onResume asks the
 * server again for the notification count and wallet balance shown on the toolbar badges. Drawer
 * taps reach openSection, which either swaps a fragment into the container and retitles the
 * toolbar, or starts another screen, a static page or log-out. A RESULT_OK from the edit-profile
 * screen refreshes the header and rebuilds a checked profile section. Log-out clears preferences
 * and replaces the task with the partner log-in screen once the server confirms it.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.wantlist.R;
import com.app.wantlist.constant.APIConstant;
import com.app.wantlist.databinding.ActivityMainPartnerBinding;
import com.app.wantlist.databinding.NavHeaderPartnerBinding;
import com.app.wantlist.fragment.MyDeliveryVehicleFragment;
import com.app.wantlist.fragment.MyServiceRequestPartnerFragment;
import com.app.wantlist.fragment.ProfilePartnerFragment;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.CountModel;
import com.app.wantlist.model.WalletDataItem;
import com.app.wantlist.model.WalletModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;

/**
 * The partner's main screen: a drawer (nav_header_partner with the partner, and one entry per
 * section or screen of res/menu/activity_main_partner_drawer.xml), the partner toolbar with its
 * notification and wallet badges, and the section shown in flContainer. openSection is the one
 * place that maps a drawer entry to its section or screen.
 */
public class MainPartnerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Binding for the activity layout. The drawer header gets its own binding because it is
     * inflated separately and added to navView in onCreate. Both are set once there and used by
     * every later callback.
     */
    private ActivityMainPartnerBinding binding;
    private NavHeaderPartnerBinding headerBinding;
    private Context mContext;
    private String TAG = "MainPartnerActivity";
    /**
     * Request code for the edit-profile screen. onActivityResult checks it before rebuilding the
     * profile section.
     */
    private static final int REQUEST_EDIT_PROFILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_partner);
        // Set before setHeader and the badge listeners run, because both read preferences and open
        // screens through this context.
        mContext = MainPartnerActivity.this;

        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setTitle(null);
        // The toggle ties the toolbar's navigation icon to the drawer. syncState makes the icon
        // match the drawer's current open or closed state, for example after the activity is
        // recreated.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.tbView.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        binding.navView.inflateMenu(R.menu.activity_main_partner_drawer);
        binding.navView.setNavigationItemSelectedListener(this);
        // The header is inflated with attachToRoot false and then added through addHeaderView.
        // navView owns the view, while headerBinding keeps direct access to its children.
        headerBinding = NavHeaderPartnerBinding.inflate(getLayoutInflater(), binding.navView, false);
        binding.navView.addHeaderView(headerBinding.getRoot());

        // Header content and badge click handlers are set up once here. The badge numbers are
        // filled from onResume instead, so they refresh each time the screen returns to the front.
        setHeader();
        setToolbarBadges();

        headerBinding.btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is closed before leaving, so it is not still open when the user comes
                // back from editing.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(mContext, EditProfilePartnerActivity.class);
                startActivityForResult(intent, REQUEST_EDIT_PROFILE);
            }
        });

        // The first section (the profile) opens at start.
        if (savedInstanceState == null) {
            // Runs only on a fresh start. After recreation the fragment manager restores the shown
            // section itself, and opening the profile here would replace it. The entry is checked
            // by hand because openSection's return value is not used on this path.
            MenuItem first = binding.navView.getMenu().findItem(R.id.nav_partner_profile);
            binding.navView.setCheckedItem(first);
            openSection(first);
        }
    }

    /**
     * Name, email and photo of the logged-in partner, from the preferences that log-in and the
     * profile screens write.
     */
    private void setHeader() {
        PrefsUtil prefs = PrefsUtil.with(mContext);
        headerBinding.tvName.setText(prefs.readString("first_name") + " " + prefs.readString("last_name"));
        headerBinding.tvEmail.setText(prefs.readString("email"));
        // Picasso loads the stored URL, with the default image as placeholder. With no stored URL,
        // the default image is set directly so an earlier photo does not stay.
        if (!Validator.isEmpty(prefs.readString("profile_image"))) {
            Picasso.get().load(prefs.readString("profile_image")).placeholder(R.drawable.ic_no_user_img)
                    .into(headerBinding.ivProfile);
        } else {
            headerBinding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
        }
    }

    /**
     * Toolbar badges: notifications and wallet open their screens. Partners have no messages, so
     * the message badge is hidden.
     */
    private void setToolbarBadges() {
        binding.tbView.layoutNotificationBadge.flNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openActivity(mContext, NotificationPartnerActivity.class);
            }
        });
        binding.tbView.layoutWalletBadge.llWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openActivity(mContext, WalletPartnerActivity.class);
            }
        });
        // The message badge is part of the shared toolbar layout. It is hidden here and given no
        // handler.
        binding.tbView.layoutMessageBadge.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both counters are fetched again on every resume, so they pick up changes made on the
        // notification and wallet screens opened from here.
        getNotificationCount();
        getWallet();
    }

    /** The unread notification count on its badge, hidden at 0. */
    private void getNotificationCount() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored integer id is sent as text, for example 42 becomes "42".
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, APIConstant.GET_NOTIFICATION_COUNT, params, CountModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                if (status) {
                    String count = ((CountModel) obj).getData().getNotificationCount();
                    // An empty or "0" count blanks the badge text and hides it; for example "3"
                    // shows 3 and "0" hides the badge. A failed reply leaves the badge unchanged.
                    boolean none = Validator.isEmpty(count) || count.equals("0");
                    binding.tbView.layoutNotificationBadge.tvNotificationBadge.setText(none ? "" : count);
                    binding.tbView.layoutNotificationBadge.tvNotificationBadge.setVisibility(none ? View.GONE : View.VISIBLE);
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

    /** The wallet balance on the wallet badge, as WalletPartnerActivity reads it. */
    private void getWallet() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, APIConstant.MY_WALLET_PARTNER, params, WalletModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                // A failed reply, or a reply without wallet data, yields null, and the badge keeps
                // its previous balance.
                WalletDataItem walletDataItem = status ? ((WalletModel) obj).getWalletDataItem() : null;
                if (walletDataItem != null) {
                    binding.tbView.layoutWalletBadge.tvWalletBadge.setText(walletDataItem.getBalance());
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

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every entry. The returned value tells NavigationView whether to
        // mark the entry as selected, so only fragment sections stay highlighted.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return openSection(item);
    }

    /**
     * Opens the section or screen of one drawer entry. Returns true for a section (the entry
     * stays checked), false for a screen or an action.
     */
    private boolean openSection(MenuItem item) {
        // fragment stays null for every entry that starts an activity, opens a static page, logs
        // out or is unknown. Only the three section entries set it.
        Fragment fragment = null;
        switch (item.getItemId()) {
            case R.id.nav_partner_profile:
                fragment = new ProfilePartnerFragment();
                break;
            case R.id.nav_partner_service_request:
                fragment = new MyServiceRequestPartnerFragment();
                break;
            case R.id.nav_partner_vehicle:
                fragment = new MyDeliveryVehicleFragment();
                break;
            case R.id.nav_partner_notification:
                Util.openActivity(mContext, NotificationPartnerActivity.class);
                break;
            case R.id.nav_partner_wallet:
                Util.openActivity(mContext, WalletPartnerActivity.class);
                break;
            case R.id.nav_partner_contact_support:
                Util.openActivity(mContext, ContactSupportPartnerActivity.class);
                break;
            case R.id.nav_partner_faq:
                openStaticPage(item.getTitle().toString(), "faq");
                break;
            case R.id.nav_partner_terms:
                openStaticPage(item.getTitle().toString(), "terms");
                break;
            case R.id.nav_partner_privacy:
                openStaticPage(item.getTitle().toString(), "privacy");
                break;
            case R.id.nav_partner_logout:
                logOut();
                break;
            default:
                break;
        }
        if (fragment == null) {
            return false;
        }
        // Only sections retitle the toolbar and replace the fragment in fl_container. Screens and
        // actions leave the current section and title as they were.
        binding.tbView.tvTitle.setText(item.getTitle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        return true;
    }

    /**
     * All static pages share one activity. The menu title is passed as "title" and the page key as
     * "from".
     */
    private void openStaticPage(String title, String from) {
        Intent intent = new Intent(mContext, StaticPagesPartnerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit from the profile section comes back under the section's own request code.
        if (resultCode == RESULT_OK) {
            // Any OK result, whatever its request code, reloads name, email and photo from
            // preferences into the header.
            setHeader();
        }
        if (requestCode == REQUEST_EDIT_PROFILE && resultCode == RESULT_OK) {
            // The rebuild goes through openSection, so a new profile fragment replaces the old
            // one. It only happens while the profile entry is checked, so a different visible
            // section is not swapped out.
            MenuItem checked = binding.navView.getCheckedItem();
            if (checked != null && checked.getItemId() == R.id.nav_partner_profile) {
                openSection(checked);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is already closed does it leave
        // the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * auth.logout, then every preference but the device's push token is cleared and the partner
     * log-in screen opens on a cleared stack.
     */
    private void logOut() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // The push token read from preferences is sent along with the user id.
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.logout", params,
                CommonModel.class, true, new ApiCall.OnResultListener() {

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // The reply is read as a CommonModel whatever the status argument says. A
                    // false status toasts the server's message and keeps the partner logged in.
                    // Any exception, such as a failed cast, is only printed.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        // Preferences are cleared before the log-in screen starts on a fresh
                        // stack. finish also ends this activity.
                        PrefsUtil.with(mContext).clearPrefs();
                        Util.openActivityAndClearPreviousStack(mContext, LoginPartnerActivity.class);
                        finish();
                    } else {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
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
