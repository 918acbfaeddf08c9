/*
 * Hosts the wallet. Drawer entries swap a section fragment into fl_container and set the toolbar
 * title, while the log-out entry calls the log-out service instead of opening a section. onCreate
 * picks the first section from the launching intent, and onResume then fetches the balance from
 * the wallet service. The user id for both service calls comes from the stored "userid"
 * preference.
 */
package com.app.wantlist.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityWalletMainBinding;
import com.app.wantlist.fragment.WalletAccountSettingsFragment;
import com.app.wantlist.fragment.WalletExchangeFragment;
import com.app.wantlist.fragment.WalletExchangeFundsFragment;
import com.app.wantlist.fragment.WalletTransactionHistoryFragment;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.WalletDataItem;
import com.app.wantlist.model.WalletModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.google.android.material.navigation.NavigationView;

import java.util.LinkedHashMap;

/**
 * The wallet's main screen: a drawer whose entries open the wallet's sections in flContainer, the
 * user's coin balance, and log-out. The "to" extra ("coin" from the other apps of the family, which
 * send their users here for coins) opens the buying and selling section first.
 */
public class WalletMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ActivityWalletMainBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_main);
        mContext = this;
        setUpToolBar();
        // The menu must be inflated before findItem below can find the starting item.
        binding.navView.inflateMenu(R.menu.menu_wallet_drawer);
        binding.navView.setNavigationItemSelectedListener(this);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // shown section itself, and replacing it here would reset it.
        if (savedInstanceState == null) {
            String to = getIntent().getStringExtra("to");
            // equalsIgnoreCase also copes with a missing extra: null never equals "coin", so the
            // exchange section opens.
            openSection(binding.navView.getMenu().findItem("coin".equalsIgnoreCase(to)
                    ? R.id.nav_wallet_exchange_funds : R.id.nav_wallet_exchange));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Again on each return, so that the balance shows what buying or selling coins left.
        getWallet();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        // The action bar's own title is cleared because openSection writes the title into tvTitle.
        getSupportActionBar().setTitle(null);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.tbView.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState brings the toggle icon in step with the drawer's current open or closed state.
        toggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Log-out opens no section. Returning false leaves the item unchecked and the current
        // section in place.
        if (item.getItemId() == R.id.nav_wallet_logout) {
            logOut();
            return false;
        }
        openSection(item);
        return true;
    }

    private void openSection(MenuItem item) {
        Fragment fragment;
        // Any id not listed, nav_wallet_exchange among them, falls through to the exchange
        // section.
        switch (item.getItemId()) {
            case R.id.nav_wallet_exchange_funds:
                fragment = new WalletExchangeFundsFragment();
                break;
            case R.id.nav_wallet_transaction_history:
                fragment = new WalletTransactionHistoryFragment();
                break;
            case R.id.nav_wallet_account_settings:
                fragment = new WalletAccountSettingsFragment();
                break;
            default:
                fragment = new WalletExchangeFragment();
                break;
        }
        // Checking the item here also covers the start from onCreate, where no tap has checked it.
        item.setChecked(true);
        binding.tbView.tvTitle.setText(item.getTitle());
        // replace drops the previous section, so only one section lives in the container at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the balance and stores it as "balance", which selling coins reads.
     */
    private void getWallet() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The int user id is turned into text by concatenation, because every parameter is a
        // String.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/wallet.myWallet", params, WalletModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        WalletModel walletModel = (WalletModel) obj;
                        WalletDataItem walletDataItem = walletModel.getWalletDataItem();
                        // The shown and stored balance change only when the answer is good and
                        // carries a non-empty balance; otherwise the last value stays.
                        if (walletModel.getStatus() && walletDataItem != null && !Validator.isEmpty(walletDataItem.getBalance())) {
                            binding.tvBalance.setText(walletDataItem.getBalance());
                            PrefsUtil.with(mContext).write("balance", walletDataItem.getBalance());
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
     * As SplashWalletActivity's log-out: on success the preferences are cleared and the log-in
     * screen opens on a fresh stack; on failure the server's message shows and the log-in stays.
     */
    private void logOut() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.logout", params,
                CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Success and failure both arrive as a CommonModel, so its own status decides
                    // which path runs.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        // Clearing all preferences ends the session. isFirstTime is written back
                        // right after, so it survives the clear.
                        PrefsUtil.with(mContext).clearPrefs();
                        PrefsUtil.with(mContext).write("isFirstTime", true);
                        NotificationManager notificationManager = (NotificationManager)
                                mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            // Notifications from the ended session are removed as well.
                            notificationManager.cancelAll();
                        }
                        Util.openActivityAndClearPreviousStack(mContext, LoginWalletActivity.class);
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
