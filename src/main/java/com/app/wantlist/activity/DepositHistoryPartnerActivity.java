/*
 * Shows the partner's payment history as a paged RecyclerView list, fetching pages of ten entries
 * by POST from the payment-history endpoint. onCreate sets up the toolbar and adapter, then
 * requests page 1 behind a full-screen progress view. A scroll listener requests later pages and
 * shows an inline loading row instead. The fields page, isLoading and isLast are shared by the
 * scroll listener and the result callbacks: the listener fetches only when not loading and not at
 * the last page, and the callbacks update those flags.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.DepositHistoryPartnerAdapter;
import com.app.wantlist.databinding.ActivityDepositHistoryPartnerBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DepositHistoryDataItem;
import com.app.wantlist.model.DepositHistoryModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DepositHistoryPartnerActivity extends AppCompatActivity {

    private Context mContext;
    private String TAG = "DepositHistoryPartnerActivity";
    private ActivityDepositHistoryPartnerBinding binding;
    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<DepositHistoryDataItem> depositHistoryList;
    private DepositHistoryPartnerAdapter depositHistoryPartnerAdapter;

    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * Set when the server's last page is at or below the current page, or when a load-more request
     * fails; once true, the scroll listener requests no more pages.
     */
    private boolean isLast = false;
    /**
     * Blocks further scroll-triggered requests until a load-more result arrives.
     */
    private boolean isLoading = false;
    /**
     * One-based page number sent as the page parameter; the scroll listener increments it before
     * each load-more request.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_history_partner);
        mContext = DepositHistoryPartnerActivity.this;

        // Must exist before setDepositHistoryAdapter runs, because the adapter is built around
        // this list.
        depositHistoryList = new ArrayList<DepositHistoryDataItem>();

        setUpToolBar();
        setDepositHistoryAdapter();
        // Initial load: clearFlag resets to page 1 with an empty list, and isOnLoadMore false
        // selects the request that uses the progress layout.
        getHistory(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_payment_history);
    }

    private void setDepositHistoryAdapter() {
        depositHistoryPartnerAdapter = new DepositHistoryPartnerAdapter(mContext, depositHistoryList);
        // Declared final so the anonymous scroll listener below can query it.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        binding.rvHistory.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_partner));
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(depositHistoryPartnerAdapter);
        // Loads the next page once the list is scrolled to its end
        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, so calls with dy 0 and upward scrolls never trigger
                // paging.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // Example: with 10 items, the first visible at position 4 and 6 children
                        // shown, 6 + 4 >= 10, so the end is reached.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // isLoading is set even when isLast is already true, so at the last
                            // page this branch runs once and then stops checking.
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                getHistory(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * clearFlag restarts from page 1 with an empty list; isOnLoadMore chooses between the inline
     * loading row and the full progress layout.
     */
    private void getHistory(boolean clearFlag, boolean isOnLoadMore) {
        if (clearFlag) {
            page = 1;
            depositHistoryList.clear();
            // The adapter is notified right away so the RecyclerView does not keep showing rows
            // for items just removed.
            depositHistoryPartnerAdapter.notifyDataSetChanged();

        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored user id is read as an int and turned into a string by concatenation, as are
        // page and limit.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));

        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // Posted to the view's queue because this path runs inside onScrolled, and
            // RecyclerView rejects adapter change notifications made while it is scrolling or
            // computing layout.
            binding.rvHistory.post(new Runnable() {
                public void run() {
                    depositHistoryPartnerAdapter.showLoading(true);
                    depositHistoryPartnerAdapter.notifyDataSetChanged();
                }
            });

            // This request gets no progress view, because the adapter's loading row is the only
            // indicator for load-more.
            new ApiCall(
                    mContext,
                    binding.coordinatorlayout,
                    "https://api.example/web/ws/v1.0/payment.paymentHistory",
                    params,
                    DepositHistoryModel.class,
                    false,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onAsync(AsyncTask task) {
                        }

                        @Override
                        public void onResult(boolean isSuccess, Object object) {
                            try {
                                if (isSuccess) {
                                    DepositHistoryModel depositHistoryModel = (DepositHistoryModel) object;
                                    // A false status changes nothing here, so the loading row
                                    // stays and isLoading remains true.
                                    if (depositHistoryModel.isStatus() == true) {

                                        // Example: lastPage 3 while page is 3 sets isLast, ending
                                        // paging.
                                        if (depositHistoryModel.getLastPage() <= page) {
                                            isLast = true;
                                        }

                                        // The loading row is hidden and isLoading is cleared
                                        // before new items are appended, so the next end-of-list
                                        // scroll can fetch again.
                                        depositHistoryPartnerAdapter.showLoading(false);
                                        isLoading = false;

                                        depositHistoryList.addAll(depositHistoryModel.getDepositHistoryDataItems());
                                        depositHistoryPartnerAdapter.notifyDataSetChanged();

                                    }
                                } else {
                                    // On failure the response is cast to CommonModel for its
                                    // message, and isLast is set so paging stops.
                                    isLast = true;
                                    isLoading = false;

                                    depositHistoryPartnerAdapter.showLoading(false);
                                    depositHistoryPartnerAdapter.notifyDataSetChanged();
                                    CommonModel commonModel = (CommonModel) object;
                                    SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancelled() {

                        }
                    }, "POST"
            );
        } else {
            // The first-page request passes the progress layout to ApiCall in place of the inline
            // loading row.
            new ApiCall(
                    mContext,
                    binding.coordinatorlayout,
                    "https://api.example/web/ws/v1.0/payment.paymentHistory",
                    params,
                    DepositHistoryModel.class,
                    false,
                    binding.layoutProgress.llProgress,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onAsync(AsyncTask task) {
                        }

                        @Override
                        public void onResult(boolean isSuccess, Object object) {
                            try {
                                if (isSuccess) {
                                    DepositHistoryModel depositHistoryModel = (DepositHistoryModel) object;
                                    if (depositHistoryModel.isStatus() == true) {
                                        // Example: lastPage 1 with page 1 sets isLast, so
                                        // scrolling never requests page 2.
                                        if (depositHistoryModel.getLastPage() <= page) {
                                            isLast = true;
                                        }
                                        depositHistoryList.addAll(depositHistoryModel.getDepositHistoryDataItems());
                                        depositHistoryPartnerAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    CommonModel commonModel = (CommonModel) object;
                                    // When the first page fails, the list is hidden and the
                                    // server's message is shown in its place.
                                    binding.rvHistory.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setText(commonModel.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancelled() {

                        }
                    }, "POST"
            );
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // setUpToolBar enables the home-as-up arrow, and pressing it acts as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
