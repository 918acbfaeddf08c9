/*
 * Shows the signed-in user's reservations in a vertical list that loads page by page from the
 * server. onCreateView builds the binding, toolbar and adapter, then requests page 1. After that,
 * the scroll listener asks for the next page whenever the end of the list comes into view. The
 * fragment owns reservationList, which the adapter reads, and each successful response appends to
 * it and notifies the adapter. The fields page, isLoading and isLast are shared between the scroll
 * listener and the response callbacks, so only one load-more runs at a time and requests stop
 * after the last page.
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
import com.app.wantlist.adapter.MyReservationAdapter;
import com.app.wantlist.databinding.FragmentMyReservationBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ReservationDataItem;
import com.app.wantlist.model.ReservationModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MyReservationFragment extends Fragment {

    private String TAG = MyReservationFragment.class.getSimpleName();
    private FragmentMyReservationBinding binding;
    private Context mContext;
    private MyReservationAdapter myReservationAdapter;
    private ArrayList<ReservationDataItem> reservationList;
    private float VERTICAL_ITEM_SPACE;
    /**
     * page is 1-based and is sent with limit, a page size of 10. The three counts are scratch
     * values that are refreshed on each downward scroll.
     */
    private int page = 1, limit = 10, visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * isLoading blocks a second load-more while one is pending. isLast stops further page requests
     * once the server reports that no later page exists.
     */
    private boolean isLast = false, isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_reservation, container, false);
        // ADJUST_PAN makes the window pan instead of resize when the soft keyboard opens. It is
        // set on the host activity's window, so it affects the whole activity, not just this
        // fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);

        // The list must exist before setReservationAdapter runs, because the adapter is built over
        // this same instance and later appends are seen through it.
        reservationList = new ArrayList<>();
        mContext = getContext();
        setUpToolBar();
        setReservationAdapter();
        // Initial load: clearFlag resets paging to page 1, and the first-page branch of
        // getReservation is used.
        getReservation(true,false);

        return binding.getRoot();
    }

    private void setUpToolBar() {
        // Assumes the host is an AppCompatActivity. The layout's toolbar becomes the action bar,
        // its own title and home controls are turned off, and the custom title view shows the
        // screen name.
        AppCompatActivity mAppCompatActivity = ((AppCompatActivity) getActivity());
        mAppCompatActivity.setSupportActionBar(binding.tbView.toolbar);
        mAppCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        mAppCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mAppCompatActivity.getSupportActionBar().setHomeButtonEnabled(false);
        mAppCompatActivity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_reservation);
    }

    // Place reservation Adapter
    private void setReservationAdapter() {
        myReservationAdapter = new MyReservationAdapter(mContext, reservationList);
        binding.rvReservation.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvReservation.setLayoutManager(linearLayoutManager);
        binding.rvReservation.setNestedScrollingEnabled(false);
        binding.rvReservation.setHasFixedSize(false);
        binding.rvReservation.setItemAnimator(new DefaultItemAnimator());
        binding.rvReservation.setAdapter(myReservationAdapter);
        binding.rvReservation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward scrolls are
                // ignored.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Fires when the last loaded item is on screen. For example, with 10 items,
                    // first visible position 6 and 4 child views, 4 + 6 = 10 >= 10. isLoading is
                    // set even when isLast is true, so after the last page this check never passes
                    // again.
                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        isLoading = true;
                        if (!isLast) {
                            // page is advanced before the call so that the request parameters
                            // carry the new page number.
                            page++;
                            getReservation(false,true);
                        }
                    }
                }
            }
        });
    }

    // Get All Reservation from API
    private void getReservation(boolean clearFlag, boolean isOnLoadMore) {
        // Clearing resets page to 1 and empties the shared list, then notifies the adapter so the
        // old rows disappear before the response arrives.
        if (clearFlag) {
            page = 1;
            reservationList.clear();
            myReservationAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id read from preferences is sent as text. page and limit select which slice of
        // the list the server returns.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // The loading state is posted because this path runs from onScrolled, and RecyclerView
            // rejects adapter change notifications made while it is scrolling or computing a
            // layout.
            binding.rvReservation.post(new Runnable() {
                @Override
                public void run() {
                    myReservationAdapter.showLoading(true);
                    myReservationAdapter.notifyDataSetChanged();
                }
            });
            // Load-more request. Unlike the first-page call below, it passes no progress view.
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/general.myReservationList", params, ReservationModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask taskInstance) {

                }

                @Override
                public void onResult(boolean status, Object object) {
                    try {
                        if (status) {
                            ReservationModel mReservationModel = (ReservationModel) object;
                            // If the model's own status is false, neither the flags nor the
                            // adapter change in this callback.
                            if (mReservationModel.isStatus()) {
                                // With lastPage 3, pages 1 and 2 leave isLast false, and page 3
                                // sets it, so scrolling stops requesting.
                                if (mReservationModel.getLastPage() <= page)
                                    isLast = true;

                                // Turning off the loading state and clearing isLoading re-arms the
                                // scroll listener for the next page.
                                myReservationAdapter.showLoading(false);
                                isLoading = false;
                                reservationList.addAll(mReservationModel.getReservationDataItems());
                                myReservationAdapter.notifyDataSetChanged();
                            }
                        } else {

                            // A failed load-more stops paging from then on. isLast blocks later
                            // requests, and the server's message is shown in a short snackbar.
                            isLast = true;
                            isLoading = false;
                            myReservationAdapter.showLoading(false);
                            myReservationAdapter.notifyDataSetChanged();

                            CommonModel mCommonModel = (CommonModel) object;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, mCommonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");

        } else {
            // First-page request. It passes the layout's progress view to ApiCall.
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/general.myReservationList", params, ReservationModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask taskInstance) {
                }

                @Override
                public void onResult(boolean status, Object object) {
                    try {
                        if (status) {
                            ReservationModel mReservationModel = (ReservationModel) object;
                            if (mReservationModel.isStatus()) {
                                if (mReservationModel.getLastPage() <= page)
                                    isLast = true;
                                reservationList.addAll(mReservationModel.getReservationDataItems());
                                myReservationAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first load hides the list and shows the no-data text with
                            // the server's message. Nothing in this class switches these views
                            // back.
                            CommonModel mCommonModel = (CommonModel) object;
                            binding.rvReservation.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(mCommonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");

        }

    }

}
