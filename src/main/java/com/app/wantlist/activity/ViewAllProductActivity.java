/*
 * Lists recently added products in a paged vertical RecyclerView. onCreate reads the stored
 * location, builds the adapter around productList and requests page 1; after that the scroll
 * listener requests the next page once the last row comes into view. isLoading prevents
 * overlapping load-more requests, and isLast stops paging once a reply's last page has been
 * reached or a load-more fails. The first load and load-more requests hit the same endpoint but
 * differ in how progress is shown and how a failure is reported.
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
import com.app.wantlist.adapter.ViewAllProductAdapter;
import com.app.wantlist.databinding.ActivityViewAllBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ViewAllProductActivity extends AppCompatActivity {
    /**
     * Spacing in pixels from the vertical_space dimension, truncated to int when the item
     * decoration is built.
     */
    private float VERTICAL_ITEM_SPACE;
    private String TAG = ViewAllProductActivity.class.getSimpleName();
    private ActivityViewAllBinding binding;
    private Context mContext;
    private ViewAllProductAdapter viewAllProductAdapter;
    /**
     * Passed to the adapter at construction; each change here is followed by notifyDataSetChanged
     * so the list redraws.
     */
    private List<ProductDataItem> productList;
    /**
     * Set once a reply's last page is not greater than page, or a load-more fails; clearFlag does
     * not reset it.
     */
    private boolean isLast = false;
    /**
     * Set by the scroll listener before a load-more and cleared by a load-more reply that fails or
     * has a true model status; the first-page request never touches it.
     */
    private boolean isLoading = false;
    /**
     * page is the 1-based page number sent to the server; limit asks for 10 items per page.
     */
    private int page = 1, limit = 10;
    /**
     * An empty stored value keeps that key out of the request.
     */
    private String latitude = "", longitude = "";
    /**
     * Scratch values refreshed on each downward scroll to test whether the last row is visible.
     */
    private int visibleItemCount, pastVisibleItems, totalItemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ViewAllProductActivity.this, R.layout.activity_view_all);
        mContext = ViewAllProductActivity.this;
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        productList = new ArrayList<>();
        // Read once here, so a location stored while this screen is open is not used until the
        // activity is created again.
        latitude = PrefsUtil.with(mContext).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");
        setUpToolBar();
        // The adapter must exist before getAllProduct, which calls notifyDataSetChanged on it when
        // clearing.
        setRecentProductAdapter();
        // clearFlag true starts from page 1 with an empty list; isOnLoadMore false picks the
        // first-load path with the full progress view.
        getAllProduct(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_recent_product);
    }

    private void setRecentProductAdapter() {
        viewAllProductAdapter = new ViewAllProductAdapter(mContext, productList);
        binding.rvViewAll.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvViewAll.setLayoutManager(linearLayoutManager);
        binding.rvViewAll.setNestedScrollingEnabled(false);
        binding.rvViewAll.setHasFixedSize(false);
        binding.rvViewAll.setItemAnimator(new DefaultItemAnimator());
        binding.rvViewAll.setAdapter(viewAllProductAdapter);

        //item_load_more Listener
        binding.rvViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls, with positive dy, can trigger paging.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // The end is reached when the first visible position plus the visible row
                        // count covers the item count; e.g. 10 items, first visible 6 and 4 rows
                        // on screen gives 6 + 4 = 10 >= 10, so page 2 is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set even when isLast is true, so once the end is reached later
                            // scrolls pass the isLoading check without any request.
                            isLoading = true;

                            if (!isLast) {
                                // page advances before the call so the request parameters carry
                                // the new page number.
                                page += 1;
                                getAllProduct(false, true);
                            }
                        }
                    }
                }
            }
        });

    }

    private void getAllProduct(boolean clearFlag, boolean isOnLoadMore) {
        // Resets paging and empties the list so a fresh load does not append to old rows.
        if (clearFlag) {
            page = 1;
            productList.clear();
            viewAllProductAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params;
        {
            params = new LinkedHashMap<>();
            // The stored user id is an int and is sent as its decimal string.
            params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
            params.put("page", "" + page);
            params.put("limit", "" + limit);
            params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));

            // Location keys are added only for non-empty stored values.
            if (!latitude.equals("")) {
                params.put("latitude", latitude);
            }
            if (!longitude.equals("")) {
                params.put("longitude", longitude);
            }
        }
        if (isOnLoadMore) {
            // Posted to the RecyclerView rather than run directly because this path starts inside
            // onScrolled, where adapter change notifications are not allowed.
            binding.rvViewAll.post(new Runnable() {
                public void run() {
                    viewAllProductAdapter.showLoading(true);
                    viewAllProductAdapter.notifyDataSetChanged();
                }
            });

            // No progress view is passed here; the adapter's loading row shows progress instead.
            new ApiCall(mContext,
                    binding.coordinatorlayout,
                    "https://catalog.example/app_web/ws/v1.0/product.recentlyAddedProduct",
                    params,
                    ProductModel.class,
                    false,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onAsync(AsyncTask asyncTask) {

                        }


                        @Override
                        public void onResult(boolean status, Object obj) {
                            try {
                                if (status) {
                                    ProductModel productModel = (ProductModel) obj;
                                    if (productModel.isStatus()) {
                                        // lastPage not above page marks the end; e.g. lastPage 3
                                        // with page 3 sets isLast, so later scrolls request
                                        // nothing more.
                                        if (productModel.getLastPage() <= page) {
                                            isLast = true;
                                        }
                                        // Hides the loading row and reopens paging before
                                        // appending the new items.
                                        viewAllProductAdapter.showLoading(false);
                                        isLoading = false;
                                        productList.addAll(productModel.getProductDataItemList());
                                        viewAllProductAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // A failed load-more stops paging, keeps the rows already
                                    // shown and reports the server message in a snackbar.
                                    isLast = true;
                                    isLoading = false;
                                    viewAllProductAdapter.showLoading(false);
                                    viewAllProductAdapter.notifyDataSetChanged();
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
            // First-page request, passing the layout's progress view to ApiCall.
            new ApiCall(mContext,
                    binding.coordinatorlayout,
                    "https://catalog.example/app_web/ws/v1.0/product.recentlyAddedProduct",
                    params,
                    ProductModel.class,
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
                                    ProductModel productModel = (ProductModel) obj;
                                    if (productModel.isStatus()) {
                                        // A single-page result sets isLast at once, so scrolling
                                        // never asks for page 2.
                                        if (productModel.getLastPage() <= page) {
                                            isLast = true;
                                        }
                                        productList.addAll(productModel.getProductDataItemList());
                                        viewAllProductAdapter.notifyDataSetChanged();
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
            // The up arrow behaves like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
