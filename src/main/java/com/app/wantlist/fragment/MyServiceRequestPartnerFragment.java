/*
 * Lists a provider's service bookings in a vertical RecyclerView with a footer loader shown during
 * load-more. onCreateView creates the shared list, wires the adapter (which also receives this
 * fragment) and the scroll listener, then loads page 1. Scroll, response callbacks and
 * onActivityResult all read and write page, isLast and isLoading, which decide whether another
 * page is requested. A failed first load hides both the list and llTop and shows the server's
 * message instead.
 */
package com.app.wantlist.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.MyServiceRequestPartnerAdapter;
import com.app.wantlist.databinding.FragmentMyServiceRequestPartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Provider-side list using the same paging scheme against the providers booking history service.
 * It sends the stored user id as driver_id. It also reloads from page 1 when a request with code
 * RIDE_DETAIL returns RESULT_OK.
 */
public class MyServiceRequestPartnerFragment extends Fragment {

    private Context mContext;
    private String TAG = "MyServiceRequestPartnerFragment";
    private FragmentMyServiceRequestPartnerBinding binding;
    /**
     * Pixel value from getDimension, cut to an int when used as the item gap.
     */
    private float VERTICAL_ITEM_SPACE;
    private MyServiceRequestPartnerAdapter myServiceRequestPartnerAdapter;
    /**
     * Becomes true when a response shows the last page was reached or a load-more fails. Only
     * onActivityResult clears it again.
     */
    private boolean isLast = false;
    /**
     * Written on each downward scroll and used only in the end-of-list test.
     */
    private int totalItemCount, visibleItemCount, pastVisibleItems;
    /**
     * Prevents overlapping load-more requests. Set by the scroll listener and cleared by the
     * load-more callback or onActivityResult.
     */
    private boolean isLoading = false;
    private ArrayList<ServiceDataItem> serviceList;
    /**
     * One-based page number, raised before each load-more and reset to 1 by clearFlag.
     */
    private int page = 1;
    /**
     * Page size sent as "limit" with every request.
     */
    private int limit = 10;

    public MyServiceRequestPartnerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_service_request_partner, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        serviceList = new ArrayList<>();
        // serviceList and mContext must both exist before setReservationAdapter passes them to the
        // adapter. The adapter must exist before getServiceRequest notifies it.
        mContext = getContext();
        setUpToolBar();
        setReservationAdapter();
        getServiceRequest(true, false);

        return binding.getRoot();
    }

    private void setUpToolBar() {
        // Requires an AppCompatActivity host. setSupportActionBar must come before the
        // getSupportActionBar calls, which return null until a bar is set.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        activity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_service_request);
    }

    private void setReservationAdapter() {
        // The adapter shares serviceList by reference, so appending to it and calling
        // notifyDataSetChanged updates the rows.
        myServiceRequestPartnerAdapter = new MyServiceRequestPartnerAdapter(mContext, serviceList, this);
        binding.rvRequest.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvRequest.setLayoutManager(linearLayoutManager);
        binding.rvRequest.setNestedScrollingEnabled(false);
        binding.rvRequest.setHasFixedSize(false);
        binding.rvRequest.setItemAnimator(new DefaultItemAnimator());
        binding.rvRequest.setAdapter(myServiceRequestPartnerAdapter);

        binding.rvRequest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) are checked for reaching the end.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Fires when the visible rows reach the end. For example, 4 visible from
                    // position 6 with 10 items gives 4 + 6 >= 10.
                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Set before isLast is tested. After the last page it remains true, so
                        // further scrolls do nothing until onActivityResult resets it.
                        isLoading = true;
                        if (!isLast) {
                            // Raised first so that the request below sends the next page number.
                            page++;
                            getServiceRequest(false, true);
                        }
                    }
                }
            }
        });
    }

    private void getServiceRequest(boolean clearFlag, boolean isOnLoadMore) {
        // A reload empties the list and notifies the adapter right away, so stale rows are removed
        // before the reply.
        if (clearFlag) {
            page = 1;
            serviceList.clear();
            myServiceRequestPartnerAdapter.notifyDataSetChanged();
        }

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The same stored user id is sent under the key driver_id.
        params.put("driver_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        if (isOnLoadMore) {
            // Deferred with post because this path runs from onScrolled, where notifying the
            // RecyclerView adapter throws IllegalStateException.
            binding.rvRequest.post(new Runnable() {
                public void run() {
                    myServiceRequestPartnerAdapter.showLoading(true);
                    myServiceRequestPartnerAdapter.notifyDataSetChanged();
                }
            });

            // The load-more call passes no progress view. The adapter's loading row stands in for
            // it.
            new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/web/ws/v1.0/service.providersbookinghistory", params, ServiceModel.class, false,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean success, Object object) {
                            try {
                                if (success) {
                                    ServiceModel serviceModel = (ServiceModel) object;
                                    if (serviceModel.isStatus()) {
                                        // The page just requested is at or past the server's last,
                                        // so no further scroll loads follow.
                                        if(serviceModel.getLastPage() <= page){
                                            isLast = true;
                                        }
                                        // Hiding the loader and clearing isLoading lets the next
                                        // scroll to the end load another page.
                                        myServiceRequestPartnerAdapter.showLoading(false);
                                        isLoading = false;
                                        serviceList.addAll(serviceModel.getServiceDataItems());
                                        myServiceRequestPartnerAdapter.notifyDataSetChanged();
                                    }
                                }
                                else {
                                    // Any failed load-more stops paging until a RIDE_DETAIL reload
                                    // clears isLast.
                                    isLast = true;
                                    isLoading = false;
                                    myServiceRequestPartnerAdapter.showLoading(false);
                                    myServiceRequestPartnerAdapter.notifyDataSetChanged();
                                    // The failure object is cast to CommonModel for its message. A
                                    // wrong type throws, and the catch only prints it.
                                    CommonModel model = (CommonModel) object;
                                    SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model.getMessage());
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
        else {
            // First-page call, which also hands the progress layout to ApiCall.
            new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/web/ws/v1.0/service.providersbookinghistory", params, ServiceModel.class, false, binding.layoutProgress.llProgress,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean success, Object object) {
                            try {
                                if (success) {
                                    ServiceModel serviceModel = (ServiceModel) object;
                                    // Here lastPage is read before status, so isLast can be set
                                    // even when status is false and no items are added.
                                    if(serviceModel.getLastPage() <= page){
                                        isLast = true;
                                    }
                                    if (serviceModel.isStatus()) {
                                        serviceList.addAll(serviceModel.getServiceDataItems());
                                        myServiceRequestPartnerAdapter.notifyDataSetChanged();
                                    }
                                }
                                else {
                                    // A failed first load hides the list and llTop and shows the
                                    // server message in tvNoData.
                                    CommonModel model = (CommonModel) object;
                                    binding.rvRequest.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.llTop.setVisibility(View.GONE);
                                    binding.tvNoData.setText(model.getMessage());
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload runs only for this adapter's RIDE_DETAIL request code, and only when that
        // screen returned RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 with an emptied list. clearFlag resets only page and the list, so
        // isLast and isLoading are reset here.
        if (requestCode == MyServiceRequestPartnerAdapter.RIDE_DETAIL && resultCode == Activity.RESULT_OK){
            isLast = false;
            isLoading = false;
            getServiceRequest(true,false);
        }
    }


}
