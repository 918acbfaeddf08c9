/*
 * Customer home shell: onCreate wires the drawer, its header and the toolbar badges, stores the
 * device's last known position, and opens the first section. Sections are fragments swapped into
 * fl_container by openSection. That method is reached from a drawer tap, from the buyer/seller
 * switch (which reopens the checked entry) and from a confirmed notification result. The header
 * and the switch read and write the shared preferences that log-in filled. onResume and the local
 * "count" broadcast both refresh the message and notification badges, and onResume also refreshes
 * the wallet balance. Log-out clears those preferences before returning to the log-in screen.
 */
package com.app.wantlist.activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.OtherAppsAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.wantlist.constant.APIConstant;
import com.app.wantlist.databinding.ActivityMainBinding;
import com.app.wantlist.databinding.LayoutOtherAppsBinding;
import com.app.wantlist.databinding.NavHeaderCustomerBinding;
import com.app.wantlist.fragment.BlockedUserFragment;
import com.app.wantlist.fragment.FavoriteProductFragment;
import com.app.wantlist.fragment.FavoriteProviderFragment;
import com.app.wantlist.fragment.HomeFragment;
import com.app.wantlist.fragment.MyBookingFragment;
import com.app.wantlist.fragment.MyPropertyFragment;
import com.app.wantlist.fragment.MyReservationFragment;
import com.app.wantlist.fragment.FavoritePropertyFragment;
import com.app.wantlist.fragment.MyDeliveryRequestFragment;
import com.app.wantlist.fragment.MyProductFragment;
import com.app.wantlist.fragment.MyPurchaseHistoryFragment;
import com.app.wantlist.fragment.MySalesHistoryFragment;
import com.app.wantlist.fragment.MyServiceFragment;
import com.app.wantlist.fragment.MyServiceRequestFragment;
import com.app.wantlist.fragment.MyTaskFragment;
import com.app.wantlist.fragment.MyReviewAndRatingFragment;
import com.app.wantlist.fragment.TransactionHistoryFragment;
import com.app.wantlist.fragment.ProfileFragment;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.OtherApps;
import com.app.wantlist.model.CountDataItem;
import com.app.wantlist.model.CountModel;
import com.app.wantlist.model.WalletDataItem;
import com.app.wantlist.model.WalletModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The customer's main screen: a drawer (header with the user, the buyer/seller switch, and one
 * entry per section of res/menu/activity_main_drawer.xml), the toolbar with its badges, and the
 * section shown in flContainer. openSection is the one place that maps a drawer entry to its
 * section or screen.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The header needs its own binding because the header view is inflated by hand and added to
     * the NavigationView in onCreate.
     */
    private ActivityMainBinding binding;
    private NavHeaderCustomerBinding headerBinding;
    private Context mContext;
    private String TAG = "MainActivity";
    /**
     * Request codes for the two screens opened for a result; onActivityResult reacts only to
     * RESULT_OK from each.
     */
    private static final int REQUEST_EDIT_PROFILE = 1;
    private static final int REQUEST_NOTIFICATION = 2;

    /** InboxActivity and NotificationActivity send "count" once they have shown their items. */
    private final BroadcastReceiver countReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Nothing in the broadcast is read; it only triggers a fresh fetch of both badge
            // counts.
            getCounts();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mContext = MainActivity.this;

        // The toolbar becomes the action bar so the drawer toggle can use it. Its own title is
        // blanked because the section title goes in tvTitle instead.
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setTitle(null);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.tbView.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        toggle.syncState();

        // The menu is inflated in code, and every item id that openSection handles comes from it.
        binding.navView.inflateMenu(R.menu.activity_main_drawer);
        binding.navView.setNavigationItemSelectedListener(this);
        // attachToRoot is false because addHeaderView does the attaching.
        headerBinding = NavHeaderCustomerBinding.inflate(getLayoutInflater(), binding.navView, false);
        binding.navView.addHeaderView(headerBinding.getRoot());

        setHeader();
        setUserTypeToggle();
        setToolbarBadges();
        saveDevicePosition();
        // Registered here and unregistered in onDestroy, so the receiver lives as long as this
        // activity.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(countReceiver, new IntentFilter("count"));

        headerBinding.btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(mContext, EditProfileActivity.class);
                // The header is refreshed only when the edit screen returns RESULT_OK.
                startActivityForResult(intent, REQUEST_EDIT_PROFILE);
            }
        });

        // The first entry of the sections group opens at start.
        if (savedInstanceState == null) {
            Menu menu = binding.navView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getGroupId() == R.id.group_sections) {
                    binding.navView.setCheckedItem(menu.getItem(i));
                    // setCheckedItem only marks the entry, so the section is opened explicitly.
                    openSection(menu.getItem(i));
                    break;
                }
            }
        }
    }

    /**
     * Name, email and photo of the logged-in user, from the preferences that log-in and the
     * profile screens write.
     */
    private void setHeader() {
        PrefsUtil prefs = PrefsUtil.with(mContext);
        headerBinding.tvName.setText(prefs.readString("first_name") + " " + prefs.readString("last_name"));
        headerBinding.tvEmail.setText(prefs.readString("email"));
        // An empty or absent image URL gets the no-user drawable directly without Picasso; the
        // same drawable is the placeholder while a URL loads.
        if (!Validator.isEmpty(prefs.readString("profile_image"))) {
            Picasso.get().load(prefs.readString("profile_image")).placeholder(R.drawable.ic_no_user_img)
                    .into(headerBinding.ivProfile);
        } else {
            headerBinding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
        }
    }

    /**
     * The buyer/seller switch writes PrefsUtil "user_type", which the sections read when they
     * open, so the current section is opened again.
     */
    private void setUserTypeToggle() {
        headerBinding.tbUserType.setTextOff(getString(R.string.label_buyer));
        headerBinding.tbUserType.setTextOn(getString(R.string.label_seller));
        String userType = PrefsUtil.with(mContext).readString("user_type");
        // Checked means seller: any non-empty value other than "buyer" (case ignored) turns it on,
        // so "seller" gives on while "" or "Buyer" give off. The state is set before the listener
        // below is attached, so this initial set writes nothing and opens nothing.
        headerBinding.tbUserType.setChecked(!Validator.isEmpty(userType) && !userType.equalsIgnoreCase("buyer"));
        headerBinding.tbUserType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only "seller" or "buyer" is written back, whatever value was stored before.
                PrefsUtil.with(mContext).write("user_type", isChecked ? "seller" : "buyer");
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // The checked entry is the current section, since only sections return true and
                // stay checked. Opening it again builds a fresh fragment that reads the new type.
                MenuItem checked = binding.navView.getCheckedItem();
                if (checked != null) {
                    openSection(checked);
                }
            }
        });
    }

    /**
     * Toolbar badges: each opens its screen, the notifications for a result (onActivityResult).
     */
    private void setToolbarBadges() {
        binding.tbView.layoutWalletBadge.llWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openActivity(mContext, WalletActivity.class);
            }
        });
        binding.tbView.layoutNotificationBadge.flNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened for a result so that a confirmed notification can switch the section in
                // onActivityResult.
                startActivityForResult(new Intent(mContext, NotificationActivity.class), REQUEST_NOTIFICATION);
            }
        });
        binding.tbView.layoutMessageBadge.flMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openActivity(mContext, InboxActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fetches run on every resume, so returning from the inbox, notifications or wallet
        // refreshes the badges.
        getCounts();
        getWallet();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(countReceiver);
        super.onDestroy();
    }

    /**
     * The device's last known position, read through LocationManager as LocationUpdateService
     * does, into the prefs latitude and longitude that distances and ride requests read.
     */
    private void saveDevicePosition() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            // GPS is tried before network. The first provider that is enabled and has a cached fix
            // wins, and its coordinates are stored as strings.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = locationManager.isProviderEnabled(provider)
                        ? locationManager.getLastKnownLocation(provider) : null;
                if (location != null) {
                    PrefsUtil.with(mContext).write("latitude", String.valueOf(location.getLatitude()));
                    PrefsUtil.with(mContext).write("longitude", String.valueOf(location.getLongitude()));
                    // Returning here keeps a network fix from overwriting a GPS one.
                    return;
                }
            }
        } catch (SecurityException e) {
            // No location permission: the prefs keep the position they had.
        }
    }

    /** The unread message and notification counts on their badges, each hidden at 0. */
    private void getCounts() {
        // Both calls share getCount; the URL passed in decides which count field is read.
        getCount(APIConstant.GET_MESSAGE_COUNT, binding.tbView.layoutMessageBadge.tvMessageBadge);
        getCount(APIConstant.GET_NOTIFICATION_COUNT, binding.tbView.layoutNotificationBadge.tvNotificationBadge);
    }

    private void getCount(final String url, final TextView badge) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The id is read as an int and turned into text by concatenation with an empty string.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, url, params, CountModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                if (status) {
                    CountDataItem count = ((CountModel) obj).getData();
                    // Comparing url to the message constant picks the field, so any other URL
                    // reads the notification count.
                    String value = url.equals(APIConstant.GET_MESSAGE_COUNT) ? count.getMessageCount()
                            : count.getNotificationCount();
                    // An empty value or "0" hides the badge and clears its text: "3" shows 3,
                    // while "0" hides it. A failed call leaves the badge as it was.
                    boolean none = Validator.isEmpty(value) || value.equals("0");
                    badge.setText(none ? "" : value);
                    badge.setVisibility(none ? View.GONE : View.VISIBLE);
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

    /** The wallet balance on the wallet badge, as WalletActivity reads it. */
    private void getWallet() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, APIConstant.MY_WALLET, params, WalletModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                // A failed call or a reply without wallet data leaves the badge text unchanged.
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
        // The drawer closes on every tap, including entries that open screens or actions and
        // return false.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // The returned value tells NavigationView whether to show the tapped entry as selected.
        return openSection(item);
    }

    /**
     * Opens the section or screen of one drawer entry. Returns true for a section (the entry
     * stays checked), false for a screen or an action.
     */
    private boolean openSection(MenuItem item) {
        // Stays null for each entry that opens a screen, a dialog or an action, which is how the
        // method knows to return false.
        Fragment fragment = null;
        switch (item.getItemId()) {
            case R.id.nav_home:
                fragment = new HomeFragment();
                break;
            case R.id.nav_profile:
                fragment = new ProfileFragment();
                break;
            case R.id.nav_transaction_history:
                fragment = new TransactionHistoryFragment();
                break;
            case R.id.nav_my_review:
                fragment = new MyReviewAndRatingFragment();
                break;
            case R.id.nav_blocked_users:
                fragment = new BlockedUserFragment();
                break;
            case R.id.nav_my_service:
                fragment = new MyServiceFragment();
                break;
            case R.id.nav_my_service_request:
                fragment = new MyServiceRequestFragment();
                break;
            case R.id.nav_my_task:
                fragment = new MyTaskFragment();
                break;
            case R.id.nav_my_delivery_request:
                fragment = new MyDeliveryRequestFragment();
                break;
            case R.id.nav_my_booking:
                fragment = new MyBookingFragment();
                break;
            case R.id.nav_my_property:
                fragment = new MyPropertyFragment();
                break;
            case R.id.nav_my_reservation:
                fragment = new MyReservationFragment();
                break;
            case R.id.nav_favorite_property:
                fragment = new FavoritePropertyFragment();
                break;
            case R.id.nav_favorite_provider:
                fragment = new FavoriteProviderFragment();
                break;
            case R.id.nav_my_product:
                fragment = new MyProductFragment();
                break;
            case R.id.nav_favorite_product:
                fragment = new FavoriteProductFragment();
                break;
            case R.id.nav_my_purchase_history:
                fragment = new MyPurchaseHistoryFragment();
                break;
            case R.id.nav_my_sales_history:
                fragment = new MySalesHistoryFragment();
                break;
            case R.id.nav_cart:
                Util.openActivity(mContext, CartActivity.class);
                break;
            case R.id.nav_upgrade_plan:
                Util.openActivity(mContext, PlanDetailActivity.class);
                break;
            case R.id.nav_other_apps:
                openOtherApps();
                break;
            case R.id.nav_contact_support:
                Util.openActivity(mContext, ContactSupportActivity.class);
                break;
            case R.id.nav_faq:
                // The menu title becomes the page title, and the key passed with it names which
                // page to show.
                openStaticPage(item.getTitle().toString(), "faq");
                break;
            case R.id.nav_terms:
                openStaticPage(item.getTitle().toString(), "terms");
                break;
            case R.id.nav_privacy:
                openStaticPage(item.getTitle().toString(), "privacy");
                break;
            case R.id.nav_logout:
                logOut();
                break;
            default:
                break;
        }
        // Screens and actions leave the title and the shown section as they were.
        if (fragment == null) {
            return false;
        }
        binding.tbView.tvTitle.setText(item.getTitle());
        // replace drops the previous section's fragment, and no back-stack entry is added, so Back
        // does not step through earlier sections.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        return true;
    }

    private void openStaticPage(String title, String from) {
        Intent intent = new Intent(mContext, StaticPagesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    /**
     * The family's other apps in a dialog; the one tapped opens (its store page when it is not
     * installed).
     */
    private void openOtherApps() {
        // Built each time the dialog opens. The adapter's position indexes this same list, so the
        // two must stay in step.
        final ArrayList<OtherApps> otherApps = new ArrayList<>();
        otherApps.add(new OtherApps(R.drawable.ic_currency_green_big, getString(R.string.label_wantlist_wallet),
                "com.app.wantlistwallet"));
        LayoutOtherAppsBinding appsBinding = LayoutOtherAppsBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(appsBinding.getRoot());
        appsBinding.rvOtherApps.setLayoutManager(new LinearLayoutManager(mContext));
        appsBinding.rvOtherApps.setAdapter(new OtherAppsAdapter(this, otherApps, new OtherAppsAdapter.OnAppClickListener() {
            @Override
            public void onAppClick(int position) {
                // The dialog is dismissed before the app is opened.
                dialog.dismiss();
                Util.openApp(mContext, otherApps.get(position).getPackageName(), "");
            }
        }));
        appsBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled edit, changes nothing.
        if (requestCode == REQUEST_EDIT_PROFILE && resultCode == RESULT_OK) {
            setHeader();
        } else if (requestCode == REQUEST_NOTIFICATION && resultCode == RESULT_OK) {
            // A property booking's notification: the section that lists the bookings of the
            // user's properties.
            binding.navView.setCheckedItem(R.id.nav_my_booking);
            openSection(binding.navView.getMenu().findItem(R.id.nav_my_booking));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does it leave the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * auth.logout, then every preference is cleared and the log-in screen opens on a cleared
     * stack.
     */
    private void logOut() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id and the push token are read here, before the preferences are cleared.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.logout", params,
                CommonModel.class, true, new ApiCall.OnResultListener() {

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // The reply is cast to CommonModel whatever the status. If the cast or the
                    // read fails, the exception is only printed and nothing is cleared.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        // Everything is cleared, and then "isFirstTime" is written back as true,
                        // so it is the only key this method leaves set after log-out.
                        PrefsUtil.with(mContext).clearPrefs();
                        PrefsUtil.with(mContext).write("isFirstTime", true);
                        NotificationManager notificationManager = (NotificationManager)
                                mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            // Notifications already shown for this account are removed along with
                            // its data.
                            notificationManager.cancelAll();
                        }
                        // The log-in screen opens after a 200 ms delay, posted through a Handler
                        // on the current thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Util.openActivityAndClearPreviousStack(mContext, LoginActivity.class);
                            }
                        }, 200L);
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
