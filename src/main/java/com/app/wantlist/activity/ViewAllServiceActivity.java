/*
 * Shows a paged, vertically scrolling list of popular services fetched by POST, adding each page
 * to one shared list. onCreate reads the stored latitude and longitude, sets up the toolbar and
 * list, then requests page 1 behind the full-screen progress view. A scroll listener requests each
 * following page once the user reaches the bottom of the list. The fields page, isLoading and
 * isLast are shared by the scroll listener and the two result callbacks: the listener raises
 * isLoading and increments page before calling getAllService, and the load-more callback clears
 * isLoading when a page arrives.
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
import com.app.wantlist.adapter.ViewAllServiceAdapter;
import com.app.wantlist.databinding.ActivityViewAllBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ViewAllServiceActivity extends AppCompatActivity {
    private String TAG = ViewAllServiceActivity.class.getSimpleName();
    private ActivityViewAllBinding binding;
    private Context mContext;
    private ViewAllServiceAdapter viewAllServiceAdapter;
    private List<ServiceDataItem> serviceList;
    /**
     * Set once the server reports that the requested page is its last, or when a load-more request
     * fails; after that the scroll listener stops requesting pages.
     */
    private boolean isLast = false;
    /**
     * Guards against requesting the same page twice while a load-more request is still running,
     * since scroll events keep arriving during the request.
     */
    private boolean isLoading = false;
    /**
     * The page number sent to the server starts at 1; the initial load and any clearing reload
     * reset it to 1.
     */
    private int page = 1;
    private int limit = 10;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * An empty value means no coordinate is sent, because getAllService only adds non-empty
     * coordinates to the request.
     */
    private String latitude = "", longitude = "";
    private float VERTICAL_ITEM_SPACE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all);

        mContext = this;
        // The dimension comes back in pixels as a float and is cast to int when the item
        // decoration is built.
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        serviceList = new ArrayList<>();

        latitude = PrefsUtil.with(mContext).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");

        setUpToolBar();
        setRecentProductAdapter();
        // The initial load clears the list and resets page to 1, and uses the progress overlay
        // rather than the footer row in the list.
        getAllService(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_popular_service);
    }

    private void setRecentProductAdapter() {
        viewAllServiceAdapter = new ViewAllServiceAdapter(mContext, serviceList);
        binding.rvViewAll.addItemDecoration(new VerticalSpaceItemDecoration(((int) VERTICAL_ITEM_SPACE)));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvViewAll.setLayoutManager(linearLayoutManager);
        binding.rvViewAll.setNestedScrollingEnabled(false);
        binding.rvViewAll.setHasFixedSize(false);
        binding.rvViewAll.setItemAnimator(new DefaultItemAnimator());
        binding.rvViewAll.setAdapter(viewAllServiceAdapter);

        binding.rvViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger a page load; upward scrolls and
                // layout-only callbacks with dy 0 are ignored.
                if (dy > 0)
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // The bottom is reached when the visible children plus the first visible
                    // position cover every item. For example, with 10 items loaded, 4 rows visible
                    // and the first visible row at position 6, 4 + 6 >= 10, so the next page is
                    // requested.
                    if ((!isLoading) && (visibleItemCount + pastVisibleItems >= totalItemCount))
                    {
                        // Raised before isLast is checked, so once the last page has been reached
                        // the flag stays raised and later scrolls skip the request.
                        isLoading = true;
                        if (!isLast)
                        {
                            // Incremented before the call so the request parameters carry the next
                            // page number.
                            page++;
                            getAllService(false, true);
                        }
                    }
                }
            }
        });
    }

    private void getAllService(boolean clearFlag, boolean isOnLoadMore) {
        // A clearing load starts over at page 1 with an empty list and tells the adapter, so no
        // rows from an earlier load stay on screen.
        if (clearFlag) {
            page = 1;
            serviceList.clear();
            viewAllServiceAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored numeric user id is turned into a string by concatenation, because all request
        // parameters are strings.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        if(!latitude.equals("")){
            params.put("latitude", latitude);
        }
        if(!longitude.equals("")){
            params.put("longitude", longitude);
        }
        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));

        // The two branches send the same request and differ in how progress is shown: load-more
        // shows a footer row in the adapter, while the first load passes the progress layout to
        // ApiCall.
        if (isOnLoadMore) {
            // Posted rather than run directly because this path starts inside a RecyclerView
            // scroll callback, where notifying the adapter raises an IllegalStateException.
            binding.rvViewAll.post(new Runnable() {
                public void run() {
                    viewAllServiceAdapter.showLoading(true);
                    viewAllServiceAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/service.popularService", params, ServiceModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            ServiceModel serviceModel = (ServiceModel) obj;
                            if (serviceModel.isStatus()) {
                                // For example, if the server reports lastPage 3 and page 3 was
                                // just requested, 3 <= 3 sets isLast and no further pages are
                                // requested.
                                if (serviceModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                viewAllServiceAdapter.showLoading(false);
                                isLoading = false;
                                // New items are appended after the rows already loaded, so earlier
                                // pages stay in the list.
                                serviceList.addAll(serviceModel.getServiceDataItems());
                                viewAllServiceAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more is treated as the end of the list: paging stops,
                            // the footer is hidden, and the server message is shown in a snackbar.
                            isLast = true;
                            isLoading = false;
                            viewAllServiceAdapter.showLoading(false);
                            viewAllServiceAdapter.notifyDataSetChanged();
                            CommonModel falseModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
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
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/service.popularService", params, ServiceModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            ServiceModel serviceModel = (ServiceModel) obj;
                            if (serviceModel.isStatus()) {
                                if (serviceModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // isLoading is not touched here because the first load never
                                // raises it.
                                serviceList.addAll(serviceModel.getServiceDataItems());
                                viewAllServiceAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first load hides the list and shows the server message in
                            // the empty-state text instead.
                            CommonModel falseModel = (CommonModel) obj;
                            binding.rvViewAll.setVisibility(View.GONE);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
