/*
 * Shows the partner's redemption history as a vertical list, loading ten entries per page from the
 * redeemHistory endpoint for the user id stored in preferences. onCreate builds the toolbar and
 * the list, then requests page 1 with the full-screen progress view. After that, the scroll
 * listener asks for the next page each time the user scrolls down to the last loaded row. Both
 * request paths append the returned items to redeemHistoryList, the same list the adapter was
 * built with, and then call notifyDataSetChanged to redraw. The flags isLoading and isLast are
 * shared by the scroll listener and the result callbacks: isLoading keeps a second load-more
 * request from starting while one is running, and isLast stops paging once the server's last page
 * has been reached.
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
import com.app.wantlist.adapter.RedemptionHistoryPartnerAdapter;
import com.app.wantlist.databinding.ActivityRedemptionHistoryPartnerBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.RedeemHistoryDataItem;
import com.app.wantlist.model.RedeemHistoryModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RedemptionHistoryPartnerActivity extends AppCompatActivity {

    private String TAG = "RedemptionHistoryPartnerActivity";
    private ActivityRedemptionHistoryPartnerBinding binding;
    private Context mContext;
    /**
     * Set once a response reports a last page at or below the current page, or once a load-more
     * request fails; the scroll listener then stops advancing page.
     */
    private boolean isLast = false;
    /**
     * True from the moment the scroll listener reaches the end until the load-more callback clears
     * it, so the many onScrolled calls during one fetch don't request the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified, so it must not be swapped for a new list.
     */
    private ArrayList<RedeemHistoryDataItem> redeemHistoryList;
    private RedemptionHistoryPartnerAdapter redemptionHistoryPartnerAdapter;
    private int pastVisibleItems;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * 1-based page number sent to the server; only the scroll listener advances it, and a clearing
     * request sets it back to 1.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redemption_history_partner);
        mContext = this;
        redeemHistoryList = new ArrayList<>();

        // The adapter must exist before getHistory runs, because a clearing request calls
        // notifyDataSetChanged on it.
        setUpToolBar();
        setDepositHistoryAdapter();
        getHistory(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_redemption_history);
    }

    private void setDepositHistoryAdapter() {
        redemptionHistoryPartnerAdapter = new RedemptionHistoryPartnerAdapter(mContext, redeemHistoryList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        binding.rvHistory.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider_partner));
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(redemptionHistoryPartnerAdapter);

        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging; upward scrolls and
                // zero-dy layout passes are ignored.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Fires when the last visible row reaches the end of the loaded data: with 6
                    // children visible from position 4 and 10 items loaded, 6 + 4 = 10 >= 10, so
                    // page 2 is requested.
                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // The flag is raised before the isLast check, so once the end of the data
                        // is reached it stays true and later scrolls skip this block.
                        isLoading = true;

                        if (!isLast) {
                            page++;
                            getHistory(false, true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * isClearFlag restarts from page 1 with an empty list. isOnLoadMore picks the request that
     * shows a footer loader inside the list. The other request uses the full-screen progress view.
     */
    private void getHistory(boolean isClearFlag, boolean isOnLoadMore) {
        // Clearing notifies the adapter at once, so the old rows disappear before the new page
        // arrives; isLast and isLoading keep their values.
        if (isClearFlag) {
            page = 1;
            redeemHistoryList.clear();
            redemptionHistoryPartnerAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The int user id and the paging numbers are sent as strings, in the insertion order that
        // LinkedHashMap keeps.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // The footer loader is switched on through post, so the adapter change runs after the
            // current scroll callback rather than during RecyclerView's scroll pass.
            binding.rvHistory.post(new Runnable() {
                public void run() {
                    redemptionHistoryPartnerAdapter.showLoading(true);

                    redemptionHistoryPartnerAdapter.notifyDataSetChanged();
                }
            });

            // This constructor gets no progress view, so the footer loader is the only sign that
            // the fetch is running.
            new ApiCall(mContext, binding.coordinatorlayout,
                    "https://backend.example/app_web/ws/v1.0/redeem.redeemHistory", params,
                    RedeemHistoryModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean result, Object object) {
                    try {
                        if (result) {
                            RedeemHistoryModel redeemHistoryModel = (RedeemHistoryModel) object;
                            if (redeemHistoryModel.isStatus()) {
                                // With lastPage 3, the response for page 3 sets isLast; a page
                                // beyond lastPage sets it as well.
                                if (redeemHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }

                                // Hiding the footer and clearing isLoading here let the scroll
                                // listener request the following page.
                                redemptionHistoryPartnerAdapter.showLoading(false);
                                isLoading = false;

                                redeemHistoryList.addAll(redeemHistoryModel.getRedeemHistoryDataItems());
                                redemptionHistoryPartnerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more stops paging and removes the footer, then shows
                            // the message from the failure object, read as a CommonModel, while
                            // the rows already loaded stay on screen.
                            isLast = true;
                            isLoading = false;
                            redemptionHistoryPartnerAdapter.showLoading(false);
                            redemptionHistoryPartnerAdapter.notifyDataSetChanged();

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
            }, "POST");
        } else {
            // First-page request: ApiCall is given the full-screen progress layout to show while
            // the request runs.
            new ApiCall(mContext, binding.coordinatorlayout,
                    "https://backend.example/app_web/ws/v1.0/redeem.redeemHistory", params,
                    RedeemHistoryModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean result, Object object) {
                    try {
                        if (result) {
                            RedeemHistoryModel redeemHistoryModel = (RedeemHistoryModel) object;
                            if (redeemHistoryModel.isStatus()) {
                                // Same end-of-data check as the load-more path; with lastPage 1,
                                // the first response alone sets isLast.
                                if (redeemHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                redeemHistoryList.addAll(redeemHistoryModel.getRedeemHistoryDataItems());
                                redemptionHistoryPartnerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first page hides the list and puts the server's message in
                            // the no-data text instead.
                            CommonModel commonModel = (CommonModel) object;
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
            }, "POST");
        }
    }
}
