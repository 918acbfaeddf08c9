/*
 * Shows the user's redemption history as a list that loads page by page from the server. onCreate
 * builds the list and adapter and then loads page 1 through getHistory. A scroll listener on the
 * RecyclerView asks for the next page when the user scrolls down to the last item. Paging state is
 * shared between the listener and the two response handlers in getHistory: page, isLast and
 * isLoading. Each response appends its items to the one list the adapter was given. A failed first
 * load swaps the list for a no-data message, while a failed later page only shows a snackbar.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.RedemptionHistoryAdapter;
import com.app.wantlist.databinding.ActivityRedemptionHistoryBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.RedeemHistoryDataItem;
import com.app.wantlist.model.RedeemHistoryModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RedemptionHistoryActivity extends AppCompatActivity {

    private String TAG = RedemptionHistoryActivity.class.getSimpleName();

    private ActivityRedemptionHistoryBinding binding;
    private RedemptionHistoryAdapter redemptionHistoryAdapter;
    private ArrayList<RedeemHistoryDataItem> redeemHistoryList;
    private Context mContext;
    /**
     * Refreshed from the layout manager on each downward scroll to decide whether the end of the
     * list is on screen.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * Becomes true once the server's last page has been reached or a load-more request fails, and
     * from then on the page is no longer advanced.
     */
    private boolean isLast = false;
    /**
     * Set by the scroll listener before a load-more and cleared by that request's success or
     * failure, so a burst of scroll events sends only one request.
     */
    private boolean isLoading = false;

    /**
     * Page numbers start at 1 and each request asks for limit items.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redemption_history);
        mContext = this;
        // Created before the adapter because the adapter receives this same list, which later
        // clear and addAll change in place.
        redeemHistoryList = new ArrayList<>();
        setUpToolBar();
        setDepositHistoryAdapter();

        // The first load starts from a cleared page 1 and does not go through the load-more path.
        getHistory(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(getResources().getString(R.string.title_redemption_history));
    }

    private void setDepositHistoryAdapter() {
        redemptionHistoryAdapter = new RedemptionHistoryAdapter(mContext, redeemHistoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, 1, R.drawable.divider);
        binding.rvHistory.addItemDecoration(dividerItemDecoration);
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(redemptionHistoryAdapter);
        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // Triggers when the last visible position reaches the item count. For example,
                    // with 10 items loaded, the first visible item at position 4 and 6 views on
                    // screen, 6 + 4 >= 10 asks for page 2.
                    if (!isLoading && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                        isLoading = true;
                        // When isLast is already true, isLoading stays set and nothing is
                        // requested, so later scrolls do nothing.
                        if (!isLast) {
                            page = page + 1;
                            getHistory(false, true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * clearFlag restarts at page 1 with an empty list. isOnLoadMore uses the footer spinner
     * instead of the full-screen progress view. Only the load-more path updates isLoading.
     */
    private void getHistory(boolean clearFlag, boolean isOnLoadMore) {

        // The list is emptied and the adapter notified before the request, so old rows vanish
        // while the new page loads.
        if (clearFlag) {
            page = 1;
            redeemHistoryList.clear();
            redemptionHistoryAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // Posting delays the footer change until after the current scroll callback, because
            // load-more is started from onScrolled.
            binding.rvHistory.post(new Runnable() {
                @Override
                public void run() {
                    redemptionHistoryAdapter.showLoading(true);
                    redemptionHistoryAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, "https://app.example/ws/v1.0/redeem.redeemHistory", params, RedeemHistoryModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            RedeemHistoryModel redeemHistoryModel = (RedeemHistoryModel) obj;
                            if (redeemHistoryModel.isStatus()) {
                                // The paging end is taken from the server's last page. For
                                // example, with lastPage 3, page 3 sets isLast while page 2 leaves
                                // more to load.
                                if (redeemHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // The footer is hidden and isLoading cleared before the items are
                                // appended, so the next scroll to the end can ask for the
                                // following page.
                                redemptionHistoryAdapter.showLoading(false);
                                isLoading = false;

                                redeemHistoryList.addAll(redeemHistoryModel.getRedeemHistoryDataItems());
                                redemptionHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {

                            // A failed load-more ends paging and clears the loading state so the
                            // footer goes away.
                            isLast = true;
                            isLoading = false;

                            redemptionHistoryAdapter.showLoading(false);
                            redemptionHistoryAdapter.notifyDataSetChanged();

                            CommonModel commonModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }

                @Override
                public void onAsync(AsyncTask asyncTask) {

                }
            }, "POST");
        } else {
            new ApiCall(mContext, binding.coordinatorlayout, "https://app.example/ws/v1.0/redeem.redeemHistory", params, RedeemHistoryModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            RedeemHistoryModel redeemHistoryModel = (RedeemHistoryModel) obj;
                            if (redeemHistoryModel.isStatus()) {
                                // The initial path sets only isLast; it leaves isLoading and the
                                // footer spinner untouched.
                                if (redeemHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                redeemHistoryList.addAll(redeemHistoryModel.getRedeemHistoryDataItems());
                                redemptionHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonModel commonModel = (CommonModel) obj;
                            // If the first load fails, the list is hidden and the server message
                            // is shown in its place.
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

                @Override
                public void onAsync(AsyncTask asyncTask) {

                }
            }, "POST");
        }
    }
}
