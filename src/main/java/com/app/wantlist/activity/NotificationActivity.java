/*
 * Shows the signed-in user's notifications in a vertical list that is loaded from the server one
 * page at a time, and opens a matching detail screen when a row is tapped. onCreate builds the
 * toolbar and the list, then asks for page 1. After that, the scroll listener asks for each later
 * page once the user scrolls down to the end. The fields page, isLoading and isLast are shared by
 * the scroll listener and the network callbacks, and together they decide whether another page may
 * be requested. A successful first page also sends a local broadcast with action "count".
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.NotificationAdapter;
import com.app.wantlist.databinding.ActivityNotificationBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.NotificationDataItem;
import com.app.wantlist.model.NotificationModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NotificationActivity extends AppCompatActivity {

    private String TAG = "NotificationActivity";
    private ActivityNotificationBinding binding;
    private Context mContext;
    private NotificationAdapter notificationAdapter;
    private ArrayList<NotificationDataItem> notificationList;
    /**
     * Copied from the layout manager on each downward scroll and used only for the end-of-list
     * test.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * Becomes true when the server reports that the page just loaded is the last one, or when a
     * paginated request fails. From then on the scroll listener no longer advances page.
     */
    private boolean isLast = false;
    /**
     * Set by the scroll listener when the end of the list is reached and cleared when a paginated
     * response arrives. While it is true, further scrolling cannot start a second request.
     */
    private boolean isLoading = false;
    /**
     * page is 1-based and is sent as the "page" parameter. limit is the page size, sent as
     * "limit".
     */
    private int page = 1, limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        mContext = this;
        notificationList = new ArrayList<>();
        setUpToolBar();
        // The adapter must exist before getNotification runs, because a fresh request calls
        // notifyDataSetChanged on it straight away.
        setDepositHistoryAdapter();
        // A fresh, non-paginated request: it resets to page 1 and uses the full progress layout
        // rather than the list footer.
        getNotification(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The built-in title is cleared so that only the custom title TextView inside the toolbar
        // layout shows text.
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_notification);
    }

    private void setDepositHistoryAdapter() {
        // The adapter is handed the same notificationList instance, so appending to that list and
        // then calling notifyDataSetChanged is enough to show new rows.
        notificationAdapter = new NotificationAdapter(mContext, notificationList, new NotificationAdapter.OnNotificationClickListener() {
            @Override
            public void onNotificationClick(NotificationDataItem notificationDataItem) {
                // The reason is matched without regard to case, and getReason() must not be null.
                // The service-related reasons open booking detail with the "id" extra, while
                // product, productDispute and order open order detail with the "order_id" extra. A
                // reason that matches no branch does nothing.
                if (notificationDataItem.getReason().equalsIgnoreCase("ServiceRequest")) {
                    startActivity(new Intent(mContext, BookingDetailActivity.class).putExtra("id", notificationDataItem.getReasonId()));
                } else if (notificationDataItem.getReason().equalsIgnoreCase("serviceDispute")) {
                    startActivity(new Intent(mContext, BookingDetailActivity.class).putExtra("id", notificationDataItem.getReasonId()));
                } else if (notificationDataItem.getReason().equalsIgnoreCase("service")) {
                    startActivity(new Intent(mContext, BookingDetailActivity.class).putExtra("id", notificationDataItem.getReasonId()));
                } else if (notificationDataItem.getReason().equalsIgnoreCase("product")) {
                    startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("order_id", notificationDataItem.getReasonId()));
                } else if (notificationDataItem.getReason().equalsIgnoreCase("productDispute")) {
                    startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("order_id", notificationDataItem.getReasonId()));
                } else if (notificationDataItem.getReason().equalsIgnoreCase("property")) {
                    startActivity(new Intent(mContext, PropertyDetailActivity.class).putExtra("id", notificationDataItem.getReasonId()));
                } else if (notificationDataItem.getReason().equalsIgnoreCase("order")) {
                    startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("order_id", notificationDataItem.getReasonId()));
                } else if (notificationDataItem.getReason().equalsIgnoreCase("ridebooking")) {
                    startActivity(new Intent(mContext, DeliveryServiceBookingActivity.class)
                            .putExtra("id", notificationDataItem.getReasonId()));
                } else if (notificationDataItem.getReason().equalsIgnoreCase("propertybooking")) {
                    // propertybooking opens no screen. Instead it returns RESULT_OK to the
                    // activity that started this one and closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        binding.rvHistory.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider));
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(notificationAdapter);

        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are handled; an upward scroll or a pass with dy of 0 is
                // ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        // Worked example: 10 items are loaded, 6 rows are on screen and the first
                        // visible position is 4. Since 6 + 4 = 10 >= 10, the end has been reached
                        // and the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // The flag is set before isLast is checked. So once the last page is
                            // known, isLoading stays true and later scrolls skip this block.
                            isLoading = true;
                            if (!isLast) {
                                // page is incremented before the request so that getNotification
                                // sends the new page number.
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
     * isFreshRequest resets to page 1 and empties the list. isFromPagination chooses between the
     * footer-loader request and the first-page request with the full-screen progress view.
     */
    private void getNotification(boolean isFreshRequest, boolean isFromPagination) {
        if (isFreshRequest) {
            page = 1;
            notificationList.clear();
            // The adapter is notified right after clearing, so it never refers to rows that are no
            // longer in the list.
            notificationAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored user id is read as an int and turned into a string for the form parameters.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        if (isFromPagination) {
            // The footer loader is posted to run after the current scroll callback. RecyclerView
            // rejects adapter notifications while it is scrolling or computing a layout.
            binding.rvHistory.post(new Runnable() {
                @Override
                public void run() {
                    notificationAdapter.showLoading(true);
                    notificationAdapter.notifyDataSetChanged();
                }
            });
            // No progress view is passed here, so the adapter's loading footer is the only sign of
            // work.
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
                                // Worked example: with lastPage 3 and page 3, the test 3 <= 3 sets
                                // isLast, so scrolling to the end again requests nothing.
                                if (notificationModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // The footer is hidden and isLoading is cleared before the rows
                                // are appended, so the next end-of-list scroll can fetch again.
                                notificationAdapter.showLoading(false);
                                isLoading = false;
                                // The new page's items go to the end, after the pages already
                                // loaded.
                                notificationList.addAll(notificationModel.getData());
                                notificationAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure the response is read as a CommonModel and its message is
                            // shown. isLast stops further paging, and isLoading is cleared so the
                            // footer state is consistent.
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
            // The first page shows the progress layout.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.market.example/app_web/ws/v1.0/general.myNotificationList", params, NotificationModel.class, false,
                    binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                // First-page result. It does not touch isLoading, because the scroll listener did
                // not set it for this request.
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
                                // The broadcast is sent only after a successful first page, not
                                // after later pages.
                                sendBroadcast();
                            }
                        } else {
                            CommonModel commonModel = (CommonModel) object;
                            // When the first page fails, the list is hidden and replaced by a text
                            // view showing the server's message.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends an in-process broadcast with action "count" and extra "message" = "notification". Only
     * receivers registered through LocalBroadcastManager get it.
     */
    private void sendBroadcast() {
        Intent intent = new Intent("count");
        intent.putExtra("message", "notification");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

}
