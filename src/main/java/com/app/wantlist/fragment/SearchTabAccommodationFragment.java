/*
 * Searches accommodations by filter, sort, keyword and location, and shows the results in a
 * two-column grid that loads more pages as the user scrolls. A parent calls refreshList to set the
 * search inputs and start a fresh search. A local broadcast on "property" with message "refresh"
 * restarts the same search. getAccommodation either resets to page 1 and replaces the list behind
 * the progress layout, or appends the next page while a full-width loader row shows. The
 * searchGeneration counter lets load-more results from an earlier search be dropped once a fresh
 * search starts.
 */
package com.app.wantlist.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.SearchAccommodationAdapter;
import com.app.wantlist.databinding.FragmentSearchTabAccommodationBinding;
import com.app.wantlist.helper.GridSpacingItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterAccommodationModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.model.PropertyModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchTabAccommodationFragment extends Fragment {

    private Context mContext;
    private FragmentSearchTabAccommodationBinding binding;

    /**
     * Scroll metrics refreshed on each downward scroll to tell whether the last item has come into
     * view.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * The page is counted from 1. A fresh search resets it, and it is incremented just before each
     * load-more request so that request asks for the new page.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Set when the server's last page is at or below the current page, or when a load-more request
     * fails. Once set, no further pages are requested until a fresh search.
     */
    private boolean isLast = false;
    /**
     * Blocks further load-more triggers while a page is in flight.
     */
    private boolean isLoading = false;
    /**
     * Incremented by every fresh search. Each request captures it, so a load-more reply can tell
     * if a newer search has started since it was sent.
     */
    private int searchGeneration = 0;
    private float GRID_ITEM_SPACE;
    private List<PropertyDataItem> list;
    private SearchAccommodationAdapter adapter;
    private FilterAccommodationModel filterAccommodationModel;
    private String keyword = "";
    private String sortBy = "";
    /**
     * Result-count label supplied by refreshList. Result callbacks write to it, so refreshList
     * must run before any search completes.
     */
    private TextView tvResult;
    /**
     * An empty latitude or longitude means that coordinate is left out of the request.
     */
    private String latitude = "";
    private String longitude = "";


    private BroadcastReceiver mMessageReceiver;

    public SearchTabAccommodationFragment() {

    }

    public static SearchTabAccommodationFragment getInstance() {
        return new SearchTabAccommodationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tab_accommodation, container, false);

        init();
        // init runs first because it sets mContext, which is needed to register the receiver.
        initBroadcast();

        return binding.getRoot();
    }

    private void initBroadcast() {
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the exact message "refresh" starts a fresh search with the current inputs.
                // An empty or other message is ignored.
                String value = intent.getStringExtra("message");

                if (!Validator.isEmpty(value)) {
                    if (value.equals("refresh")) {
                        getAccommodation(true, false);
                    }
                }
            }
        };

        // Register mMessageReceiver to receive messages.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("property"));
    }

    private void init() {
        mContext = binding.getRoot().getContext();
        GRID_ITEM_SPACE = getResources().getDimension(R.dimen.grid_space);

        list = new ArrayList<>();
        adapter = new SearchAccommodationAdapter(mContext, list);

        binding.rvAccommodation.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
        final GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        binding.rvAccommodation.setLayoutManager(manager);
        binding.rvAccommodation.setItemAnimator(new DefaultItemAnimator());
        binding.rvAccommodation.setAdapter(adapter);

        // GridLayoutManager asks this for each position. The values returned must stay within the
        // span count of 2 given above.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the loader row takes the full row
                switch (adapter.getItemViewType(position)) {
                    case SearchAccommodationAdapter.VIEW_TYPE_LOADER:
                        return 2;
                    default:
                        return 1;
                }
            }
        });

        binding.rvAccommodation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // The child count is the number of laid-out rows, and the first visible
                    // position is an adapter index.
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // For example, 6 visible children with the first visible at 14 and 20
                        // items in total gives 20 >= 20, so the next page is fetched. isLoading is
                        // set even when isLast is true, which stops further checks until a fresh
                        // search clears it.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = true;

                            if (!isLast) {
                                page++;
                                getAccommodation(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the search inputs and starts again from page 1. filterAccommodationModel and tvResult
     * are used without null checks, so both must be non-null.
     */
    public void refreshList(FilterAccommodationModel filterAccommodationModel, String sortBy, String keyword,
                            String latitude, String longitude, TextView tvResult) {
        this.filterAccommodationModel = filterAccommodationModel;
        this.sortBy = sortBy;
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tvResult = tvResult;

        getAccommodation(true, false);
    }

    private void getAccommodation(boolean showProgressBar, boolean isOnLoadMore) {
        // A fresh search resets paging and loading state and bumps the generation so older
        // load-more replies are dropped. It also clears the grid, hides the loader row and shows
        // the grid again in place of the no-data text.
        if (showProgressBar) {
            page = 1;
            isLast = false;
            isLoading = false;
            searchGeneration++;

            list.clear();
            adapter.showLoading(false);
            adapter.notifyDataSetChanged();
            binding.rvAccommodation.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }

        // Captured now so the load-more callback can compare it with the counter when the reply
        // arrives.
        final int generation = searchGeneration;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        params.put("search_keyword", keyword);

        // A zero or negative room or property type means no filter, so the parameter is left out.
        if (filterAccommodationModel.getRoomType() > 0) {
            params.put("room_type", "" + filterAccommodationModel.getRoomType());
        }

        if (filterAccommodationModel.getPropertyType() > 0) {
            params.put("property_type", "" + filterAccommodationModel.getPropertyType());
        }

        // With price 2000 the range is "0-2000". With price 0 and max price 3000 it is "0-3000".
        // With both at 0 it falls back to "0-5000".
        if (filterAccommodationModel.getPrice() > 0) {
            params.put("price_range", "0-" + filterAccommodationModel.getPrice());
        } else {
            params.put("price_range", "0-" + (filterAccommodationModel.getMaxPrice() > 0 ? filterAccommodationModel.getMaxPrice() : "5000"));
        }

        // Amenities are sent only when at least one amenity id was selected.
        String amenities = createAmenities();
        if (!amenities.equals("")) {
            params.put("amenities", amenities);
        }

        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));

        if (!latitude.equals("")) {
            params.put("latitude", latitude);
        }

        if (!longitude.equals("")) {
            params.put("longitude", longitude);
        }

        if (!sortBy.equals("")) {
            params.put("sort_by", sortBy);
        }

        if (isOnLoadMore) {
            // Posting delays the adapter change until after the scroll callback that triggered
            // load-more, where RecyclerView does not expect data-set notifications.
            binding.rvAccommodation.post(new Runnable() {
                @Override
                public void run() {
                    adapter.showLoading(true);
                    adapter.notifyDataSetChanged();
                }
            });

            // Load-more uses the overload without a progress layout, because the loader row shows
            // progress inside the grid.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/search.searchAccomodation", params, PropertyModel.class, false,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean status, Object object) {
                            // Drops a reply from a search that a newer fresh search has replaced,
                            // so old pages are not added to the new results.
                            if (generation != searchGeneration) {
                                return;
                            }
                            try {
                                if (status) {
                                    PropertyModel model = (PropertyModel) object;

                                    if (model.isStatus()) {

                                        // For example, a last page of 3 with page 3 marks the end,
                                        // so scrolling asks for no page 4.
                                        if (model.getLastPage() <= page) {
                                            isLast = true;
                                        }

                                        adapter.showLoading(false);
                                        isLoading = false;
                                        list.addAll(model.getPropertyDataItems());
                                        adapter.notifyDataSetChanged();

                                        // The count is the number of items loaded so far, not a
                                        // total from the server.
                                        tvResult.setText("(" + list.size() + ")");
                                    }
                                } else {
                                    // A failed page stops paging and clears the loader row so the
                                    // grid does not keep waiting. The message is then shown in a
                                    // snackbar.
                                    isLast = true;
                                    isLoading = false;

                                    adapter.showLoading(false);
                                    adapter.notifyDataSetChanged();

                                    CommonModel commonModel = (CommonModel) object;
                                    SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAsync(AsyncTask task) {

                        }

                        @Override
                        public void onCancelled() {

                        }
                    }, "POST");
        } else {
            // The fresh-search request shows the progress layout and replaces the list rather than
            // appending to it.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/search.searchAccomodation", params, PropertyModel.class, false,
                    binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean status, Object object) {
                            try {
                                if (status) {
                                    PropertyModel model = (PropertyModel) object;

                                    if (model.isStatus()) {
                                        if (model.getLastPage() <= page) {
                                            isLast = true;
                                        }
                                        list.clear();
                                        list.addAll(model.getPropertyDataItems());
                                        adapter.notifyDataSetChanged();

                                        tvResult.setText("(" + list.size() + ")");
                                    }
                                } else {
                                    CommonModel model = (CommonModel) object;
                                    // On failure the grid is hidden and the server's message takes
                                    // its place in tvNoData, with the count shown as 0.
                                    binding.rvAccommodation.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setText(model.getMessage());

                                    tvResult.setText("(" + 0 + ")");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAsync(AsyncTask task) {

                        }

                        @Override
                        public void onCancelled() {

                        }
                    }, "POST");
        }
    }

    /**
     * Joins the selected amenity ids with commas and drops the trailing comma, so ids 3 and 7 give
     * "3,7,", which becomes "3,7". A null or empty list gives "".
     */
    private String createAmenities() {
        String amenities = "";
        String SEPARATOR = ",";

        if (filterAccommodationModel.getAmenitiesDataItemList() != null) {
            final StringBuilder sb = new StringBuilder(filterAccommodationModel.getAmenitiesDataItemList().size());
            for (int i = 0; i < filterAccommodationModel.getAmenitiesDataItemList().size(); i++) {
                sb.append(filterAccommodationModel.getAmenitiesDataItemList().get(i).getId());
                sb.append(SEPARATOR);
            }

            if (sb.length() > 0) {
                amenities = sb.substring(0, sb.length() - 1);
            }

            Log.e("TAG", "createAmenities: " + amenities);
            return amenities;

        } else {
            return "";
        }
    }

    /**
     * Unregisters the receiver that each onCreateView registers, so a recreated view does not
     * leave an older receiver behind to trigger refreshes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mMessageReceiver != null) {
            // Unregister since the view is being destroyed.
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
        }
    }
}
