/*
 * Shows accommodation search results in a two-column grid, ten per page, from the
 * searchAccomodation endpoint. Each request sends the keyword from the launching intent and the
 * current filter values. onCreate prepares the toolbar, the sort bottom sheet, the click listeners
 * and the grid, and getIntentData then starts the first request. The scroll listener fetches
 * further pages when the user nears the end of the loaded rows, and returning from the filter
 * screen with RESULT_OK clears the list and starts again from page 1. page, isLast and isLoading
 * are shared by the scroll listener, getAccommodation and its callbacks, while propertyList is the
 * adapter's own backing list and is changed in place.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.SearchAccommodationAdapter;
import com.app.wantlist.adapter.SortAdapter;
import com.app.wantlist.databinding.ActivitySearchAccommodationBinding;
import com.app.wantlist.helper.GridSpacingItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.AmenitiesDataItem;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterAccommodationModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.model.PropertyModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchAccommodationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code that matches the filter screen's result in onActivityResult.
     */
    private static final int REQUEST_FILTER = 100;
    private ActivitySearchAccommodationBinding binding;
    private String TAG = "SearchAccommodationActivity";
    private Context mContext;
    private SearchAccommodationAdapter searchAccommodationAdapter;
    private List<PropertyDataItem> propertyList;
    /**
     * Gap between grid cells, read from a dimension resource in onCreate and truncated to int for
     * the item decoration.
     */
    private float GRID_ITEM_SPACE;
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    private int limit = 10, page = 1;
    private boolean isLast = false;
    private boolean isLoading = false;
    /**
     * Starts as the object from FilterAccommodationModel.getInstance and is replaced by the one
     * the filter screen returns; getAccommodation reads its values on each request.
     */
    private FilterAccommodationModel filterAccommodationModel;
    private BottomSheetDialog dialogSort;
    /**
     * Stays empty unless the launching intent carries a keyword extra; it is sent as
     * search_keyword.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_accommodation);
        mContext = this;
        propertyList = new ArrayList<>();
        filterAccommodationModel = FilterAccommodationModel.getInstance();
        GRID_ITEM_SPACE = getResources().getDimension(R.dimen.grid_space);

        setUpToolBar();
        initSortByBottomSheet();
        setClickListener();
        // setAdapter must run before getIntentData, because the first request notifies the adapter
        // while it clears the list.
        setAdapter();
        getIntentData();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_accommodation);
    }

    private void getIntentData() {
        // Both branches start the same clearing first-page request; the extra only changes the
        // keyword sent with it.
        if (getIntent().hasExtra("keyword")) {
            keyword = getIntent().getStringExtra("keyword");
            getAccommodation(true, false);
        }else{
            getAccommodation(true, false);
        }
    }

    private void setClickListener() {
        binding.llSort.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
    }

    private void setAdapter() {
        searchAccommodationAdapter = new SearchAccommodationAdapter(mContext, propertyList);
        // Spacing for a grid of 2 columns, matching the span count of the manager created below.
        binding.rvAccommodation.addItemDecoration(new GridSpacingItemDecoration(2, (int) GRID_ITEM_SPACE, false));

        final GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        binding.rvAccommodation.setLayoutManager(manager);
        binding.rvAccommodation.setNestedScrollingEnabled(false);
        binding.rvAccommodation.setHasFixedSize(false);
        binding.rvAccommodation.setItemAnimator(new DefaultItemAnimator());
        binding.rvAccommodation.setAdapter(searchAccommodationAdapter);

        // In the 2-span grid, each result cell returns 1 and sits beside another; the default
        // branch covers every view type except the loader.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (searchAccommodationAdapter.getItemViewType(position)) {
                    case SearchAccommodationAdapter.VIEW_TYPE_LOADER:
                        // the loader row takes the whole row
                        return 2;
                    default:
                        return 1;
                }

            }
        });

        binding.rvAccommodation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Same end-of-list trigger as in a linear list: with 8 children shown from
                // position 2 and 10 items loaded, 8 + 2 >= 10 requests the next page.
                if (dy > 0) {
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Raised before the isLast check, so after the last page it stays set
                        // until a clearing request resets it.
                        isLoading = true;

                        if (!isLast) {
                            page++;
                            getAccommodation(false, true);
                        }
                    }
                }
            }
        });
    }

    private void initSortByBottomSheet() {
        // The sheet's layout is inflated without a parent and handed to the dialog, and the
        // rv_sort RecyclerView is then looked up through the dialog.
        View attachmentSheet = getLayoutInflater().inflate(R.layout.layout_sort, null);
        dialogSort = new BottomSheetDialog(this);
        dialogSort.setContentView(attachmentSheet);
        dialogSort.setCanceledOnTouchOutside(true);
        dialogSort.setCancelable(true);
        RecyclerView rvLanguage = dialogSort.findViewById(R.id.rv_sort);
        setAdapter(rvLanguage);
    }

    private void setAdapter(RecyclerView recyclerView) {
        // Sort labels come from the sort_price string-array resource and are copied into a mutable
        // ArrayList for the adapter.
        String arraySortPrice[] = getResources().getStringArray(R.array.sort_price);
        List<String> sortList = new ArrayList<>(Arrays.asList(arraySortPrice));

        SortAdapter sortAdapter = new SortAdapter(mContext, sortList, new SortAdapter.OnSortingSelectedListener() {
            @Override
            public void onSortingSelected(String type, int pos) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(sortAdapter);
    }

    /**
     * Sends one page request carrying the keyword and the filters. isClearFlag resets paging and
     * the list to page 1 and shows the grid again in place of the no-data text. isOnLoadMore
     * selects the request with the footer loader; otherwise the full-screen progress request runs.
     */
    private void getAccommodation(boolean isClearFlag, boolean isOnLoadMore) {
        if (isClearFlag) {
            page = 1;
            // A clearing call also resets isLast and isLoading, so a new search or filter can page
            // again after an earlier one ran out.
            isLast = false;
            isLoading = false;
            propertyList.clear();
            searchAccommodationAdapter.notifyDataSetChanged();
            // Brings back the grid that an earlier failed first page hid.
            binding.rvAccommodation.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        params.put("search_keyword", keyword);
        // filters params
        params.put("room_type", "" + filterAccommodationModel.getRoomType());
        params.put("property_type", "" + filterAccommodationModel.getPropertyType());
        params.put("price", "" + filterAccommodationModel.getPrice());
        // Amenity ids go as one comma-joined string built by createAmenities.
        params.put("amenities", "" + createAmenities());
        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));

        if (isOnLoadMore) {
            // Posted, so the loader row is added after the current scroll callback rather than
            // inside it.
            binding.rvAccommodation.post(new Runnable() {
                public void run() {
                    searchAccommodationAdapter.showLoading(true);
                    searchAccommodationAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout,
                    "https://backend.example/app_web/ws/v1.0/search.searchAccomodation", params,
                    PropertyModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {
                }

                @Override
                public void onResult(boolean result, Object object) {
                    try {
                        if (result) {
                            PropertyModel propertyModel = (PropertyModel) object;
                            if (propertyModel.isStatus()) {
                                // End-of-data check: with lastPage 4, the response for page 4 or
                                // any later page sets isLast.
                                if (propertyModel.getLastPage() <= page) {
                                    isLast = true;
                                }

                                // Turning the loader off and clearing isLoading let the scroll
                                // listener request the following page.
                                searchAccommodationAdapter.showLoading(false);
                                isLoading = false;

                                propertyList.addAll(propertyModel.getPropertyDataItems());
                                searchAccommodationAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more stops paging and removes the footer loader, then
                            // shows the message from the failure object, read as a CommonModel,
                            // while the loaded results stay on screen.
                            isLast = true;
                            isLoading = false;
                            searchAccommodationAdapter.showLoading(false);
                            searchAccommodationAdapter.notifyDataSetChanged();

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
            // First-page request, using the full-screen progress layout while it runs.
            new ApiCall(mContext, binding.coordinatorlayout,
                    "https://backend.example/app_web/ws/v1.0/search.searchAccomodation", params,
                    PropertyModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {
                }

                @Override
                public void onResult(boolean result, Object object) {
                    try {
                        if (result) {
                            PropertyModel propertyModel = (PropertyModel) object;
                            if (propertyModel.isStatus()) {
                                if (propertyModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                propertyList.addAll(propertyModel.getPropertyDataItems());
                                searchAccommodationAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first page hides the grid and shows the server's message in
                            // the no-data text; the next clearing request reverses this.
                            CommonModel commonModel = (CommonModel) object;
                            binding.rvAccommodation.setVisibility(View.GONE);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the filter screen reruns the search; any other result leaves the
        // current results as they are.
        if (requestCode == REQUEST_FILTER) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("filterModel")) {
                    // The filter model is replaced only when the result carries one; otherwise the
                    // current filters are reused for the new page-1 request.
                    filterAccommodationModel = (FilterAccommodationModel) data.getSerializableExtra("filterModel");
                }

                getAccommodation(true, false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View view) {
        // Only the filter row is handled here; any other id falls through to the default branch.
        switch (view.getId()) {
            case R.id.ll_filter:
                Intent iFilter = new Intent(mContext, FilterAccommodationActivity.class);
                startActivityForResult(iFilter, REQUEST_FILTER);
                break;
            default:
                break;
        }
    }

    /**
     * Joins the selected amenity ids with commas: ids 4 and 7 build "4," and then "4,7,", and the
     * trailing comma is cut off to leave "4,7". A null list or an empty one yields an empty
     * string.
     */
    private String createAmenities() {
        String separator = ",";
        ArrayList<AmenitiesDataItem> amenitiesList = filterAccommodationModel.getAmenitiesDataItemList();
        String amenities = "";

        if (amenitiesList != null) {
            StringBuilder sb = new StringBuilder(filterAccommodationModel.getAmenitiesDataItemList().size());
            for (int i = 0; i < filterAccommodationModel.getAmenitiesDataItemList().size(); i++) {
                sb.append(filterAccommodationModel.getAmenitiesDataItemList().get(i).getId());
                sb.append(separator);
            }

            // The length check keeps substring from being called with an end of -1 when the list
            // is empty.
            if (sb.length() > 0)
                amenities = sb.substring(0, sb.length() - 1);

            Log.e(TAG, "createAmenities: " + amenities);
        }

        return amenities;
    }

}
