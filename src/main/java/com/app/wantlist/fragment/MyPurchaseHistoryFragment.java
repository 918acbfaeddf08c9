/*
 * Shows the user's order history as a paged list that can be filtered by a search keyword.
 * onCreateView sets up the list, loads the unfiltered first page and wires three triggers that
 * reset and reload: the keyboard search action, the search icon and clearing the box. A local
 * broadcast with action "order" and message "refresh" also resets and reloads. getHistory, the
 * scroll listener and the callbacks share page, isLast, isLoading, keyword and requestGeneration.
 * Every reset bumps requestGeneration, and both the first-page and load-more replies drop
 * themselves if it has changed since they were sent.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.MyPurchaseHistoryAdapter;
import com.app.wantlist.databinding.FragmentMyPurchaseHistoryBinding;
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
import java.util.LinkedHashMap;
import java.util.List;

public class MyPurchaseHistoryFragment extends Fragment {
    private Context mContext;
    private FragmentMyPurchaseHistoryBinding binding;
    private List<OrderHistoryDataItem> historyList;
    private MyPurchaseHistoryAdapter myPurchaseHistoryAdapter;
    private String TAG = "MyPurchaseHistoryFragment";
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    private int page = 1;
    private int limit = 10;
    private boolean isLast = false;
    /**
     * isLoading blocks repeat page requests from the scroll listener until the load-more reply or
     * a reset clears it.
     */
    private boolean isLoading = false;
    /**
     * Each reset raises this value. A reply whose captured value no longer matches is discarded,
     * whether it was a first page or a load-more.
     */
    private int requestGeneration = 0;
    private float VERTICAL_ITEM_SPACE;
    /**
     * keyword is the last submitted search, or empty once the box is cleared. It is sent with every
     * request, including load-more pages, so paging stays within the current search. An empty
     * keyword asks for the unfiltered list.
     */
    private String keyword = "";
    /**
     * The receiver is created and registered in initBroadcast and unregistered in onDestroyView.
     */
    private BroadcastReceiver mMessageReceiver;

    public MyPurchaseHistoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchase_history, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getContext();
        historyList = new ArrayList<>();
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        setUpToolBar();
        setAddressAdapter();
        // The first load runs with an empty keyword, so the unfiltered history is requested.
        getHistory(true, false);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. A blank box still consumes the action and
                // sets keyword to empty, but it sends no request.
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
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyword changes here only when the box is emptied. Typed text is trimmed and
                // sent only on search. Clearing the box reloads the full unfiltered list.
                if (s.toString().length() == 0) {
                    keyword = s.toString();
                    getHistory(true, false);
                }
            }
        });
        // The search icon applies the same rule as the keyboard action: the trimmed text is
        // searched only when it is not empty.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = binding.etSearch.getText().toString().trim();
                if (keyword.length() > 0) {
                    keyword = binding.etSearch.getText().toString().trim();
                    Util.hideKeyboard(getActivity());
                    getHistory(true, false);
                }
            }
        });

        initBroadcast();
        return binding.getRoot();
    }

    private void setUpToolBar() {
        binding.tbView.tvTitle.setText(R.string.title_my_purchase_history);
    }

    private void initBroadcast() {
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("message");
                // The message must pass Validator.isEmpty and equal "refresh". Other messages on
                // the "order" action are ignored.
                if (!Validator.isEmpty(message) && message.equals("refresh")) {
                    getHistory(true, false);
                }
            }
        };
        // The receiver is registered with the app-local broadcast manager for the "order" action
        // only, so each onCreateView registration is paired with the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver,
                new IntentFilter("order"));
    }


    private void setAddressAdapter() {


        // This adapter takes no click listener, so rows here do not open any other screen.
        myPurchaseHistoryAdapter = new MyPurchaseHistoryAdapter(mContext, historyList);
        binding.rvHistory.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(myPurchaseHistoryAdapter);
        // The paging trigger works as on the property screen: a downward scroll reaching the last
        // row sets isLoading, raises page and requests more unless isLast is set.
        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                //Do pagination.. i.e. fetch new data
                                getHistory(false, true);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Resets paging and the list when clearFlag is true, then posts one request for the current
     * page and keyword. isOnLoadMore selects a footer spinner instead of the full-screen progress
     * view and keeps the rows already shown when the request fails.
     */
    private void getHistory(boolean clearFlag, boolean isOnLoadMore) {
        if (clearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            // Raising the generation during a reset makes replies from the previous search or page
            // sequence stale.
            requestGeneration++;
            myPurchaseHistoryAdapter.showLoading(false);
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            historyList.clear();
            myPurchaseHistoryAdapter.notifyDataSetChanged();
        }
        // The generation is captured after any reset, so this request counts as current until the
        // next reset happens.
        final int generation = requestGeneration;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        // The current keyword is sent even on load-more pages, so paging stays inside the active
        // search.
        params.put("search_keyword", keyword);
        // The stored user type is sent along with the user id, page and limit.
        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));

        if (isOnLoadMore) {
            // The footer change is posted to the view's queue so the adapter is not changed inside
            // the scroll callback.
            binding.rvHistory.post(new Runnable() {
                public void run() {
                    myPurchaseHistoryAdapter.showLoading(true);
                    myPurchaseHistoryAdapter.notifyDataSetChanged();
                }

            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/app_web/ws/v1.0/product.myProductHistory", params, OrderHistoryPojo.class,
                    false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object object) {
                    try {
                        // A stale reply returns before it touches any state, so a newer reset's
                        // empty list and flags are left alone.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (status) {
                            OrderHistoryPojo model = (OrderHistoryPojo) object;
                            if (model.isStatus()) {
                                // Example: last page 2 with page 2 sets isLast, so the next scroll
                                // to the bottom requests nothing.
                                if (model.getLastPage() <= page) {
                                    isLast = true;
                                }
                                myPurchaseHistoryAdapter.showLoading(false);
                                isLoading = false;
                                historyList.addAll(model.getData());
                                myPurchaseHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more ends paging, clears the footer, keeps the
                            // existing rows and shows the server's message.
                            isLast = true;
                            isLoading = false;
                            myPurchaseHistoryAdapter.showLoading(false);
                            myPurchaseHistoryAdapter.notifyDataSetChanged();
                            CommonModel model = (CommonModel) object;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model.getMessage());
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
            new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/app_web/ws/v1.0/product.myProductHistory", params, OrderHistoryPojo.class,
                    false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object object) {
                    try {
                        // This check matters when searches follow each other quickly. For example,
                        // if a search is sent and the box is then cleared, the older search reply
                        // is dropped and does not mix into the unfiltered list.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (status) {
                            OrderHistoryPojo model = (OrderHistoryPojo) object;
                            if (model.isStatus()) {
                                if (model.getLastPage() <= page) {
                                    isLast = true;
                                }
                                historyList.addAll(model.getData());
                                myPurchaseHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first page or search hides the list and shows the server's
                            // message as the empty-state text.
                            CommonModel model = (CommonModel) object;
                            binding.rvHistory.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(model.getMessage());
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMessageReceiver != null) {
            // Unregistering here stops broadcasts from calling getHistory after the view and its
            // binding are gone. mContext is the one set in onCreateView.
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
        }
    }
}
