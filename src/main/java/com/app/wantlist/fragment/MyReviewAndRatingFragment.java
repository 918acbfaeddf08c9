/*
 * Lists the signed-in user's ratings and reviews, fetched from the server one page at a time.
 * onCreateView creates the list and adapter and requests page 1. A scroll listener then asks for
 * the next page when the last loaded row becomes visible. reviewList is shared with the adapter:
 * responses append to it and notify the adapter. The fields page, isLoading and isLast coordinate
 * the listener with the response callbacks, so load-more requests do not overlap and end once the
 * final page has arrived.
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
import com.app.wantlist.adapter.MyRatingAndReviewAdapter;
import com.app.wantlist.databinding.FragmentMyRatingReviewBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ReviewDataItem;
import com.app.wantlist.model.ReviewModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyReviewAndRatingFragment extends Fragment {


    private String TAG = MyReviewAndRatingFragment.class.getSimpleName();
    private FragmentMyRatingReviewBinding binding;
    private Context mContext;
    /**
     * page counts from 1, and limit is the page size of 10 sent to the server. The other three
     * values are recomputed on every downward scroll.
     */
    private int page = 1, limit = 10, visibleItemCount, totalItemCount, pastVisibleItems;
    private List<ReviewDataItem> reviewList;
    private MyRatingAndReviewAdapter myRatingAndReviewAdapter;
    /**
     * isLoading guards against starting a second load-more before the first returns. isLast ends
     * paging after the server's final page or a failed load-more.
     */
    private boolean isLast = false, isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_rating_review, container, false);
        // Sets the host activity's window to pan rather than resize when the soft keyboard is
        // shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mContext = getContext();
        // Created before setAddressAdapter, which hands this same list to the adapter. Later
        // appends reach the adapter through it.
        reviewList = new ArrayList<>();

        setUpToolBar();
        setAddressAdapter();
        // First load: clears any rows and uses the branch that passes a progress view.
        getReview(true, false);
        return binding.getRoot();


    }

    private void setUpToolBar() {
        // Requires an AppCompatActivity host. The layout's toolbar replaces the action bar with
        // its title and home controls off, and the title view shows the review screen label.
        AppCompatActivity mAppCompatActivity = ((AppCompatActivity) getActivity());
        mAppCompatActivity.setSupportActionBar(binding.tbView.toolbar);
        mAppCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        mAppCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mAppCompatActivity.getSupportActionBar().setHomeButtonEnabled(false);
        mAppCompatActivity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_rating_review);

    }

    // Adapter for Rating and Review
    private void setAddressAdapter() {
        myRatingAndReviewAdapter = new MyRatingAndReviewAdapter(mContext, reviewList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvReview.setLayoutManager(linearLayoutManager);
        // Rows are separated by a drawn divider rather than by spacing.
        binding.rvReview.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider));
        binding.rvReview.setNestedScrollingEnabled(false);
        binding.rvReview.setHasFixedSize(false);
        binding.rvReview.setItemAnimator(new DefaultItemAnimator());
        binding.rvReview.setAdapter(myRatingAndReviewAdapter);
        binding.rvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls cannot reach the list end, so they are skipped.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Loads more once the last row is visible. For example, 20 rows with first
                    // visible position 15 and 5 children gives 5 + 15 = 20 >= 20. isLoading turns
                    // true here even when isLast is already true, so no later scroll passes this
                    // check.
                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        isLoading = true;
                        if (!isLast) {
                            // Incremented first so the request asks for the following page.
                            page++;
                            getReview(false, true);
                        }
                    }
                }
            }
        });

    }

    // Get Rating and Review from API
    private void getReview(boolean clearFlag, boolean isOnLoadMore) {
        // Returns to page 1 and empties the shared list, notifying the adapter at once so the old
        // rows are removed.
        if (clearFlag) {
            page = 1;
            reviewList.clear();
            myRatingAndReviewAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Sends the stored user id along with the page number and page size as string parameters.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // Deferred with post because this runs inside onScrolled, where RecyclerView does not
            // allow adapter change notifications.
            binding.rvReview.post(new Runnable() {
                @Override
                public void run() {
                    myRatingAndReviewAdapter.showLoading(true);
                    myRatingAndReviewAdapter.notifyDataSetChanged();
                }
            });
            // Load-more request, sent without a progress view.
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/service.myReviews", params, ReviewModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask taskInstance) {

                }

                @Override
                public void onResult(boolean status, Object object) {
                    try {
                        if (status) {
                            ReviewModel mReviewModel = (ReviewModel) object;
                            // A response whose model status is false leaves the flags and the
                            // loading state unchanged.
                            if (mReviewModel.isStatus()) {
                                // With lastPage 2, page 2 sets isLast, so no third page is
                                // requested.
                                if (mReviewModel.getLastPage() <= page)
                                    isLast = true;

                                // Turning off the loading state and resetting isLoading lets the
                                // next scroll to the end fetch again.
                                myRatingAndReviewAdapter.showLoading(false);
                                isLoading = false;
                                reviewList.addAll(mReviewModel.getReviewDataItems());
                                myRatingAndReviewAdapter.notifyDataSetChanged();
                            }
                        } else {

                            // On failure, paging ends, the loading state is cleared, and the
                            // server's message appears in a short snackbar.
                            isLast = true;
                            isLoading = false;
                            myRatingAndReviewAdapter.showLoading(false);
                            myRatingAndReviewAdapter.notifyDataSetChanged();

                            CommonModel mCommonModel = (CommonModel) object;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, mCommonModel.getMessage());
                        }
                    } catch (Exception e) {
                        // Exceptions, including a failed cast of the result, are only printed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");

        } else {
            // Initial request, which hands the layout's progress view to ApiCall.
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/service.myReviews", params, ReviewModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask taskInstance) {
                }

                @Override
                public void onResult(boolean status, Object object) {
                    try {
                        if (status) {
                            ReviewModel mReviewModel = (ReviewModel) object;
                            if (mReviewModel.isStatus()) {

                                // On the first page, isLast is set once the server's last page is
                                // at or below this page.
                                if (mReviewModel.getLastPage() <= page)
                                    isLast = true;

                                reviewList.addAll(mReviewModel.getReviewDataItems());
                                myRatingAndReviewAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first load hides the list and shows the server's message in
                            // the no-data view. This class never makes the list visible again.
                            CommonModel mCommonModel = (CommonModel) object;
                            binding.rvReview.setVisibility(View.GONE);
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
