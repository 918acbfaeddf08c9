/*
 * Shows a user's service requests in a vertical RecyclerView, fetched ten at a time by POST, with
 * the user id taken from the "userid" preference. onCreateView builds an empty list, passes it to
 * the adapter, adds a scroll listener, and asks for page 1. Scrolling down to the end of the list
 * raises page and asks for the next one. page, isLast and isLoading are shared between the scroll
 * listener and the response callbacks, and decide whether another request goes out. Each
 * successful response appends its items to the list the adapter holds and then notifies the
 * adapter.
 */
package com.app.wantlist.fragment;

import android.content.Context;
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
import com.app.wantlist.adapter.MyServiceRequestAdapter;
import com.app.wantlist.databinding.FragmentMyServiceRequestBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MyServiceRequestFragment extends Fragment {

    private Context mContext;
    private String TAG = "MyServiceRequestFragment";
    private FragmentMyServiceRequestBinding binding;
    /**
     * Pixel value from getDimension. It is cut to an int when used as the gap between items.
     */
    private float VERTICAL_ITEM_SPACE;
    private MyServiceRequestAdapter myServiceRequestAdapter;
    /**
     * Set once a response shows the requested page is the server's last, or once a load-more
     * request fails. After that, scrolling raises no more requests.
     */
    private boolean isLast = false;
    /**
     * Filled on each downward scroll. They are used only for the end-of-list test in the scroll
     * listener.
     */
    private int totalItemCount, visibleItemCount, pastVisibleItems;
    /**
     * Blocks a second load-more while one is in flight. The load-more callback clears it on
     * success or failure.
     */
    private boolean isLoading = false;
    private ArrayList<ServiceDataItem> serviceList;
    /**
     * One-based page sent with each request. It is raised before each load-more and reset to 1
     * when clearFlag is set.
     */
    private int page = 1;
    private int limit = 10;

    public MyServiceRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is inflated without attaching it (false), because the fragment manager adds the
        // returned view to container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_service_request, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        // mContext and serviceList must be set before setReservationAdapter, which hands both to
        // the adapter. The adapter must exist before getServiceRequest, because clearFlag calls
        // notifyDataSetChanged on it.
        mContext = getContext();
        serviceList = new ArrayList<>();
        setUpToolBar();
        setReservationAdapter();
        // The first load clears the list and goes through the branch that passes the progress
        // layout to ApiCall.
        getServiceRequest(true, false);

        return binding.getRoot();
    }

    private void setUpToolBar() {
        // The cast requires the host activity to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Must run first, because getSupportActionBar returns this toolbar only after it has been
        // set. The title is cleared so that only tvTitle shows text.
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        activity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_service_request);
    }

    private void setReservationAdapter() {
        // The adapter gets the same list instance, so later addAll and clear calls show up after a
        // notifyDataSetChanged.
        myServiceRequestAdapter = new MyServiceRequestAdapter(mContext, serviceList);
        binding.rvRequest.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvRequest.setLayoutManager(linearLayoutManager);
        binding.rvRequest.setNestedScrollingEnabled(false);
        binding.rvRequest.setHasFixedSize(false);
        binding.rvRequest.setItemAnimator(new DefaultItemAnimator());
        binding.rvRequest.setAdapter(myServiceRequestAdapter);

        binding.rvRequest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load. Upward scrolls and dy of 0 are
                // ignored.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // The end is reached when the last visible position meets the item count. For
                    // example, with 5 children shown, the first at position 6 and 11 items in
                    // total, 5 + 6 >= 11 fires the load.
                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // isLoading is set before isLast is checked. Once isLast is true,
                        // isLoading stays true and later scrolls stop at the first test.
                        isLoading = true;
                        if (!isLast) {
                            // page is raised before the call so that the params built in
                            // getServiceRequest carry the new page number.
                            page++;
                            getServiceRequest(false, true);
                        }
                    }
                }
            }
        });
    }

    private void getServiceRequest(boolean clearFlag, boolean isOnLoadMore) {
        // A reload starts again from page 1 with an empty list. The adapter is notified at once so
        // that old rows disappear before the response arrives.
        if (clearFlag) {
            page = 1;
            serviceList.clear();
            myServiceRequestAdapter.notifyDataSetChanged();
        }

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // readInt's result is turned into a string by concatenation, because every param value is
        // a String.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // This is called from onScrolled, and RecyclerView throws IllegalStateException if the
            // adapter is notified inside a scroll callback. Posting defers showing the footer
            // loader until after the callback.
            binding.rvRequest.post(new Runnable() {
                public void run() {
                    myServiceRequestAdapter.showLoading(true);
                    myServiceRequestAdapter.notifyDataSetChanged();
                }
            });

           // No progress view is passed here, unlike the first-page call. The adapter's loading
           // row serves as the indicator.
           new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/web/ws/v1.0/service.ServiceRequest", params, ServiceModel.class, false,
                    new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean success, Object object) {
                    try {
                        if (success) {
                            // Any cast or null failure in this block is caught below and only
                            // printed, which leaves the list as it was.
                            ServiceModel serviceModel = (ServiceModel) object;
                            if (serviceModel.isStatus()) {
                                // The page just requested is at or past the server's last, so no
                                // further scroll loads follow.
                                if(serviceModel.getLastPage() <= page){
                                    isLast = true;
                                }
                                // The loader is hidden and isLoading is cleared before new rows
                                // are appended, so the next scroll to the end can ask for page +
                                // 1.
                                myServiceRequestAdapter.showLoading(false);
                                isLoading = false;
                                serviceList.addAll(serviceModel.getServiceDataItems());
                                myServiceRequestAdapter.notifyDataSetChanged();
                            }
                        }
                        else {
                            // A failed load-more ends paging for good (until the view is
                            // recreated) and shows the server message in a snackbar.
                            isLast = true;
                            isLoading = false;
                            myServiceRequestAdapter.showLoading(false);
                            myServiceRequestAdapter.notifyDataSetChanged();
                            // On failure, the object is expected to be a CommonModel carrying the
                            // message. A different type throws ClassCastException, which the catch
                            // swallows.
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
            // First-page call. It passes the progress layout as an extra ApiCall argument and uses
            // no footer loader.
            new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/web/ws/v1.0/service.ServiceRequest", params, ServiceModel.class, false, binding.layoutProgress.llProgress,
                    new ApiCall.OnResultListener() {
                        @Override
                        public void onResult(boolean success, Object object) {
                            try {
                                if (success) {
                                    ServiceModel serviceModel = (ServiceModel) object;
                                    if (serviceModel.isStatus()) {
                                        // For example, if page 1 is requested and lastPage is 1,
                                        // isLast becomes true and the scroll listener never asks
                                        // for page 2.
                                        if(serviceModel.getLastPage() <= page){
                                            isLast = true;
                                        }
                                        serviceList.addAll(serviceModel.getServiceDataItems());
                                        myServiceRequestAdapter.notifyDataSetChanged();
                                    }
                                }
                                else {
                                    // A failed first load hides the list and shows the server
                                    // message in tvNoData instead.
                                    CommonModel model = (CommonModel) object;
                                    binding.rvRequest.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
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


}
