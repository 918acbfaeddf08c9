/*
 * Shows the signed-in user's bookings as a paged vertical list. onCreateView inflates the layout,
 * sets up the toolbar and the RecyclerView, then requests page 1. The scroll listener requests
 * each further page as the user reaches the end. Both paths post the user id, page and limit to
 * the booking-list endpoint and append the returned items to bookingList, which the adapter
 * shares. The page, isLoading and isLast fields carry paging state between the listener and the
 * result callbacks.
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
import com.app.wantlist.adapter.MyBookingAdapter;
import com.app.wantlist.databinding.FragmentMyBookingBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.BookingDataItem;
import com.app.wantlist.model.BookingModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MyBookingFragment extends Fragment {
    private String TAG = MyBookingFragment.class.getSimpleName();
    private Context mContext;
    private FragmentMyBookingBinding binding;
    private MyBookingAdapter myBookingAdapter;
    private ArrayList<BookingDataItem> bookingList;
    private float VERTICAL_ITEM_SPACE;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set once the server reports no page after the current one, or a load-more request fails;
     * from then on the scroll listener stops advancing page.
     */
    private boolean isLast = false;
    /**
     * Set by the scroll listener before it starts a load-more request and cleared by that
     * request's result, so repeated scroll events in between start no extra requests.
     */
    private boolean isLoading = false;
    /**
     * page is the 1-based page sent with the next request; limit is the page size sent with every
     * request.
     */
    private int page = 1, limit = 10;
    /**
     * Scratch values written by the scroll listener on each downward scroll.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    public MyBookingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_booking, container, false);
        // This changes the soft-input mode of the host activity's whole window, not only this
        // fragment's views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Read in pixels as a float; setReservationAdapter truncates it to int for the item
        // decoration.
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);

        // Must exist before setReservationAdapter, because the adapter is handed this same list
        // and the result callbacks only change it in place.
        bookingList = new ArrayList<>();
        mContext = getContext();

        setUpToolBar();
        setReservationAdapter();
        // The first load clears the list and uses the full-screen progress path rather than the
        // adapter's loading row.
        getBooking(true, false);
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
        binding.tbView.tvTitle.setText(R.string.title_my_booking);
    }

    private void setReservationAdapter() {
        myBookingAdapter = new MyBookingAdapter(mContext, bookingList);
        binding.rvBooking.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvBooking.setLayoutManager(linearLayoutManager);
        binding.rvBooking.setNestedScrollingEnabled(false);
        binding.rvBooking.setHasFixedSize(false);
        binding.rvBooking.setItemAnimator(new DefaultItemAnimator());
        binding.rvBooking.setAdapter(myBookingAdapter);
        // Load the next page once the end of the list is reached
        binding.rvBooking.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. For example, with 4 rows on screen, first
                // visible position 6 and 10 items loaded, 4 + 6 = 10 ≥ 10, so the end is reached.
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
                            getBooking(false, true);
                        }
                    }
                }
            }
        });
    }

    private void getBooking(final boolean clearFlag, final boolean isOnLoadMore) {
        // A cleared load restarts at page 1 and empties the shared list before the request is
        // sent.
        if (clearFlag) {
            page = 1;
            bookingList.clear();
            myBookingAdapter.notifyDataSetChanged();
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
            binding.rvBooking.post(new Runnable() {
                @Override
                public void run() {
                    myBookingAdapter.showLoading(true);
                    myBookingAdapter.notifyDataSetChanged();
                }
            });
            // The load-more request passes no progress view; the adapter's loading row shows
            // progress instead.
            new ApiCall(mContext, binding.coordinatorlayout, "https://wantlist.example/wantlist_web/ws/v1.0/general.myBookingList", params, BookingModel.class, false, new ApiCall.OnResultListener() {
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
                            BookingModel bookingModel = (BookingModel) obj;
                            if (bookingModel.isStatus()) {
                                // Paging ends when the server's last page is at or below the page
                                // just loaded; for example, last page 3 ends it on page 3.
                                if (bookingModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                myBookingAdapter.showLoading(false);
                                isLoading = false;
                                // New items are appended, so the rows of earlier pages stay in
                                // place above them.
                                bookingList.addAll(bookingModel.getBookingDataItems());
                                myBookingAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On a failed load-more, paging stops and the loading row is removed.
                            // obj is read as a CommonModel here and its message is shown in a
                            // snackbar.
                            isLast = true;
                            isLoading = false;
                            myBookingAdapter.showLoading(false);
                            myBookingAdapter.notifyDataSetChanged();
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
            new ApiCall(mContext, binding.coordinatorlayout, "https://wantlist.example/wantlist_web/ws/v1.0/general.myBookingList", params, BookingModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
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
                            BookingModel bookingModel = (BookingModel) obj;
                            if (bookingModel.isStatus()) {
                                if (bookingModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                bookingList.addAll(bookingModel.getBookingDataItems());
                                myBookingAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // A failed first load hides the list and shows the server's message in
                            // tvNoData instead.
                            CommonModel commonModel = (CommonModel) obj;
                            binding.rvBooking.setVisibility(View.GONE);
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
