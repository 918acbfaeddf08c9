/*
 * Shows a partner's wallet: one POST request fills the balance and held balance, and another
 * fetches payment history page by page into a RecyclerView inside a NestedScrollView. onCreate
 * builds the toolbar, click listeners and adapter before firing both requests, because the history
 * request touches the adapter. The scroll listener and the history callbacks share page, isLoading
 * and isLast, so that only one load-more runs at a time and loading stops after the server's last
 * page. The redeem button opens a request screen with the parsed balance, and a RESULT_OK from
 * that screen reloads the wallet; the two history rows open their own screens.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.PaymentHistoryPartnerAdapter;
import com.app.wantlist.databinding.ActivityMyWalletPartnerBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PaymentHistoryDataItem;
import com.app.wantlist.model.PaymentHistoryModel;
import com.app.wantlist.model.WalletDataItem;
import com.app.wantlist.model.WalletModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class WalletPartnerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set once in onCreate; every view on this screen is reached through it, including the views
     * touched from network callbacks.
     */
    private ActivityMyWalletPartnerBinding binding;
    private String TAG = WalletPartnerActivity.class.getSimpleName();                        //  Activity TAG

    private Context mContext;                           // Activity instance.
    /**
     * The same list object is handed to the adapter, so the code clears or appends here and then
     * calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    private ArrayList<PaymentHistoryDataItem> paymentHistoryList;

    /**
     * Request code for the redeem screen; onActivityResult reloads the wallet only when that
     * screen returns with this code and RESULT_OK.
     */
    private final int REFRESH_WALLET = 100;

    private PaymentHistoryPartnerAdapter paymentHistoryPartnerAdapter;
    /**
     * Refreshed from the layout manager on every scroll change and read only by the load-more
     * check in that listener.
     */
    private int totalItemCount, visibleItemCount, pastVisibleItems;
    /**
     * isLoading keeps a second load-more from starting while one is pending; isLast is set when
     * the server's last page is reached or a load-more request fails.
     */
    private boolean isLast = false, isLoading = false;
    /**
     * page is 1-based and is sent with limit as request parameters, so each request asks for at
     * most 10 rows.
     */
    private int page = 1, limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet_partner);
        mContext = this;
        paymentHistoryList = new ArrayList<>();

        setUpToolBar();
        initClickListener();
        // Must run before getPaymentHistory, whose refresh branch calls notifyDataSetChanged on
        // the adapter created here.
        setPaymentHistoryAdapter();
        getWallet();
        // isRefresh true resets page to 1 and empties the list; isLoadMore false picks the branch
        // that shows the full-screen progress view and, on failure, the no-data message.
        getPaymentHistory(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Clears the action bar's own title so that only the custom tvTitle text shows.
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_wallet);
    }

    private void initClickListener() {
        binding.llDepositHistory.setOnClickListener(this);
        binding.llRedeemHistory.setOnClickListener(this);
    }

    private void setPaymentHistoryAdapter() {
        paymentHistoryPartnerAdapter = new PaymentHistoryPartnerAdapter(mContext, paymentHistoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvPaymentHistory.setLayoutManager(linearLayoutManager);
        binding.rvPaymentHistory.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_partner));

        // The list scrolls with the outer NestedScrollView rather than on its own, which is why
        // the load-more check listens to the scroll view and not to the RecyclerView.
        binding.rvPaymentHistory.setNestedScrollingEnabled(false);
        // Left false because the list grows each time a page is appended.
        binding.rvPaymentHistory.setHasFixedSize(false);
        binding.rvPaymentHistory.setItemAnimator(new DefaultItemAnimator());

        binding.rvPaymentHistory.setAdapter(paymentHistoryPartnerAdapter);

        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                visibleItemCount = linearLayoutManager.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                // True once the scroll view can scroll no further down and the last row is on
                // screen. The list is laid out in full inside the scroll view, so the row counts
                // alone would pass on every scroll. With 10 rows, first visible 4 and 6
                // visible, 4 + 6 >= 10 triggers. On an empty list the first position is -1 and the
                // child count 0, so -1 >= 0 never triggers. Once isLast is set, isLoading stays
                // true and this check never passes again.
                if (!isLoading && !nestedScrollView.canScrollVertically(1) && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    isLoading = true;
                    if (!isLast) {
                        // page is raised before the request so the callback compares the server's
                        // last page with the page just asked for.
                        page++;
                        getPaymentHistory(false, true);
                    }
                }
            }
        });
    }

    /**
     * Posts the user id and, on success with status true, shows balance and held balance and
     * attaches the redeem handler. A false result is read as a CommonModel and its message shown
     * in a snackbar; any exception in the callback is caught and printed, leaving the screen as it
     * was.
     */
    private void getWallet() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The stored user id is read as an int and turned into a string by concatenation, since
        // the parameter map holds strings.
        linkedHashMap.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://wantlist.example/wantlist_web/ws/v1.0/wallet.myWalletPartner", linkedHashMap, WalletModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isTrue, Object object) {
                try {
                    if (isTrue) {
                        WalletModel walletModel = (WalletModel) object;
                        if (walletModel.getStatus()) {

                            WalletDataItem walletDataItem = walletModel.getWalletDataItem();
                            if (walletDataItem != null) {
                                // An empty value leaves the text view as it was rather than
                                // blanking it.
                                if (!Validator.isEmpty(walletDataItem.getBalance()))
                                    binding.tvBalance.setText(walletDataItem.getBalance());
                                if (!Validator.isEmpty(walletDataItem.getHoldBalance()))
                                    binding.tvBalanceOnHold.setText(walletDataItem.getHoldBalance());

                                // The handler is attached only after a successful response with
                                // data; each later successful reload replaces it with one that
                                // reads the new item's balance.
                                binding.btnRedeem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        double currentBalance;
                                        try {
                                            // The balance text is parsed here, so "25.50" becomes
                                            // 25.5; a null or non-numeric balance makes the tap do
                                            // nothing.
                                            currentBalance = Double.parseDouble(walletDataItem.getBalance());
                                        } catch (NullPointerException | NumberFormatException e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, RedeemRequestPartnerActivity.class);
                                        intent.putExtra("currentBalance", currentBalance);
                                        // Started for a result so that onActivityResult can reload
                                        // the wallet after a redeem request.
                                        startActivityForResult(intent, REFRESH_WALLET);
                                    }
                                });
                            }
                        }
                    } else {
                        // When isTrue is false the result object is read as a CommonModel carrying
                        // the server message.
                        CommonModel commonModel = (CommonModel) object;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Both branches send the same parameters: a load-more shows the adapter's own loading row and
     * passes no progress view, while the first load passes the full-screen progress view and
     * replaces the list with a message on failure. Results are appended to paymentHistoryList;
     * only isRefresh empties it.
     */
    private void getPaymentHistory(boolean isRefresh, boolean isLoadMore) {
        if (isRefresh) {
            page = 1;
            paymentHistoryList.clear();
            // Notified at once so the RecyclerView drops the cleared rows before the new page
            // arrives.
            paymentHistoryPartnerAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        linkedHashMap.put("page", "" + page);
        linkedHashMap.put("limit", "" + limit);
        if (isLoadMore) {
            // Posting defers showing the loading row until the scroll callback that started this
            // load-more has returned.
            binding.rvPaymentHistory.post(new Runnable() {
                @Override
                public void run() {
                    paymentHistoryPartnerAdapter.showLoading(true);
                    paymentHistoryPartnerAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, "https://wantlist.example/wantlist_web/ws/v1.0/payment.paymentHistoryPartner", linkedHashMap, PaymentHistoryModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean isTrue, Object object) {
                    try {
                        if (isTrue) {
                            PaymentHistoryModel paymentHistoryModel = (PaymentHistoryModel) object;
                            if (paymentHistoryModel.isStatus()) {
                                // With a last page of 3, a response for page 3 sets isLast and
                                // ends paging, while one for page 2 leaves it open.
                                if (paymentHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                paymentHistoryPartnerAdapter.showLoading(false);
                                // Cleared before the rows are appended so that the next scroll to
                                // the bottom can request the following page.
                                isLoading = false;
                                paymentHistoryList.addAll(paymentHistoryModel.getPaymentHistoryDataItem());
                                paymentHistoryPartnerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more stops paging and hides the loading row; nothing
                            // in this class clears isLast again.
                            isLast = true;
                            isLoading = false;
                            paymentHistoryPartnerAdapter.showLoading(false);
                            paymentHistoryPartnerAdapter.notifyDataSetChanged();
                            CommonModel commonModel = (CommonModel) object;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        } else {
            new ApiCall(mContext, binding.coordinatorlayout, "https://wantlist.example/wantlist_web/ws/v1.0/payment.paymentHistoryPartner", linkedHashMap, PaymentHistoryModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean isTrue, Object object) {
                    try {
                        if (isTrue) {
                            PaymentHistoryModel paymentHistoryModel = (PaymentHistoryModel) object;
                            if (paymentHistoryModel.isStatus()) {
                                // If the server reports 1 as the last page, isLast is set on the
                                // first response and no later page is requested.
                                if (paymentHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                paymentHistoryList.addAll(paymentHistoryModel.getPaymentHistoryDataItem());
                                paymentHistoryPartnerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonModel commonModel = (CommonModel) object;
                            // A failed first load hides the list and shows the server message in
                            // tvNoData instead.
                            binding.rvPaymentHistory.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the wallet figures are reloaded; the payment history already shown stays as it is.
        if (requestCode == REFRESH_WALLET && resultCode == RESULT_OK) {
            getWallet();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Only the deposit and redeem history rows are registered with this listener, each opening
        // its own screen.
        switch (v.getId()) {
            case R.id.ll_deposit_history:
                Intent depositIntent = new Intent(mContext, DepositHistoryPartnerActivity.class);
                startActivity(depositIntent);
                break;

            case R.id.ll_redeem_history:
                Intent redeemIntent = new Intent(mContext, RedemptionHistoryPartnerActivity.class);
                startActivity(redeemIntent);
                break;

            default:
                break;
        }
    }
}
