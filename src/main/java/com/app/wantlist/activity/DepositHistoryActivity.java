/*
 * Shows the user's deposit history as a paged list that loads more rows as the user scrolls down.
 * The first page is requested on creation with the progress layout handed to ApiCall. If that
 * first request fails, the list is replaced with a no-data message. Later pages are requested from
 * the scroll listener, which increments page and shows a loading row through the adapter until the
 * response arrives. The fields page, isLoading and isLast are shared by the scroll listener and
 * both response handlers. They let only one load-more request run at a time and stop requests once
 * the server reports the last page.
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
import com.app.wantlist.adapter.DepositHistoryAdapter;
import com.app.wantlist.databinding.ActivityDepositHistoryBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DepositHistoryDataItem;
import com.app.wantlist.model.DepositHistoryModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DepositHistoryActivity extends AppCompatActivity {

    private String TAG = DepositHistoryActivity.class.getSimpleName();
    private ActivityDepositHistoryBinding binding;
    private Context mContext;

    private DepositHistoryAdapter depositHistoryAdapter;
    private ArrayList<DepositHistoryDataItem> depositHistoryList;

    /**
     * Scratch values filled on each downward scroll from the layout manager: rows attached on
     * screen, rows in the adapter, and the first visible position.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * Set once the server's last page has been received or after a failed load-more; it stops page
     * from advancing.
     */
    private boolean isLast = false;
    /**
     * True while a load-more request is outstanding; the scroll listener does nothing while it is
     * set.
     */
    private boolean isLoading = false;
    /**
     * Page number sent to the server, starting at 1; getHistory with clearFlag true resets it to
     * 1.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_history);
        mContext = this;
        depositHistoryList = new ArrayList<>();
        setUpToolBar();
        setDepositHistoryAdapter();
        // Initial load: clears any rows and fetches page 1 through the progress-layout path.
        getHistory(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_deposit_history);
    }

    //Set Deposit History Adapter
    private void setDepositHistoryAdapter() {
        depositHistoryAdapter = new DepositHistoryAdapter(mContext, depositHistoryList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        binding.rvHistory.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider));
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(depositHistoryAdapter);
        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward ones are ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        // Fires when the last row is on screen. For example, with 10 rows, the
                        // first visible at 4 and 6 visible, 4 + 6 >= 10 triggers it.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // isLoading is set before the isLast check, so after the last page it
                            // stays true and later scrolls skip the check entirely.
                            isLoading = true;
                            if (!isLast) {
                                // page is advanced before the request, so both the request and its
                                // response handler see the new number.
                                page++;
                                getHistory(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    private void getHistory(boolean clearFlag, boolean isOnLoadMore) {
        // Resetting here keeps a reload from appending page 1 behind old rows.
        if (clearFlag) {
            page = 1;
            depositHistoryList.clear();
            depositHistoryAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // Posting defers the loading-row change to a later pass, because RecyclerView rejects
            // adapter changes made while it is scrolling, and this runs from onScrolled.
            binding.rvHistory.post(new Runnable() {
                @Override
                public void run() {
                    depositHistoryAdapter.showLoading(true);
                    depositHistoryAdapter.notifyDataSetChanged();
                }
            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/app_web/ws/v1.0/deposit.depositHistory",
                    params, DepositHistoryModel.class, false,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean status, Object response) {
                            try {
                                if (status) {
                                    DepositHistoryModel depositHistoryModel = (DepositHistoryModel) response;
                                    if (depositHistoryModel.isStatus()) {
                                        // getLastPage is compared with the page just requested.
                                        // With a last page of 3, the response to page 3 sets
                                        // isLast and page 4 is never asked for.
                                        if (depositHistoryModel.getLastPage() <= page) {
                                            isLast = true;
                                        }
                                        // Removing the loading row and clearing the busy flag lets
                                        // the next scroll to the end load again.
                                        depositHistoryAdapter.showLoading(false);
                                        isLoading = false;
                                        depositHistoryList.addAll(depositHistoryModel.getDepositHistoryDataItems());
                                        depositHistoryAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // A failed load-more ends paging, removes the loading row and
                                    // shows the server message as a snackbar.
                                    isLast = true;
                                    isLoading = false;
                                    depositHistoryAdapter.showLoading(false);
                                    depositHistoryAdapter.notifyDataSetChanged();
                                    CommonModel commonModel = (CommonModel) response;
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
        } else {
            // The first page hands the progress layout to ApiCall and leaves isLoading alone,
            // since no scroll triggered it.
            new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/app_web/ws/v1.0/deposit.depositHistory",
                    params, DepositHistoryModel.class, false,
                    binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object response) {
                    try {
                        if (status) {
                            DepositHistoryModel depositHistoryModel = (DepositHistoryModel) response;
                            if (depositHistoryModel.isStatus()) {
                                if (depositHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // Rows are appended after the reset done by clearFlag, so page 1
                                // fills an empty list.
                                depositHistoryList.addAll(depositHistoryModel.getDepositHistoryDataItems());
                                depositHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonModel commonModel = (CommonModel) response;
                            // When the first page fails, the list is hidden and tvNoData shows the
                            // server's message instead.
                            binding.rvHistory.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(commonModel.getMessage());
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the item still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
