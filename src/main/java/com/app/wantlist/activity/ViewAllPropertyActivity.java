/*
 * Lists recent properties in a paged vertical RecyclerView. onCreate builds the adapter around
 * propertyList and requests page 1, and the scroll listener asks for the next page when the last
 * row comes into view. isLoading keeps load-more requests from overlapping, and isLast ends paging
 * once a reply's last page is reached or a load-more fails. Both paths post to the same endpoint;
 * the first load uses the layout's progress view and reports failure in tvNoData, while load-more
 * uses the adapter's loading row and a snackbar. Unlike the product list, no location is sent.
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
import com.app.wantlist.adapter.ViewAllPropertyAdapter;
import com.app.wantlist.databinding.ActivityViewAllBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.model.PropertyModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ViewAllPropertyActivity extends AppCompatActivity {
    /**
     * Pixel spacing from the vertical_space dimension, truncated to int for the item decoration.
     */
    private float VERTICAL_ITEM_SPACE;
    private String TAG = ViewAllPropertyActivity.class.getSimpleName();
    private ActivityViewAllBinding binding;
    private Context mContext;
    private ViewAllPropertyAdapter viewAllPropertyAdapter;
    /**
     * Handed to the adapter at construction; every change is followed by notifyDataSetChanged.
     */
    private List<PropertyDataItem> propertyList;
    /**
     * Becomes true when a reply's last page is at or below page, or a load-more fails; clearFlag
     * does not reset it.
     */
    private boolean isLast = false;
    /**
     * Set in the scroll listener before a load-more and cleared only by a load-more reply that
     * fails or has a true model status.
     */
    private boolean isLoading = false;
    /**
     * page is 1-based; limit requests 10 properties per page.
     */
    private int page = 1, limit = 10;
    /**
     * Refreshed on each downward scroll to test whether the last row is on screen.
     */
    private int visibleItemCount, pastVisibleItems, totalItemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ViewAllPropertyActivity.this, R.layout.activity_view_all);
        mContext = ViewAllPropertyActivity.this;
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        propertyList = new ArrayList<>();
        setUpToolBar();
        // The adapter has to exist before getAllProperty, because clearing notifies it.
        setRecentPropertyAdapter();
        // Starts at page 1 with an empty list through the first-load path.
        getAllProperty(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_recent_properties);
    }

    private void setRecentPropertyAdapter() {
        viewAllPropertyAdapter = new ViewAllPropertyAdapter(mContext, propertyList);
        binding.rvViewAll.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvViewAll.setLayoutManager(linearLayoutManager);
        binding.rvViewAll.setNestedScrollingEnabled(false);
        binding.rvViewAll.setHasFixedSize(false);
        binding.rvViewAll.setItemAnimator(new DefaultItemAnimator());
        binding.rvViewAll.setAdapter(viewAllPropertyAdapter);

        //item_load_more Listener
        binding.rvViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward or purely horizontal scrolls never trigger paging.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // e.g. 20 items, first visible 16 and 4 rows visible gives 16 + 4 = 20 >=
                        // 20, so the next page is fetched.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the isLast check, so after the last page scrolling stops
                            // issuing requests.
                            isLoading = true;

                            if (!isLast) {
                                // Incremented first so the request parameters carry the new page
                                // number.
                                page += 1;
                                getAllProperty(false, true);
                            }
                        }
                    }
                }
            }
        });

    }

    private void getAllProperty(boolean clearFlag, boolean isOnLoadMore) {
        // A clearing load restarts at page 1 and empties the list before the new rows arrive.
        if (clearFlag) {
            page = 1;
            propertyList.clear();
            viewAllPropertyAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params;
        {
            params = new LinkedHashMap<>();
            // The stored int user id is sent as a string.
            params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
            params.put("page", "" + page);
            params.put("limit", "" + limit);
            params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));
        }
        if (isOnLoadMore) {
            // Posted because this path starts inside onScrolled, where RecyclerView does not
            // accept adapter change notifications.
            binding.rvViewAll.post(new Runnable() {
                public void run() {
                    viewAllPropertyAdapter.showLoading(true);
                    viewAllPropertyAdapter.notifyDataSetChanged();
                }
            });

            // No progress view is passed; the adapter's loading row shows progress instead.
            new ApiCall(mContext,
                    binding.coordinatorlayout,
                    "https://catalog.example/app_web/ws/v1.0/property.recentProperty",
                    params,
                    PropertyModel.class,
                    false,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onAsync(AsyncTask asyncTask) {

                        }


                        @Override
                        public void onResult(boolean status, Object obj) {
                            try {
                                if (status) {
                                    PropertyModel propertyModel = (PropertyModel) obj;
                                    if (propertyModel.isStatus()) {
                                        // e.g. lastPage 2 with page 2 sets isLast, ending further
                                        // requests.
                                        if (propertyModel.getLastPage() <= page) {
                                            isLast = true;
                                        }
                                        // Hides the loading row and clears isLoading before
                                        // appending, so a later scroll may page again.
                                        viewAllPropertyAdapter.showLoading(false);
                                        isLoading = false;
                                        propertyList.addAll(propertyModel.getPropertyDataItems());
                                        viewAllPropertyAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // A failed load-more ends paging, keeps existing rows and
                                    // shows the server message in a snackbar.
                                    isLast = true;
                                    isLoading = false;
                                    viewAllPropertyAdapter.showLoading(false);
                                    viewAllPropertyAdapter.notifyDataSetChanged();
                                    CommonModel commonModel = (CommonModel) obj;
                                    SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancelled() {

                        }
                    }, "POST");

        } else {
            // First-page request using the layout's progress view.
            new ApiCall(mContext,
                    binding.coordinatorlayout,
                    "https://catalog.example/app_web/ws/v1.0/property.recentProperty",
                    params,
                    PropertyModel.class,
                    false,
                    binding.layoutProgress.llProgress,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onAsync(AsyncTask asyncTask) {
                        }

                        @Override
                        public void onResult(boolean status, Object obj) {
                            try {
                                if (status) {
                                    PropertyModel propertyModel = (PropertyModel) obj;
                                    if (propertyModel.isStatus()) {
                                        if (propertyModel.getLastPage() <= page) {
                                            isLast = true;
                                        }
                                        // Appends to the list that onCreate emptied through
                                        // clearFlag.
                                        propertyList.addAll(propertyModel.getPropertyDataItems());
                                        viewAllPropertyAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // A failed first load hides the list and shows the server
                                    // message in tvNoData.
                                    CommonModel commonModel = (CommonModel) obj;
                                    binding.rvViewAll.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setText(commonModel.getMessage());
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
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
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
