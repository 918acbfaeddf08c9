/*
 * Lists notifications for the signed-in user on a partner-styled screen, loading them from the
 * server page by page as the user scrolls down. onCreate sets the toolbar and the list, then
 * requests page 1 with a full-screen progress view. The scroll listener requests later pages and
 * shows a footer loader while each one loads. page, isLoading and isLast are shared by the scroll
 * listener and the network callbacks to stop duplicate or extra requests. Tapping a row has no
 * effect, and no broadcast is sent.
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
import com.app.wantlist.adapter.NotificationPartnerAdapter;
import com.app.wantlist.databinding.ActivityNotificationPartnerBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.NotificationDataItem;
import com.app.wantlist.model.NotificationModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NotificationPartnerActivity extends AppCompatActivity {

    private String TAG = "NotificationActivity";
    private ActivityNotificationPartnerBinding binding;
    private Context mContext;
    private NotificationPartnerAdapter notificationAdapter;
    private ArrayList<NotificationDataItem> notificationList;
    /**
     * Refreshed on every downward scroll and used only to decide whether the last row is on
     * screen.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * Set once the server's lastPage is reached or a paginated request fails. After that, page is
     * not advanced again.
     */
    private boolean isLast = false;
    /**
     * True while a paginated request is pending, so fast scrolling cannot queue a second one.
     */
    private boolean isLoading = false;
    /**
     * page starts at 1 and is sent with each request. limit fixes the page size at 10.
     */
    private int page = 1, limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_partner);
        mContext = this;
        notificationList = new ArrayList<>();
        setUpToolBar();
        // The adapter is created before the first load, because the fresh request notifies it at
        // once.
        setDepositHistoryAdapter();
        getNotification(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The default title is cleared so that only the custom title view in the toolbar layout is
        // visible.
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_notification);
    }

    private void setDepositHistoryAdapter() {
        // The click listener has an empty body, so tapping a notification here does nothing.
        notificationAdapter = new NotificationPartnerAdapter(mContext, notificationList, new NotificationPartnerAdapter.OnNotificationClickListener() {
            @Override
            public void onNotificationClick(NotificationDataItem notificationDataItem) {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvNotification.setLayoutManager(linearLayoutManager);
        // Uses the partner divider drawable between rows.
        binding.rvNotification.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_partner));
        binding.rvNotification.setNestedScrollingEnabled(false);
        binding.rvNotification.setHasFixedSize(false);
        binding.rvNotification.setItemAnimator(new DefaultItemAnimator());
        binding.rvNotification.setAdapter(notificationAdapter);

        binding.rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load; dy of 0 or below is ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        // Worked example: with 20 items, 5 rows visible and the first visible
                        // position at 15, the sum 5 + 15 = 20 reaches the total, so page becomes 3
                        // and the next page is fetched.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // isLoading is set before the isLast check. Once the last page has
                            // been seen, it stays true and the listener stops testing.
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                getNotification(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * isFreshRequest resets page and empties the shared list. isFromPagination chooses the
     * footer-loader request instead of the full-screen progress one.
     */
    private void getNotification(boolean isFreshRequest, boolean isFromPagination) {
        if (isFreshRequest) {
            page = 1;
            notificationList.clear();
            // The adapter is notified right after clearing, so it does not hold positions for
            // removed rows.
            notificationAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        if (isFromPagination) {
            // The footer is shown in a posted runnable because notifying the adapter during a
            // scroll callback is rejected by RecyclerView.
            binding.rvNotification.post(new Runnable() {
                @Override
                public void run() {
                    notificationAdapter.showLoading(true);
                    notificationAdapter.notifyDataSetChanged();
                }
            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.market.example/app_web/ws/v1.0/general.myNotificationList", params, NotificationModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean isSuccess, Object object) {
                    try {
                        if (isSuccess) {
                            NotificationModel notificationModel = (NotificationModel) object;
                            if (notificationModel.isStatus()) {
                                // Worked example: a response with lastPage 2 while page is 2 marks
                                // this as the final page.
                                if (notificationModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // The footer is hidden and isLoading is cleared before the new
                                // items are appended, so the next end-of-list scroll can load
                                // again.
                                notificationAdapter.showLoading(false);
                                isLoading = false;
                                notificationList.addAll(notificationModel.getData());
                                notificationAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On a failed page, paging stops for good and the error message from
                            // the CommonModel appears in a snackbar.
                            isLast = true;
                            isLoading = false;
                            notificationAdapter.showLoading(false);
                            notificationAdapter.notifyDataSetChanged();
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
            // The first page uses the full-screen progress.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.market.example/app_web/ws/v1.0/general.myNotificationList", params, NotificationModel.class, false,
                    binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                // First-page result: items fill the empty list. isLoading is left alone because no
                // scroll set it.
                @Override
                public void onResult(boolean isSuccess, Object object) {
                    try {
                        if (isSuccess) {
                            NotificationModel notificationModel = (NotificationModel) object;
                            if (notificationModel.isStatus()) {
                                if (notificationModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                notificationList.addAll(notificationModel.getData());
                                notificationAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // If the first page fails, the list is hidden and the server's message
                            // is shown in the no-data text view.
                            CommonModel commonModel = (CommonModel) object;
                            binding.rvNotification.setVisibility(View.GONE);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow triggers the same handling as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
