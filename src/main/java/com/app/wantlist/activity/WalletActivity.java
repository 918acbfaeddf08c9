/*
 * Shows the user's wallet balance and a paged payment history, and opens the deposit, deposit
 * history, redeem and redemption history screens. onCreate requests both the balance and page 1 of
 * the history. Further history pages load when the enclosing NestedScrollView is scrolled to its
 * bottom. The balance parsed from the wallet response is kept in currentBalance and passed to the
 * deposit and redeem screens. When the deposit screen returns RESULT_OK, the wallet is fetched
 * again. History paging shares page, isLoading and isLast between the scroll listener and the
 * result callbacks.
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
import com.app.wantlist.adapter.PaymentHistoryAdapter;
import com.app.wantlist.databinding.ActivityMyWalletBinding;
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

public class WalletActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = WalletActivity.class.getSimpleName();
    private ActivityMyWalletBinding binding;
    private Context mContext;
    private ArrayList<PaymentHistoryDataItem> paymentHistoryList;
    private PaymentHistoryAdapter paymentHistoryAdapter;
    /**
     * Set when the server reports that the requested history page is its last, or when a load-more
     * request fails; once set, no further history pages are requested.
     */
    private boolean isLast = false;
    /**
     * Prevents overlapping load-more requests while scroll events keep arriving; it is cleared
     * only by the load-more result callback.
     */
    private boolean isLoading = false;
    private int page = 1;
    private int limit = 10;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * Stays 0.0 until a wallet response with a non-empty balance parses successfully; this value
     * is sent to the deposit and redeem screens.
     */
    private double currentBalance = 0.0;
    /**
     * Request code used when opening the deposit screen, so onActivityResult can tell its result
     * apart from others.
     */
    private static final int REQUEST_DEPOSIT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet);

        mContext = this;
        paymentHistoryList = new ArrayList<>();

        setUpToolBar();
        initClickListener();
        setPaymentHistoryAdapter();
        // The wallet request and the first history request are independent; each updates its own
        // part of the screen when it returns.
        getWallet();
        getPaymentHistory(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_wallet);
    }

    private void initClickListener() {
        // All three rows share this activity as their listener, and onClick chooses the action by
        // view id.
        binding.llDepositFund.setOnClickListener(this);
        binding.llDepositHistory.setOnClickListener(this);
        binding.llRedeemHistory.setOnClickListener(this);
    }

    private void setPaymentHistoryAdapter() {
        paymentHistoryAdapter = new PaymentHistoryAdapter(mContext, paymentHistoryList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvPaymentHistory.setLayoutManager(linearLayoutManager);
        binding.rvPaymentHistory.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider));
        // The list sits inside a NestedScrollView, so the outer view does the scrolling and paging
        // is driven by that view's scroll listener below.
        binding.rvPaymentHistory.setNestedScrollingEnabled(false);
        binding.rvPaymentHistory.setHasFixedSize(false);
        binding.rvPaymentHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvPaymentHistory.setAdapter(paymentHistoryAdapter);

        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // on scroll change we are checking when users scroll as bottom.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The bottom is reached when scrollY reaches the content height minus the
                    // viewport height. For example, content 2000 px tall in a 1200 px viewport
                    // reaches bottom at scrollY 800. The scrollY > oldScrollY test limits this to
                    // downward movement.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                        if (!isLoading) {
                            // The same coverage test as a RecyclerView pager: visible rows plus
                            // the first visible position must reach the item count before the next
                            // page is requested.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                // Raised before isLast is checked, so after the last page the flag
                                // stays raised and later bottom scrolls do nothing.
                                isLoading = true;
                                if (!isLast) {
                                    // Incremented before the call so the request carries the next
                                    // page number.
                                    page++;
                                    getPaymentHistory(false, true);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void getWallet() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Only the user id is sent; the response is expected to hold a single wallet item.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/wallet.myWallet", params, WalletModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        WalletModel walletModel = (WalletModel) obj;
                        if (walletModel.getStatus()) {
                            WalletDataItem walletDataItem = walletModel.getWalletDataItem();

                            // A null wallet item or an empty balance leaves both the shown text
                            // and currentBalance unchanged.
                            if (walletDataItem != null && !Validator.isEmpty(walletDataItem.getBalance())) {
                                binding.tvBalance.setText(walletDataItem.getBalance());
                                // If the balance text is not numeric, parseDouble throws
                                // NumberFormatException. The exception is caught below after the
                                // text has already been shown, so currentBalance keeps its old
                                // value and the redeem listener is not attached.
                                currentBalance = Double.parseDouble(walletDataItem.getBalance());
                            }
                            // The redeem action is wired only after a successful wallet response.
                            // The last parsed balance is passed at click time.
                            binding.btnRedeem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, RedeemRequestActivity.class);
                                    intent.putExtra("currentBalance", currentBalance);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        // On failure the result object is read as a CommonModel and its message is
                        // shown in a snackbar; the balance view is left unchanged.
                        CommonModel commonModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception, including a failed cast or a number parse error, is printed
                    // and otherwise ignored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Unlike the service list, this request sends only user id, page and limit.
     */
    private void getPaymentHistory(boolean clearFlag, boolean isOnLoadMore) {
        if (clearFlag) {
            page = 1;
            paymentHistoryList.clear();
            paymentHistoryAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // Posted so the footer row is shown on a later pass of the list's message queue, after
            // the current scroll callback returns.
            binding.rvPaymentHistory.post(new Runnable() {
                public void run() {
                    paymentHistoryAdapter.showLoading(true);
                    paymentHistoryAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/payment.paymentHistory", params, PaymentHistoryModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            PaymentHistoryModel paymentHistoryModel = (PaymentHistoryModel) obj;
                            if (paymentHistoryModel.isStatus()) {
                                // For example, with lastPage 2 from the server and page 2 just
                                // requested, 2 <= 2 sets isLast.
                                if (paymentHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                paymentHistoryAdapter.showLoading(false);
                                isLoading = false;
                                // Appended after the existing rows, so earlier history pages stay
                                // visible.
                                paymentHistoryList.addAll(paymentHistoryModel.getPaymentHistoryDataItem());
                                paymentHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more ends paging, hides the footer row and reports the
                            // server message in a snackbar.
                            isLast = true;
                            isLoading = false;
                            paymentHistoryAdapter.showLoading(false);
                            paymentHistoryAdapter.notifyDataSetChanged();
                            CommonModel falseModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                        }
                    } catch (Exception e) {
                        // An exception here leaves isLoading raised, so no further load-more
                        // request starts after it.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        } else {
            // The first page uses the progress overlay, because the list is still empty and has no
            // footer row to show.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/payment.paymentHistory", params, PaymentHistoryModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            PaymentHistoryModel paymentHistoryModel = (PaymentHistoryModel) obj;
                            if (paymentHistoryModel.isStatus()) {
                                if (paymentHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // isLoading is not cleared here because the first load never
                                // raises it.
                                paymentHistoryList.addAll(paymentHistoryModel.getPaymentHistoryDataItem());
                                paymentHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first load hides the list and shows the server message in
                            // the empty-state text.
                            CommonModel falseModel = (CommonModel) obj;
                            binding.rvPaymentHistory.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(falseModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        // Only the deposit screen returning RESULT_OK refreshes the balance. The payment history
        // is not reloaded, and other request codes or results are ignored.
        if (requestCode == REQUEST_DEPOSIT && resultCode == RESULT_OK) {
            getWallet();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Views other than the three registered rows match no case and do nothing.
        switch (view.getId()) {
            case R.id.ll_deposit_fund:
                Intent intent = new Intent(mContext, DepositFundActivity.class);
                // Passes the last parsed balance, which is 0.0 if the wallet response has not
                // arrived or failed to parse.
                intent.putExtra("currentBalance", currentBalance);
                // Started for a result so that a successful deposit triggers the wallet refresh in
                // onActivityResult.
                startActivityForResult(intent, REQUEST_DEPOSIT);
                break;
            case R.id.ll_deposit_history:
                Intent intent1 = new Intent(mContext, DepositHistoryActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_redeem_history:
                Intent intent2 = new Intent(mContext, RedemptionHistoryActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
