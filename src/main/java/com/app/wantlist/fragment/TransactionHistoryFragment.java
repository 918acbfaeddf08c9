/*
 * Shows a paged list of the user's wallet history for one of three kinds picked in a spinner,
 * fetching further pages from the server as the list scrolls down. A spinner selection sets url
 * and calls getTransactionHistory with a reset, which empties the shared list, stores the type
 * code in the adapter and increments requestGeneration. Scrolling to the end increments page and
 * calls it again with the type the adapter stored. Replies append to transactionHistoryList, which
 * the adapter displays, and a reply whose captured generation is stale is dropped. The isLoading
 * and isLast flags block further page requests until the next reset.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.adapter.WalletTransactionHistoryAdapter;
import com.app.wantlist.databinding.FragmentTransactionHistoryBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.TransactionHistoryDataItem;
import com.app.wantlist.model.TransactionHistoryModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class TransactionHistoryFragment extends Fragment {

    private FragmentTransactionHistoryBinding binding;
    private String TAG = "TransactionHistoryFragment";

    private Context mContext;
    /**
     * Filled by the scroll listener from the layout manager on each downward scroll; they hold
     * only the last measurement taken.
     */
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * isLast becomes true when a reply shows no further page or a load-more request fails.
     * isLoading is set before a page request and cleared by its reply or by a reset. While either
     * flag blocks, scrolling requests nothing.
     */
    private boolean isLast = false;
    private boolean isLoading = false;
    /**
     * Counts resets. Each request captures the value at send time, and its callback returns early
     * if a reset happened since. For example, picking payment history (generation 1) and then
     * redeem history (2) before the payment reply arrives makes that reply see 1 != 2, so it never
     * lands in the redeem list.
     */
    private int requestGeneration = 0;
    /**
     * page is 1-based and is sent with limit as the page size of 10; a reset puts page back to 1.
     */
    private int page = 1, limit = 10;
    private float VERTICAL_ITEM_SPACE;
    private WalletTransactionHistoryAdapter transactionHistoryAdapter;
    private ArrayList<TransactionHistoryDataItem> transactionHistoryList;
    /**
     * Endpoint for the next request. The spinner overwrites it before each reset, and load-more
     * requests reuse whatever the last selection set.
     */
    private String url = "https://api.example/app_web/ws/v1.0/payment.paymentHistory";
    private double currentBalance;
    private List<String> transactionTypeList;
    private String[] deliveryTypeArray;

    public TransactionHistoryFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        // Created before setReservationAdapter hands it to the adapter. The fragment changes this
        // same list in place and then notifies the adapter, so the list must not be replaced.
        transactionHistoryList = new ArrayList<>();
        mContext = getContext();

        setUpToolBar();
        // getTransactionHistory uses transactionHistoryAdapter, which setReservationAdapter
        // creates next, so any spinner callback must arrive after both have run.
        setTransactionTypeAdapter();
        setReservationAdapter();

        return binding.getRoot();
    }

    /*
     * Setup Toolbar
     * */
    private void setUpToolBar() {
        binding.tbView.tvTitle.setText(R.string.title_transaction_history);

    }

    private void setTransactionTypeAdapter() {

        // The position of each entry in this array picks the endpoint in the switch below, so
        // reordering the resource changes which history each item loads.
        deliveryTypeArray = getResources().getStringArray(R.array.transaction_type);
        transactionTypeList = new ArrayList<String>(Arrays.asList(deliveryTypeArray));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, transactionTypeList);

        // No other code starts a load, so the first list comes from the selection callback the
        // spinner delivers for its default item.
        binding.spinnerTransactionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each case resets paging and passes a type code that the adapter keeps. A
                // position outside 0 to 2 loads nothing.
                switch (position) {
                    case 0:
                        url = "https://api.example/app_web/ws/v1.0/deposit.depositHistory";
                        getTransactionHistory(true, false, "DH");
                        break;
                    case 1:
                        url = "https://api.example/app_web/ws/v1.0/payment.paymentHistory";
                        getTransactionHistory(true, false, "PH");
                        break;
                    case 2:
                        url = "https://api.example/app_web/ws/v1.0/redeem.redeemHistory";
                        getTransactionHistory(true, false, "RH");
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerTransactionType.setAdapter(spinnerAdapter);
    }

    private void setReservationAdapter() {

        transactionHistoryAdapter = new WalletTransactionHistoryAdapter(mContext, transactionHistoryList);
        binding.rvHistory.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(transactionHistoryAdapter);
        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) are checked, so scrolling up never requests
                // a page.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // The end counts as reached when the first visible position plus the visible
                    // count covers the whole list. With 10 items, 6 on screen and the first at
                    // position 4, 4 + 6 >= 10 starts a load.
                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {

                        // isLoading is set even when isLast blocks the request, so after the last
                        // page no check passes again until a reset clears the flag.
                        isLoading = true;

                        if (!isLast) {
                            page++;
                            // The type is read back from the adapter, where the last reset stored
                            // it, so the next page stays in the same history kind.
                            getTransactionHistory(false, true,transactionHistoryAdapter.getType());
                        }
                    }
                }
            }
        });
    }

    private void getTransactionHistory(boolean clearFlag, boolean isOnLoadMore, String type) {

        // A reset drops all rows, hides the empty message and the loading footer, and only then
        // asks for a new first page.
        if (clearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            transactionHistoryList.clear();
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            transactionHistoryAdapter.setType(type);
            transactionHistoryAdapter.showLoading(false);
            transactionHistoryAdapter.notifyDataSetChanged();
            // Incremented as the last step of the reset, so replies to requests sent before it are
            // discarded.
            requestGeneration++;
        }
        final int generation = requestGeneration;

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is read from preferences on every call; page and limit are sent as strings.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // The footer change is posted because this branch runs from onScrolled, and
            // RecyclerView rejects adapter updates made while it is scrolling or computing layout.
            binding.rvHistory.post(new Runnable() {
                @Override
                public void run() {
                    transactionHistoryAdapter.showLoading(true);
                    transactionHistoryAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, url, params, TransactionHistoryModel.class,
                    false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object object) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    try {
                        if (status) {
                            TransactionHistoryModel transactionHistoryModel = (TransactionHistoryModel) object;
                            if (transactionHistoryModel.isStatus()) {

                                // Marks the end once the server's last page is at or below the
                                // page just fetched; for example, lastPage 3 with page 3 stops
                                // further requests.
                                if (transactionHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                transactionHistoryAdapter.showLoading(false);
                                isLoading = false;
                                // New rows are appended to the shared list, so pages build up in
                                // the order the server returns them.
                                transactionHistoryList.addAll(transactionHistoryModel.getTransactionHistoryDataItems());
                                transactionHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed page ends paging for this type and shows the server message
                            // in a snackbar; rows already loaded stay.
                            isLast = true;
                            isLoading = false;
                            transactionHistoryAdapter.showLoading(false);
                            transactionHistoryAdapter.notifyDataSetChanged();
                            CommonModel falseModel = (CommonModel) object;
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
            // A first page passes the progress layout to ApiCall, whereas a load-more request
            // shows the adapter footer instead.
            new ApiCall(mContext, binding.coordinatorlayout, url, params, TransactionHistoryModel.class,
                    false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object object) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    try {
                        if (status) {
                            TransactionHistoryModel transactionHistoryModel = (TransactionHistoryModel) object;
                            // A reply with status false changes nothing, and isLast stays false.
                            if (transactionHistoryModel.isStatus()) {
                                if (transactionHistoryModel.getLastPage() <= page) {
                                    isLast = true;
                                }

                                transactionHistoryList.addAll(transactionHistoryModel.getTransactionHistoryDataItems());
                                transactionHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure the list is hidden and the server message is shown in
                            // tvNoData in its place; the next reset shows the list again.
                            CommonModel falseModel = (CommonModel) object;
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

}
