/*
 * Shows the signed-in user's delivery requests as a paged vertical list and lets the user add a
 * new one. onCreateView builds the toolbar and the RecyclerView, then requests page 1. The scroll
 * listener requests each further page at the end of the list. The add button opens
 * DeliveryRequestActivity, and a RESULT_OK reply reloads the list from page 1. Every load posts
 * the user id, page and limit to the delivery-request endpoint and appends the returned items to
 * deliveryRequestList, which the adapter shares. The page, isLoading and isLast fields carry
 * paging state between the listener and the result callbacks.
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
import com.app.wantlist.activity.DeliveryRequestActivity;
import com.app.wantlist.adapter.MyDeliveryRequestAdapter;
import com.app.wantlist.databinding.FragmentMyDeliveryRequestBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DeliveryRequestDataItem;
import com.app.wantlist.model.DeliveryServiceRequestModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyDeliveryRequestFragment extends Fragment {
    /**
     * Request code that ties the result delivered to onActivityResult back to the add button's
     * launch.
     */
    private static final int REQUEST_DELIVERY = 100;
    private String TAG = MyDeliveryRequestFragment.class.getSimpleName();
    private Context mContext;
    private FragmentMyDeliveryRequestBinding binding;
    private MyDeliveryRequestAdapter myDeliveryRequestAdapter;
    private List<DeliveryRequestDataItem> deliveryRequestList;
    private float VERTICAL_ITEM_SPACE;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set once the server reports no page after the current one, or a load-more request fails; a
     * cleared reload resets it.
     */
    private boolean isLast = false;
    /**
     * Guards against overlapping load-more requests while one is still in progress; a cleared
     * reload resets it too.
     */
    private boolean isLoading = false;
    /**
     * page is the 1-based page sent with the next request; limit is the page size sent with every
     * request.
     */
    private int page = 1, limit = 10;
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    public MyDeliveryRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_delivery_request, container, false);
        // This changes the soft-input mode of the host activity's whole window, not only this
        // fragment's views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);

        // Must exist before setAdapter, because the adapter is handed this same list and loads
        // only change it in place.
        deliveryRequestList = new ArrayList<>();
        mContext = getContext();

        setUpToolBar();
        setAdapter();
        // The first load clears state and uses the full-screen progress path rather than the
        // adapter's loading row.
        getDeliveryServiceRequest(true, false);

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), DeliveryRequestActivity.class);
                // Passes "normal" as the working_type extra to the opened activity.
                i.putExtra("working_type", "normal");
                startActivityForResult(i, REQUEST_DELIVERY);
            }
        });
        return binding.getRoot();
    }

    private void setUpToolBar() {
        // The cast needs the host to be an AppCompatActivity. The toolbar from this layout
        // replaces the action bar, and the system title is set to null so only tvTitle shows a
        // title.
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        activity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_delivery_request);
    }

    private void setAdapter() {
        myDeliveryRequestAdapter = new MyDeliveryRequestAdapter(mContext, deliveryRequestList);
        binding.rvRequest.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvRequest.setLayoutManager(linearLayoutManager);
        binding.rvRequest.setNestedScrollingEnabled(false);
        binding.rvRequest.setHasFixedSize(false);
        binding.rvRequest.setItemAnimator(new DefaultItemAnimator());
        binding.rvRequest.setAdapter(myDeliveryRequestAdapter);
        // Load the next page once the end of the list is reached
        binding.rvRequest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. For example, with 5 rows on screen, first
                // visible position 15 and 20 items loaded, 5 + 15 = 20 ≥ 20, so the next page is
                // requested.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        isLoading = true;
                        if (!isLast) {
                            // page is advanced before the call so the new value goes into the
                            // request parameters.
                            page++;
                            getDeliveryServiceRequest(false, true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen reloads the list; a cancelled one leaves it
        // unchanged.
        if (requestCode == REQUEST_DELIVERY && resultCode == Activity.RESULT_OK) {
            getDeliveryServiceRequest(true, false);
        }
    }

    private void getDeliveryServiceRequest(final boolean clearFlag, final boolean isOnLoadMore) {
        // A cleared load resets all paging state and undoes an earlier empty-state view, so a list
        // that once showed tvNoData can show results again.
        if (clearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            deliveryRequestList.clear();
            myDeliveryRequestAdapter.notifyDataSetChanged();
            binding.rvRequest.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is read from stored preferences as an int and sent as text, like page and
        // limit.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // Posted so the change runs after the scroll callback that called this method, since
            // RecyclerView rejects adapter updates made during a scroll callback.
            binding.rvRequest.post(new Runnable() {
                @Override
                public void run() {
                    myDeliveryRequestAdapter.showLoading(true);
                    myDeliveryRequestAdapter.notifyDataSetChanged();
                }
            });
            // The load-more request passes no progress view; the adapter's loading row shows
            // progress instead.
            new ApiCall(mContext, binding.coordinatorlayout, "https://wantlist.example/wantlist_web/ws/v1.0/service.mydeliveryrequest", params, DeliveryServiceRequestModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onCancelled() {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            DeliveryServiceRequestModel deliveryServiceRequestModel = (DeliveryServiceRequestModel) obj;
                            if (deliveryServiceRequestModel.isStatus()) {
                                // Paging ends once the server's last page is at or below the page
                                // just loaded. For example, last_page 3 ends it on page 3.
                                if (deliveryServiceRequestModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                myDeliveryRequestAdapter.showLoading(false);
                                isLoading = false;
                                // New items are appended, so the rows of earlier pages stay in
                                // place above them.
                                deliveryRequestList.addAll(deliveryServiceRequestModel.getDeliveryRequestDataItemList());
                                myDeliveryRequestAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // On a failed load-more, paging stops and the loading row is removed.
                            // obj is read as a CommonModel here and its message is shown in a
                            // snackbar.
                            isLast = true;
                            isLoading = false;
                            myDeliveryRequestAdapter.showLoading(false);
                            myDeliveryRequestAdapter.notifyDataSetChanged();
                            CommonModel commonModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        // Cast or null errors in the callback are only printed, leaving the list
                        // as it was.
                        e.printStackTrace();
                    }
                }
            }, "POST");
        } else {
            // The first-page request also passes the layout's llProgress view to ApiCall.
            new ApiCall(mContext, binding.coordinatorlayout, "https://wantlist.example/wantlist_web/ws/v1.0/service.mydeliveryrequest", params, DeliveryServiceRequestModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onCancelled() {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            DeliveryServiceRequestModel deliveryServiceRequestModel = (DeliveryServiceRequestModel) obj;
                            if (deliveryServiceRequestModel.isStatus()) {
                                // The first page can already be the last; for example, last page 1
                                // ends paging right after this load.
                                if (deliveryServiceRequestModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                deliveryRequestList.addAll(deliveryServiceRequestModel.getDeliveryRequestDataItemList());
                                myDeliveryRequestAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first load hides the list and shows the server's message in
                            // tvNoData; the next cleared load restores the list.
                            CommonModel commonModel = (CommonModel) obj;
                            binding.rvRequest.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "POST");
        }
    }
}
