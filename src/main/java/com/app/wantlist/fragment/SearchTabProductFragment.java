/*
 * Shows product search results in a vertical list and pages through them from the search service.
 * refreshList stores the search criteria and starts a page-1 request whose answer replaces the
 * list. After that, the scroll listener calls getProduct for the next page each time the last row
 * comes into view, and that answer is appended. The scroll listener and the two request callbacks
 * share the page counter, the isLast and isLoading flags and searchGeneration. getProduct reads
 * the filter and the result-count view that refreshList stores, so refreshList has to run before
 * any page loads.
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
import com.app.wantlist.adapter.ViewAllProductAdapter;
import com.app.wantlist.databinding.FragmentSearchTabProductBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterProductModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Search results tab listing products, loaded 10 per page as the user scrolls. Nothing loads
 * until SearchResultActivity calls refreshList with the keyword, the product filter and the sort.
 */
public class SearchTabProductFragment extends Fragment {

    /**
     * Taken from the inflated root in init; used for the preferences reads and both network calls.
     */
    private Context mContext;
    private FragmentSearchTabProductBinding binding;

    /**
     * Scroll metrics, read again on each downward scroll to tell whether the last adapter row is
     * on screen.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * 1-based page number sent with the next request; a fresh search resets it to 1, and the
     * listener raises it by one before each load-more.
     */
    private int page = 1;
    /**
     * Page size sent to the service, so each load-more asks for at most 10 more rows.
     */
    private int limit = 10;
    /**
     * Set when the service reports a last page no greater than the current one, or when a
     * load-more request fails; while set, the listener does not ask for another page.
     */
    private boolean isLast = false;
    /**
     * Lets only one load-more start at a time; the listener sets it, and it is cleared by a
     * successful load-more answer, a failed one, or a fresh search.
     */
    private boolean isLoading = false;
    /**
     * Raised by every fresh search; each load-more callback compares its captured copy with this
     * value and drops its answer if a newer search started in the meantime.
     */
    private int searchGeneration = 0;
    /**
     * Shared with the adapter by reference, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<ProductDataItem> list;
    private ViewAllProductAdapter adapter;
    private FilterProductModel filterProductModel;
    /**
     * Empty sortBy, latitude and longitude are left out of the request; keyword is always sent,
     * even when empty.
     */
    private String keyword = "";
    private String sortBy = "";
    /**
     * Result-count view owned by the caller; it is set to "(n)", where n is the number of rows
     * loaded so far, not the server's total.
     */
    private TextView tvResult;
    private String latitude = "";
    private String longitude = "";

    public static SearchTabProductFragment getInstance() {
        return new SearchTabProductFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tab_product, container, false);

        init();

        return binding.getRoot();
    }

    private void init() {
        mContext = binding.getRoot().getContext();

        // The adapter is built over this same list instance, which getProduct later clears and
        // fills.
        list = new ArrayList<>();
        adapter = new ViewAllProductAdapter(mContext, list);

        // Final so that the scroll listener below can query it for child count and first visible
        // position.
        final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvProduct.addItemDecoration(new VerticalSpaceItemDecoration((int) getResources().getDimension(R.dimen.vertical_space)));
        binding.rvProduct.setLayoutManager(manager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        binding.rvProduct.setAdapter(adapter);

        binding.rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward scrolls and the
                // dy of 0 reported after layout are ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // True when the last row is showing: for example, 4 attached rows starting
                        // at position 16 of 20 gives 4 + 16 = 20 >= 20.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the isLast check, so once the last page is reached no
                            // further load-more starts until a fresh search resets the flag.
                            isLoading = true;

                            if (!isLast) {
                                // Advanced before the call because getProduct reads page to build
                                // the request.
                                page++;
                                getProduct(false, true);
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
    public void refreshList(FilterProductModel filterProductModel, String sortBy, String keyword,
                            String latitude, String longitude, TextView tvResult) {
        // Kept in fields because every later load-more page rebuilds its request from these same
        // values.
        this.filterProductModel = filterProductModel;
        this.sortBy = sortBy;
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tvResult = tvResult;

        // The fresh-search path: it resets paging, clears the list and makes the page-1 request
        // that replaces all rows.
        getProduct(true, false);
    }

    /**
     * Builds the request for the current page from the stored criteria and posts it.
     * showProgressBar first resets to page 1 and clears the list. isOnLoadMore shows the adapter's
     * loading row and appends the answer; otherwise the answer replaces the list.
     */
    private void getProduct(boolean showProgressBar, boolean isOnLoadMore) {
        if (showProgressBar) {
            page = 1;
            isLast = false;
            isLoading = false;
            // Makes any load-more still in flight stale, so its answer cannot append old rows to
            // the new search.
            searchGeneration++;

            // Hides a loading row that an interrupted load-more may have left showing.
            adapter.showLoading(false);
            list.clear();
            adapter.notifyDataSetChanged();
            // Undoes an earlier no-data state, in which the list was hidden and the message shown.
            binding.rvProduct.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }

        // LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        params.put("search_keyword", keyword);

        // An id of zero or less means no category was chosen, so the key is left out; subcategory
        // follows the same rule.
        if (filterProductModel.getCategoryId() > 0) {
            params.put("category_id", "" + filterProductModel.getCategoryId());
        }

        if (filterProductModel.getSubCategoryId() > 0) {
            params.put("subcategory_id", "" + filterProductModel.getSubCategoryId());
        }

        if (!Validator.isEmpty(filterProductModel.getAvailable())) {
            params.put("available", filterProductModel.getAvailable());
        }

        // The price is an upper bound only: a price of 500 is sent as price_range "0-500", and 0
        // sends no range.
        if (filterProductModel.getPrice() > 0) {
            params.put("price_range", "0-" + filterProductModel.getPrice());
        }

        // Each answer of the filter form is sent as its own dynamic_data[id] key, as the product
        // form sends them.
        if (filterProductModel.getAnswerList() != null) {
            for (Map.Entry<String, String> entry : filterProductModel.getAnswerList().entrySet()) {
                // Blank answers are skipped; for example, key 7 with the value "red" becomes
                // dynamic_data[7]=red.
                if (!Validator.isEmpty(entry.getValue())) {
                    params.put("dynamic_data[" + entry.getKey() + "]", entry.getValue());
                }
            }
        }

        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));

        // The searcher's own position is sent only when the caller supplied one.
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
            // Posted rather than run at once because this path starts inside onScrolled, where
            // RecyclerView rejects adapter change notifications.
            binding.rvProduct.post(new Runnable() {
                @Override
                public void run() {
                    adapter.showLoading(true);
                    adapter.notifyDataSetChanged();
                }
            });

            // Captured now so the callback can tell whether a fresh search has started by the time
            // the answer arrives.
            final int generation = searchGeneration;
            // Unlike the fresh-search call, this one hands ApiCall no progress layout, so the
            // adapter's loading row is the only sign of work.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/search.searchProduct", params, ProductModel.class, false,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean status, Object object) {
                            try {
                                if (generation != searchGeneration) {
                                    return;
                                }
                                if (status) {
                                    ProductModel model = (ProductModel) object;

                                    if (model.isStatus()) {
                                        // End of results: for example, lastPage 3 while requesting
                                        // page 3 sets isLast, and the listener then stops asking.
                                        if (model.getLastPage() <= page) {
                                            isLast = true;
                                        }

                                        adapter.showLoading(false);
                                        isLoading = false;
                                        // Appended after the rows already shown, so earlier pages
                                        // stay in place.
                                        list.addAll(model.getProductDataItemList());
                                        adapter.notifyDataSetChanged();

                                        tvResult.setText("(" + list.size() + ")");
                                    }
                                } else {
                                    // A failed page also ends paging for this search, so scrolling
                                    // does not retry the same request in a loop.
                                    isLast = true;
                                    isLoading = false;

                                    adapter.showLoading(false);
                                    adapter.notifyDataSetChanged();

                                    // On failure the callback object is a CommonModel that carries
                                    // the server message.
                                    CommonModel commonModel = (CommonModel) object;
                                    SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                                }
                            } catch (Exception e) {
                                // Any exception, including a failed cast, is printed and
                                // swallowed, leaving the list as it was.
                                e.printStackTrace();
                            }
                        }

                        // Required by ApiCall.OnResultListener; this tab does nothing with the
                        // task or with cancellation.
                        @Override
                        public void onAsync(AsyncTask task) {

                        }

                        @Override
                        public void onCancelled() {

                        }
                    }, "POST");
        } else {
            // Fresh-search call, which passes the progress layout to ApiCall.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/search.searchProduct", params, ProductModel.class, false,
                    binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean status, Object object) {
                            try {
                                if (status) {
                                    ProductModel model = (ProductModel) object;

                                    if (model.isStatus()) {
                                        if (model.getLastPage() <= page) {
                                            isLast = true;
                                        }

                                        // Cleared again so the page-1 answer replaces whatever the
                                        // list holds.
                                        list.clear();
                                        list.addAll(model.getProductDataItemList());
                                        adapter.notifyDataSetChanged();

                                        tvResult.setText("(" + list.size() + ")");
                                    }
                                } else {
                                    CommonModel model = (CommonModel) object;
                                    // Failure of a fresh search hides the list and shows the
                                    // server message in its place, with a count of 0.
                                    binding.rvProduct.setVisibility(View.GONE);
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
