/*
 * Lists the user's wallet transactions in pages fetched by POST, with a spinner choosing one of
 * three history endpoints. Selecting an item cancels the request in flight, points url at the
 * chosen endpoint and reloads from page 1 with the list cleared. Scrolling to the end of the
 * RecyclerView then requests the next page and appends it. page, isLast, isLoading, url and
 * transactionHistoryList are shared by the spinner listener, the scroll listener and the ApiCall
 * callbacks, and the adapter's type code records which endpoint the rows came from.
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
import com.app.wantlist.databinding.FragmentWalletTransactionHistoryBinding;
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

public class WalletTransactionHistoryFragment extends Fragment {

    private String TAG = "WalletTransactionHistoryFragment";

    private FragmentWalletTransactionHistoryBinding binding;
    /**
     * Spinner labels, where positions 0 to 2 map to the three endpoints in onItemSelected.
     */
    private String[] deliveryTypeArray;
    private List<String> transactionTypeList;

    private Context mContext;
    private float VERTICAL_ITEM_SPACE;

    private WalletTransactionHistoryAdapter transactionHistoryAdapter;
    private ArrayList<TransactionHistoryDataItem> transactionHistoryList;
    /**
     * isLast turns true once a page at or past the server's last page arrives, or after a failed
     * load-more, and isLoading keeps load-more requests from overlapping.
     */
    private boolean isLast = false, isLoading = false;
    /**
     * page is 1-based and reset on every spinner selection, while limit is the fixed number of
     * rows asked for per request.
     */
    private int page = 1, limit = 10;
    private int totalItemCount, visibleItemCount, pastVisibleItems;

    /**
     * Holds the most recent request handed over through onAsync, so a type change can cancel it.
     */
    private AsyncTask asyncHistory;

    /**
     * Only an initial value, because every spinner selection overwrites it before a request is
     * sent.
     */
    private String url = "https://app-host.example/web/ws/v1.0/payment.paymentHistory";

    private double currentBalance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_transaction_history, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        transactionHistoryList = new ArrayList<>();
        mContext = getContext();

        // The adapter is built before the spinner, because the spinner's first selection calls
        // getTransactionHistory, which uses the adapter and the list.
        setReservationAdapter();

        setTransactionTypeAdapter();

        return binding.getRoot();
    }

    private void setTransactionTypeAdapter() {

        deliveryTypeArray = getResources().getStringArray(R.array.transaction_type);
        transactionTypeList = new ArrayList<String>(Arrays.asList(deliveryTypeArray));

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, transactionTypeList);

        binding.spinnerTransactionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {

                // Stops the previous endpoint's request before the shared list is cleared for the
                // new type.
                if (asyncHistory != null)
                    asyncHistory.cancel(true);

                // Position 0 gives "DH", 1 gives "PH" and 2 gives "RH". Any other position leaves
                // url, the list and the type unchanged.
                switch (position) {
                    case 0:
                        url = "https://app-host.example/web/ws/v1.0/deposit.depositHistory";
                        getTransactionHistory(true, false, "DH");
                        break;
                    case 1:
                        url = "https://app-host.example/web/ws/v1.0/payment.paymentHistory";
                        getTransactionHistory(true, false, "PH");
                        break;
                    case 2:
                        url = "https://app-host.example/web/ws/v1.0/redeem.redeemHistory";
                        getTransactionHistory(true, false, "RH");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Once laid out, the spinner reports its initial selection (position 0) to the listener
        // above, which triggers the first load.
        binding.spinnerTransactionType.setAdapter(spinnerAdapter);
    }

    private void setReservationAdapter() {

        transactionHistoryAdapter = new WalletTransactionHistoryAdapter(mContext, transactionHistoryList);
        binding.rvHistory.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider));

        // The field is final so the scroll listener can query the same layout manager for its
        // counts.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvHistory.setLayoutManager(linearLayoutManager);

        // With nested scrolling off, the list does not hand its scroll deltas to a scrolling
        // parent.
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setHasFixedSize(false);
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(transactionHistoryAdapter);

        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger a load, and calls with dy 0 from layout passes
                // are ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // Example: with 4 rows visible starting at position 6 out of 10 loaded, 4
                        // + 6 >= 10 means the end is reached, so page 2 is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {

                            // This is set before isLast is checked, so once the last page is in,
                            // isLoading stays true and later scrolls do nothing until the next
                            // selection resets it.
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                // Passes the adapter's current type so the new page is tagged with
                                // the same endpoint that url still points to.
                                getTransactionHistory(false, true, transactionHistoryAdapter.getType());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * isclearFlag restarts paging for a new type and empties the list, isOnLoadMore picks the path
     * that shows a footer row, and type is only used when clearing.
     */
    private void getTransactionHistory(boolean isclearFlag, boolean isOnLoadMore, String type) {

        if (isclearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            transactionHistoryList.clear();
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);

            transactionHistoryAdapter.setType(type);
            transactionHistoryAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is stored as an int in preferences but sent as a string, like page and
        // limit.
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("page", page + "");
        params.put("limit", limit + "");

        if (isOnLoadMore) {

            // The footer change is posted because this runs from onScrolled, and RecyclerView
            // rejects adapter changes made during a scroll callback.
            binding.rvHistory.post(new Runnable() {
                @Override
                public void run() {
                    transactionHistoryAdapter.showLoading(true);
                    transactionHistoryAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, url, params, TransactionHistoryModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean flag, Object obj) {
                    try {
                        if (flag) {
                            TransactionHistoryModel transactionHistoryModel = (TransactionHistoryModel) obj;

                            if (transactionHistoryModel.isStatus()) {
                                // Example: with lastPage 3, the response for page 3 sets isLast,
                                // so no fourth request is made.
                                if (transactionHistoryModel.getLastPage() <= page)
                                    isLast = true;

                                transactionHistoryAdapter.showLoading(false);
                                // Clearing isLoading only after a successful page lets the next
                                // scroll to the end ask for the following page.
                                isLoading = false;

                                transactionHistoryList.addAll(transactionHistoryModel.getTransactionHistoryDataItems());
                                transactionHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure, obj is read as a CommonModel, and isLast is set so later
                            // scrolls do not retry the same page.
                            isLast = true;
                            isLoading = false;
                            transactionHistoryAdapter.showLoading(false);
                            transactionHistoryAdapter.notifyDataSetChanged();

                            CommonModel falseModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask asyn) {
                    asyncHistory = asyn;
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");

        } else {

            // The first-page request passes the layout's progress view to ApiCall instead of using
            // the adapter's footer, and it leaves isLoading untouched.
            new ApiCall(mContext, binding.coordinatorlayout, url, params, TransactionHistoryModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean flag, Object obj) {
                    try {
                        if (flag) {
                            TransactionHistoryModel transactionHistoryModel = (TransactionHistoryModel) obj;

                            if (transactionHistoryModel.isStatus()) {
                                // A single-page result sets isLast at once, so scrolling never
                                // asks for page 2.
                                if (transactionHistoryModel.getLastPage() <= page)
                                    isLast = true;
                                transactionHistoryList.addAll(transactionHistoryModel.getTransactionHistoryDataItems());
                                transactionHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonModel falseModel = (CommonModel) obj;
                            // The list is hidden and the server's message is shown in its place;
                            // the clearing step of the next selection makes the list visible
                            // again.
                            binding.rvHistory.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(falseModel.getMessage());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask asyn) {
                    // Each new request replaces the stored handle, so only the latest one can be
                    // cancelled by a type change.
                    asyncHistory = asyn;
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        }
    }
}
