/*
 * Shows service search results in a vertical list and pages through them from the service search
 * endpoint. It follows the same flow as the product tab: refreshList stores the criteria and runs
 * a page-1 request that replaces the list, and downward scrolling to the last row appends the next
 * page. Paging state is shared between the scroll listener and the callbacks, and searchGeneration
 * drops load-more answers that belong to an older search. refreshList must run first, because
 * getService reads the filter and the result-count view it stores.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.ViewAllServiceAdapter;
import com.app.wantlist.databinding.FragmentSearchTabServiceBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterServiceModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Search results tab listing services, loaded 10 per page as the user scrolls. Nothing loads
 * until SearchResultActivity calls refreshList with the keyword, the service filter and the sort.
 */
public class SearchTabService extends Fragment {

    /**
     * Taken from the inflated root in init; used for the preferences reads and the network calls.
     */
    private Context mContext;
    private FragmentSearchTabServiceBinding binding;

    /**
     * Scroll metrics, read again on every downward scroll to detect that the last row is visible.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * 1-based page sent to the service; reset to 1 by a fresh search and raised before each
     * load-more.
     */
    private int page = 1;
    /**
     * Rows asked for per page.
     */
    private int limit = 10;
    /**
     * Set once the reported last page is reached or a load-more fails; while set, the scroll
     * listener asks for no more pages.
     */
    private boolean isLast = false;
    /**
     * Keeps a second load-more from starting while one is in flight; cleared by its answer or by a
     * fresh search.
     */
    private boolean isLoading = false;
    /**
     * Raised on each fresh search so a late load-more answer can see it is stale.
     */
    private int searchGeneration = 0;
    /**
     * Same instance as the adapter's data, so it is only changed in place, followed by
     * notifyDataSetChanged.
     */
    private List<ServiceDataItem> list;
    private ViewAllServiceAdapter adapter;
    private FilterServiceModel filterServiceModel;
    /**
     * Empty values for sortBy and the searcher's position mean the matching key is not sent.
     */
    private String keyword = "";
    private String sortBy = "";
    /**
     * Result-count view supplied by the caller; it shows the number of rows loaded so far, in
     * parentheses.
     */
    private TextView tvResult;
    private String latitude = "";
    private String longitude = "";

    public static SearchTabService getInstance() {
        return new SearchTabService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tab_service, container, false);

        init();

        return binding.getRoot();
    }

    private void init() {
        mContext = binding.getRoot().getContext();

        list = new ArrayList<>();
        adapter = new ViewAllServiceAdapter(mContext, list);

        // Final so the anonymous scroll listener can read it.
        final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvService.addItemDecoration(new VerticalSpaceItemDecoration((int) getResources().getDimension(R.dimen.vertical_space)));
        binding.rvService.setLayoutManager(manager);
        binding.rvService.setItemAnimator(new DefaultItemAnimator());
        binding.rvService.setAdapter(adapter);

        binding.rvService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls, and the dy of 0 reported after layout, cannot reveal new rows at
                // the end, so they are skipped.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // For example, 5 attached rows from position 5 of 10 gives 5 + 5 >= 10, so
                        // the next page is due.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set even when isLast is true, which blocks further attempts until a
                            // fresh search clears it.
                            isLoading = true;

                            if (!isLast) {
                                // Raised before the call so getService builds the request for the
                                // next page.
                                page++;
                                getService(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Keeps the filter, the sort, the keyword and the result-count view for later page loads,
     * then starts again at page 1.
     */
    public void refreshList(FilterServiceModel filterServiceModel, String keyword, String latitude,
                            String longitude, TextView tvResult, String sortBy) {
        // Stored for every later page of this search; note that the argument order differs from
        // the product tab, with sortBy last.
        this.filterServiceModel = filterServiceModel;
        this.sortBy = sortBy;
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tvResult = tvResult;

        // Resets paging and replaces the list with page 1.
        getService(true, false);
    }

    /**
     * Builds the request for the current page from the stored criteria. showProgressBar first
     * resets paging and empties the list; isOnLoadMore shows the loading row and appends the
     * answer, otherwise the answer replaces the list.
     */
    private void getService(boolean showProgressBar, boolean isOnLoadMore) {
        if (showProgressBar) {
            page = 1;
            isLast = false;
            isLoading = false;
            // Invalidates any load-more still in flight for the previous criteria.
            searchGeneration++;

            // Clears a loading row left over from an interrupted load-more.
            adapter.showLoading(false);
            list.clear();
            adapter.notifyDataSetChanged();
            // Restores the list if an earlier search left it hidden behind the no-data message.
            binding.rvService.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }

        // Insertion order of the request parameters is kept.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        params.put("search_keyword", keyword);

        // Zero or less means no category or subcategory was picked, so the key is omitted.
        if (filterServiceModel.getCategoryId() > 0) {
            params.put("category_id", "" + filterServiceModel.getCategoryId());
        }

        if (filterServiceModel.getSubCategoryId() > 0) {
            params.put("subcategory_id", "" + filterServiceModel.getSubCategoryId());
        }

        // equals is called on the service type, so the filter must hold a non-null value here; an
        // empty one sends no service_type.
        if (!filterServiceModel.getServiceType().equals("")) {
            params.put("service_type", filterServiceModel.getServiceType());
        }

        // The place chosen on the filter screen, sent apart from the searcher's own position.
        if (!filterServiceModel.getLatitude().equals("")) {
            params.put("provider_latitude", filterServiceModel.getLatitude());
        }

        // Like the latitude above, an empty value leaves this key out.
        if (!filterServiceModel.getLongitude().equals("")) {
            params.put("provider_longitude", filterServiceModel.getLongitude());
        }

        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));

        // The searcher's own position, sent separately from the provider place above.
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
            // Deferred with post because this runs from onScrolled, and RecyclerView does not
            // accept adapter notifications during a scroll callback.
            binding.rvService.post(new Runnable() {
                @Override
                public void run() {
                    adapter.showLoading(true);
                    adapter.notifyDataSetChanged();
                }
            });

            // Snapshot of the search this page belongs to, checked when the answer arrives.
            final int generation = searchGeneration;
            // No progress layout is handed to ApiCall here, so the loading row in the list is the
            // only indicator.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/search.searchService", params, ServiceModel.class, false,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean status, Object object) {
                            try {
                                if (generation != searchGeneration) {
                                    return;
                                }
                                if (status) {
                                    ServiceModel model = (ServiceModel) object;

                                    if (model.isStatus()) {
                                        // For example, lastPage 2 while on page 2 marks the end,
                                        // and no further pages are requested.
                                        if (model.getLastPage() <= page) {
                                            isLast = true;
                                        }

                                        adapter.showLoading(false);
                                        isLoading = false;
                                        // New rows go after the ones already loaded.
                                        list.addAll(model.getServiceDataItems());
                                        adapter.notifyDataSetChanged();

                                        tvResult.setText("(" + list.size() + ")");
                                    }
                                } else {
                                    // A failed page ends paging for this search instead of letting
                                    // scrolling retry it.
                                    isLast = true;
                                    isLoading = false;

                                    adapter.showLoading(false);
                                    adapter.notifyDataSetChanged();

                                    // The failure object carries the server message shown in the
                                    // snackbar.
                                    CommonModel commonModel = (CommonModel) object;
                                    SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                                }
                            } catch (Exception e) {
                                // Exceptions, including a wrong cast, are printed and swallowed,
                                // and the list is left unchanged.
                                e.printStackTrace();
                            }
                        }

                        // Interface callbacks that this tab does not use.
                        @Override
                        public void onAsync(AsyncTask task) {

                        }

                        @Override
                        public void onCancelled() {

                        }
                    }, "POST");
        } else {
            // Page-1 call, which passes the progress layout to ApiCall.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/search.searchService", params, ServiceModel.class, false,
                    binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean status, Object object) {
                            try {
                                if (status) {
                                    ServiceModel model = (ServiceModel) object;

                                    if (model.isStatus()) {
                                        if (model.getLastPage() <= page) {
                                            isLast = true;
                                        }

                                        // Replaces whatever rows the list still held.
                                        list.clear();
                                        list.addAll(model.getServiceDataItems());
                                        adapter.notifyDataSetChanged();

                                        tvResult.setText("(" + list.size() + ")");
                                    }
                                } else {
                                    CommonModel model = (CommonModel) object;
                                    // Hides the list and shows the server message instead, with
                                    // the count set to 0.
                                    binding.rvService.setVisibility(View.GONE);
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
}
