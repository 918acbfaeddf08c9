/*
 * Shows the signed-in user's sales history as a paged, vertically scrolling list that can be
 * filtered by a shipping-status spinner and a search keyword. A spinner selection, a search with
 * non-empty text, an emptied search box and a "refresh" message on the local "order" broadcast
 * each call getHistory with clearFlag set. That call resets paging to page 1 and empties
 * historyList before posting the query. Scrolling to the end calls getHistory again with the next
 * page and appends the results. The scroll listener and the response callbacks share page, isLast,
 * isLoading and requestGeneration, and requestGeneration lets a callback discard a response for a
 * list that has since been reset.
 */
package com.app.wantlist.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.MySalesHistoryAdapter;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.databinding.FragmentMySalesHistoryBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.OrderHistoryDataItem;
import com.app.wantlist.model.OrderHistoryPojo;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class MySalesHistoryFragment extends Fragment {
    private Context mContext;
    /**
     * Item gap in pixels, read from R.dimen.vertical_space in onCreateView before
     * setAddressAdapter casts it to int for the item decoration.
     */
    private float VERTICAL_ITEM_SPACE;
    private FragmentMySalesHistoryBinding binding;
    private String TAG = "MySalesHistoryActivity";
    private List<OrderHistoryDataItem> historyList;
    private MySalesHistoryAdapter mySalesHistoryAdapter;
    /**
     * One-based page number sent to the server; every reload resets it to 1, and the scroll
     * listener increments it just before a load-more request.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Set once a response shows the server's last page has been reached; it blocks further page
     * requests until a reload clears it.
     */
    private boolean isLast = false;
    /**
     * Set by the scroll listener and cleared by a reload or a finished load-more. If isLast is
     * already true, the listener sets it and sends nothing, so later scrolls do nothing until the
     * next reload.
     */
    private boolean isLoading = false;
    /**
     * Only a reload increments this; each request captures the current value and ignores a
     * response whose value no longer matches. For example, a load-more sent at generation 2 that
     * answers after a spinner change raised it to 3 is dropped instead of appending old rows to
     * the new list.
     */
    private int requestGeneration = 0;
    private List<String> statusList;
    /**
     * Sent as search_keyword and shipping_status on every request, so they apply to load-more
     * pages as well as reloads until changed.
     */
    private String keyword = "";
    private String shippingStatus = "";
    private String[] statusArray;
    private BroadcastReceiver mMessageReceiver;

    public MySalesHistoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the list, toolbar title, spinner and search handlers, then registers the broadcast
     * receiver. No fetch starts directly here; loads come from the spinner listener, the search
     * actions, the text watcher and the broadcast.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_sales_history, container, false);
        mContext = getContext();

        // setAddressAdapter passes this instance to the adapter, and getHistory clears and refills
        // it in place rather than replacing it.
        historyList = new ArrayList<>();
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        setUpToolBar();
        // The adapter is created before any listener that can call getHistory is attached, since
        // getHistory uses mySalesHistoryAdapter.
        setAddressAdapter();
        setStatusAdapter();
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key is consumed even when the trimmed text is empty; keyword is then
                // set to the empty string but no reload starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.etSearch.getText().toString().trim();
                    if (keyword.length() > 0) {
                        Util.hideKeyboard(getActivity());
                        getHistory(true, false);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the keyboard action's rule: only non-empty trimmed text starts a reload.
                keyword = binding.etSearch.getText().toString().trim();
                if (keyword.length() > 0) {
                    Util.hideKeyboard(getActivity());
                    getHistory(true, false);
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // `keyword` changes here only when the field is emptied, which reloads by itself.
                // Non-empty text is trimmed and sent only on search.
                if (s.toString().length() == 0) {
                    keyword = s.toString();
                    getHistory(true, false);
                }
            }
        });
        initBroadcast();
        return binding.getRoot();
    }

    /**
     * Fills the spinner from R.array.shipping_status and maps the selected position to the code
     * sent as shipping_status. The mapping is by position, so the array must keep its order for
     * positions 0 to 7. Any other position keeps the previous code but still triggers a reload.
     */
    private void setStatusAdapter() {
        statusArray = getResources().getStringArray(R.array.shipping_status);

        statusList = new ArrayList<>(Arrays.asList(statusArray));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, statusList);
        // The listener is attached before setAdapter, and each selection it receives resets paging
        // and reloads with the new code.
        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        shippingStatus = "al";
                        break;
                    case 1:
                        shippingStatus = "p";
                        break;
                    case 2:
                        shippingStatus = "a";
                        break;
                    case 3:
                        shippingStatus = "r";
                        break;
                    case 4:
                        shippingStatus = "c";
                        break;
                    case 5:
                        shippingStatus = "s";
                        break;
                    case 6:
                        shippingStatus = "dl";
                        break;
                    case 7:
                        shippingStatus = "dp";
                        break;
                }
                Log.e(TAG, "shippingStatus : " + shippingStatus);
                getHistory(true, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spinnerStatus.setAdapter(spinnerAdapter);
    }

    private void setUpToolBar() {
        binding.tbView.tvTitle.setText(R.string.title_my_sales_history);
    }

    /**
     * Scratch values for the end-of-list check, recomputed on every downward scroll.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Sets up the RecyclerView and adds the scroll listener that requests the next page when the
     * last loaded row comes into view.
     */
    private void setAddressAdapter() {
        mySalesHistoryAdapter = new MySalesHistoryAdapter(mContext, historyList);
        binding.rvHistory.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(mySalesHistoryAdapter);
        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only positive dy is checked, so upward scrolls and the zero-offset callback
                // RecyclerView sends after layout never request a page.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // Example: 5 rows on screen, the first visible at position 5 and 10 rows
                        // loaded gives 5 + 5 >= 10, so page goes from 1 to 2 and a load-more
                        // starts.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                getHistory(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds and posts one history request. With clearFlag, paging is reset, requestGeneration is
     * bumped, the loader row is hidden and the list is emptied before the parameters are read, so
     * the page sent is 1. isOnLoadMore picks the variant that shows the adapter's loader row and
     * keeps the shown rows on failure. The other variant gives ApiCall the progress layout and
     * replaces the list with a message on failure.
     */
    private void getHistory(boolean clearFlag, boolean isOnLoadMore) {
        if (clearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            requestGeneration++;
            mySalesHistoryAdapter.showLoading(false);
            historyList.clear();
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            mySalesHistoryAdapter.notifyDataSetChanged();
        }
        // Captured after any reset, so a reload's own response carries the new value and is
        // accepted.
        final int generation = requestGeneration;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // user_id and user_type come from stored preferences; page is read at this point, so
        // callers must change it before calling.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        params.put("shipping_status", shippingStatus);
        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));
        params.put("search_keyword", keyword);
        if (isOnLoadMore) {
            // Posting moves the loader row out of the onScrolled callback, since RecyclerView does
            // not accept adapter changes while it is dispatching a scroll.
            binding.rvHistory.post(new Runnable() {
                public void run() {
                    mySalesHistoryAdapter.showLoading(true);
                    mySalesHistoryAdapter.notifyDataSetChanged();
                }
            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/product.myProductHistory", params, OrderHistoryPojo.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        // A reload started while this page was in flight makes the response stale.
                        // It is dropped without touching isLoading, which the reload has already
                        // reset.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (status) {
                            // The cast relies on ApiCall delivering an OrderHistoryPojo when
                            // status is true and a CommonModel otherwise. A mismatched type throws
                            // and is only printed by the catch below.
                            OrderHistoryPojo salesHistoryModel = (OrderHistoryPojo) obj;
                            if (salesHistoryModel.isStatus()) {
                                // The list counts as complete once the server's last page is at
                                // or below the page just requested.
                                if (salesHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                mySalesHistoryAdapter.showLoading(false);
                                // Clearing isLoading re-arms the scroll listener for the next
                                // page.
                                isLoading = false;
                                historyList.addAll(salesHistoryModel.getData());
                                mySalesHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more ends paging until the next reload, keeps the rows
                            // already shown and reports the message in a snackbar.
                            isLast = true;
                            isLoading = false;
                            mySalesHistoryAdapter.showLoading(false);
                            mySalesHistoryAdapter.notifyDataSetChanged();
                            CommonModel falseModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        } else {
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/product.myProductHistory", params, OrderHistoryPojo.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (status) {
                            OrderHistoryPojo salesHistoryModel = (OrderHistoryPojo) obj;
                            if (salesHistoryModel.isStatus()) {
                                // With lastPage 1 and page 1, the first response already marks the
                                // list complete, so scrolling never sends page 2.
                                if (salesHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                historyList.addAll(salesHistoryModel.getData());
                                mySalesHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first page swaps the list for the message text; the next
                            // reload makes the list visible again and hides the message.
                            CommonModel falseModel = (CommonModel) obj;
                            binding.rvHistory.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(falseModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        }
    }

    /**
     * Listens for the local "order" action and reloads from page 1 only when the "message" extra
     * equals "refresh"; other messages are ignored.
     */
    private void initBroadcast() {
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msgType = intent.getStringExtra("message");
                if (!Validator.isEmpty(msgType) && msgType.equals("refresh")) {
                    getHistory(true, false);
                }
            }
        };
        // A new receiver is registered on each view creation and unregistered in onDestroyView, so
        // a recreated view does not leave an earlier receiver registered.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("order"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMessageReceiver != null)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }
}
