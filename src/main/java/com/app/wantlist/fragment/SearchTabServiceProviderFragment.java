/*
 * Shows a paged list of service providers that match a search filter, fetched by POST from the
 * search endpoint into a RecyclerView. A parent calls refreshList with the filter, keyword,
 * coordinates and a result-count label. That call and a "refresh" local broadcast both restart the
 * search at page 1, while scrolling to the bottom fetches the next page and appends it. The scroll
 * listener and the response callbacks share page, isLast, isLoading and searchGeneration, which
 * stop loads from overlapping and drop stale appended pages. refreshList must run before any
 * broadcast or scroll load, because building a request reads filterProviderModel and each response
 * writes to tvResult.
 */
package com.app.wantlist.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.SearchServiceProviderAdapter;
import com.app.wantlist.databinding.FragmentSearchTabServiceProviderBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterProviderModel;
import com.app.wantlist.model.ServiceProviderDataItem;
import com.app.wantlist.model.ServiceProviderModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchTabServiceProviderFragment extends Fragment
{
    private FragmentSearchTabServiceProviderBinding binding;

    private Context mContext;
    private List<ServiceProviderDataItem> list;

    private SearchServiceProviderAdapter adapter;
    /**
     * page is 1-based and is sent as "page". limit is the fixed page size, sent as "limit".
     */
    private int page = 1, limit = 10;
    /**
     * isLast means the server has reported no further pages. isLoading stops the scroll listener
     * from starting another fetch while one is pending.
     */
    private boolean isLast = false, isLoading = false;
    /**
     * Incremented on every reset search. Append callbacks capture it and ignore their result when
     * it has changed since, so a page from an older search is never appended to a newer one.
     */
    private int searchGeneration = 0;
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    private FilterProviderModel filterProviderModel;

    /**
     * Device coordinates given to refreshList and sent as "latitude"/"longitude", separate from
     * the filter's provider coordinates. An empty string leaves them out of the request.
     */
    private String latitude = "", longitude = "";

    private TextView tvResult;
    private String keyword;

    private BroadcastReceiver mMessageReceiver;

    public static SearchTabServiceProviderFragment getInstance()
    {
        return new SearchTabServiceProviderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tab_service_provider, container, false);
        init();
        initBroadcast();
        return binding.getRoot();
    }

    /**
     * Listens for the local broadcast action "provider". A "message" extra equal to "refresh"
     * reruns the current search from page 1. The receiver is registered here and unregistered in
     * onDestroyView, so it only works while the view exists.
     */
    private void initBroadcast()
    {

        mMessageReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                String value = intent.getStringExtra("message");

                if (!Validator.isEmpty(value))
                {
                    if (value.equals("refresh"))
                    {
                        // Relies on refreshList having already run, because the request reads
                        // filterProviderModel.
                        getServiceProvider(true, false);

                    }
                }


            }
        };

        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("provider"));

    }

    /**
     * The adapter wraps this same list instance. Every later update mutates the list and then
     * calls notifyDataSetChanged.
     */
    private void init()
    {
        mContext = binding.getRoot().getContext();

        list = new ArrayList<>();
        adapter = new SearchServiceProviderAdapter(mContext, list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvProvider.setLayoutManager(linearLayoutManager);
        binding.rvProvider.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, R.drawable.divider));
        binding.rvProvider.setItemAnimator(new DefaultItemAnimator());
        binding.rvProvider.setAdapter(adapter);

        binding.rvProvider.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                //check for scroll down
                if (dy > 0)
                {
                    // Fields are used to keep these metrics, but they are only read within this
                    // callback.
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading)
                    {
                        // The bottom is reached when the first visible position plus the visible
                        // child count reaches the item count, for example 6 + 5 = 11 with 11
                        // items. isLoading is set before isLast is checked, so after the last page
                        // it stays true and further scrolling does nothing until a reset clears
                        // it.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount)
                        {
                            isLoading = true;

                            if (!isLast)
                            {
                                // The page is advanced before the request so the request carries
                                // the new number, and the response compares lastPage against it.
                                page = page + 1;
                                getServiceProvider(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the search inputs, copies the keyword into the filter model and restarts from page 1.
     * tvResult is a label owned by the caller, and it receives the count as "(n)".
     */
    public void refreshList(FilterProviderModel filterProviderModel, String keyword, String latitude, String longitude, TextView tvResult)
    {

        this.filterProviderModel = filterProviderModel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tvResult = tvResult;
        this.keyword = keyword;

        this.filterProviderModel.setKeyword(keyword);

        getServiceProvider(true, false);
    }

    /**
     * clearFlag resets paging state and empties the list before the request. isOnLoadMore picks
     * the append path, which uses a footer loader and a generation check. Otherwise the replace
     * path runs with the full-screen progress view.
     */
    private void getServiceProvider(boolean clearFlag, boolean isOnLoadMore)
    {
        if (clearFlag)
        {
            page = 1;
            isLast = false;
            isLoading = false;
            searchGeneration++;

            adapter.showLoading(false);
            list.clear();
            adapter.notifyDataSetChanged();
            binding.rvProvider.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }

        // Optional filters are added only when set. Empty strings and a non-positive price or
        // rating are left out, so the server applies no such constraint. Each string getter must
        // return non-null, since equals is called on it.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("page", page + "");
        params.put("limit", limit + "");
        if (!filterProviderModel.getKeyword().equals(""))
        {
            params.put("search_keyword", filterProviderModel.getKeyword());
        }
        if (!filterProviderModel.getServiceType().equals(""))
        {
            params.put("service_type", filterProviderModel.getServiceType() + "");
        }
        if (filterProviderModel.getPrice() > 0)
        {
            params.put("price_range", filterProviderModel.getPrice() + "");
        }
        if (!filterProviderModel.getDate().equals(""))
        {
            params.put("date", filterProviderModel.getDate());
        }
        if (!filterProviderModel.getLatitude().equals(""))
        {
            params.put("provider_latitude", filterProviderModel.getLatitude());
        }
        if (!filterProviderModel.getLongitude().equals(""))
        {
            params.put("provider_longitude", filterProviderModel.getLongitude());
        }
        if (filterProviderModel.getRating() > 0)
        {
            params.put("rating", filterProviderModel.getRating() + "");
        }

        if (!latitude.equals(""))
        {
            params.put("latitude", latitude);
        }
        if (!longitude.equals(""))
        {
            params.put("longitude", longitude);
        }

        if (isOnLoadMore)
        {
            // The footer change is posted because this path is reached from onScrolled, and
            // RecyclerView does not allow adapter changes during a scroll callback.
            binding.rvProvider.post(new Runnable()
            {
                public void run()
                {
                    adapter.showLoading(true);
                    adapter.notifyDataSetChanged();
                }
            });

            // Captures the current search generation, so the callback can tell whether a reset
            // happened while this page was in flight.
            final int generation = searchGeneration;
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/search.searchServiceProvider",
                    params, ServiceProviderModel.class, false, new ApiCall.OnResultListener()
            {
                @Override
                public void onResult(boolean success, Object object)
                {
                    try
                    {
                        if (generation != searchGeneration)
                        {
                            return;
                        }
                        if (success)
                        {
                            ServiceProviderModel model = (ServiceProviderModel) object;

                            if (model.isStatus())
                            {
                                // With lastPage 3, page 2 gives 3 <= 2, which is false, so loading
                                // continues. Page 3 gives 3 <= 3, so isLast becomes true and no
                                // further page is requested.
                                if (model.getLastPage() <= page)
                                {
                                    isLast = true;
                                }

                                adapter.showLoading(false);
                                isLoading = false;

                                // Appends the page. The label shows the running total, for example
                                // "(20)" after two full pages of 10.
                                list.addAll(model.getData());
                                adapter.notifyDataSetChanged();

                                tvResult.setText("(" + list.size() + ")");

                            }
                        } else
                        {
                            // A failed append sets isLast, which ends paging until the next reset,
                            // and shows the server's message. On failure the result object is a
                            // CommonModel.
                            isLast = true;
                            isLoading = false;
                            adapter.showLoading(false);
                            adapter.notifyDataSetChanged();
                            CommonModel model1 = (CommonModel) object;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model1.getMessage());
                        }

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask asyncTask)
                {

                }

                @Override
                public void onCancelled()
                {

                }
            }, "POST");
        } else
        {
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/search.searchServiceProvider",
                    params, ServiceProviderModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener()
            {
                @Override
                public void onResult(boolean success, Object object)
                {
                    try
                    {
                        if (success)
                        {
                            ServiceProviderModel model = (ServiceProviderModel) object;

                            if (model.isStatus())
                            {
                                if (model.getLastPage() <= page)
                                {
                                    isLast = true;
                                }

                                // The replace path clears the list again, so it holds exactly the
                                // first page even if an earlier response already filled it.
                                list.clear();
                                list.addAll(model.getData());
                                adapter.notifyDataSetChanged();

                                tvResult.setText("(" + list.size() + ")");
                            }
                        } else
                        {
                            CommonModel model = (CommonModel) object;
                            // When the first page fails, the list is hidden, the server's message
                            // goes in the no-data view and the count reads "(0)".
                            binding.rvProvider.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            tvResult.setText("(0)");
                            binding.tvNoData.setText(model.getMessage());
                        }

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask asyncTask)
                {

                }

                @Override
                public void onCancelled()
                {

                }
            }, "POST");
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        if (mMessageReceiver != null)
        {
            // Uses the context captured in init, the same one the receiver was registered with.
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
        }
    }
}
