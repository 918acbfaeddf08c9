/*
 * Shows the signed-in user's favourite providers in a paged vertical list and lets the user clear
 * all of them at once. onCreateView sets up the toolbar and adapter, then requests page one with
 * the progress layout shown. A scroll listener requests later pages as the user nears the bottom,
 * and each result is appended to the same favoriteList the adapter displays. The fields page,
 * isLast and isLoading are shared between the scroll listener and the result callbacks, and they
 * stop a second load-more from starting while one is pending. The remove-all control is wired only
 * after a successful first-page load.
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
import com.app.wantlist.adapter.FavoriteProviderAdapter;
import com.app.wantlist.databinding.FragmentFavoriteProviderBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FavoriteProviderDataItem;
import com.app.wantlist.model.FavoriteProviderModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FavoriteProviderFragment extends Fragment {

    private Context mContext;
    private FragmentFavoriteProviderBinding binding;
    /**
     * The single list instance handed to the adapter. It is cleared and appended to in place,
     * never reassigned, so the adapter always sees the current items.
     */
    private List<FavoriteProviderDataItem> favoriteList;
    private FavoriteProviderAdapter favoriteProviderAdapter;
    private String TAG = "FavoriteProviderFragment";
    /**
     * One-based page number sent with every request. It is reset to 1 by a cleared load and
     * incremented just before each load-more request.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * isLast is set when the server's last page is at or below the current page, or when a
     * load-more fails. isLoading is raised by the scroll listener and lowered only in the
     * load-more callback or by a cleared load.
     */
    private boolean isLast = false, isLoading = false;
    /**
     * Scratch values from the most recent downward scroll, used only inside the scroll listener.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    public FavoriteProviderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_provider, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getContext();
        // The list must exist before setProviderAdapter runs, because the adapter is built around
        // this instance.
        favoriteList = new ArrayList<>();
        setUpToolBar();
        setProviderAdapter();
        // A cleared first load resets paging state and takes the branch that shows the full-screen
        // progress layout.
        getFavorite(true, false);
        return binding.getRoot();
    }

    private void setUpToolBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        activity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_favorite_provider);
    }

    private void setProviderAdapter() {
        favoriteProviderAdapter = new FavoriteProviderAdapter(mContext, favoriteList, new FavoriteProviderAdapter.OnItemClickListener() {
            @Override
            public void onSizeChange(int size) {
                if (size > 0) {
                    binding.tvRemoveAll.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRemoveAll.setVisibility(View.INVISIBLE);
                    binding.rvFavorite.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText(R.string.message_no_provider_found);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvFavorite.setLayoutManager(linearLayoutManager);
        binding.rvFavorite.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, R.drawable.divider));
        // With nested scrolling off, the RecyclerView does its own scrolling, so onScrolled below
        // receives the dy values the paging check relies on.
        binding.rvFavorite.setNestedScrollingEnabled(false);
        binding.rvFavorite.setHasFixedSize(false);
        binding.rvFavorite.setItemAnimator(new DefaultItemAnimator());
        binding.rvFavorite.setAdapter(favoriteProviderAdapter);
        binding.rvFavorite.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging; upward or zero dy is ignored.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        // Example: with 5 rows on screen, the first visible at position 6 and 11
                        // items in total, 5 + 6 >= 11, so the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set even when isLast is true. After the last page, this check is
                            // skipped until a cleared reload resets isLoading.
                            isLoading = true;
                            if (!isLast) {
                                page += 1;
                                getFavorite(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * clearFlag restarts from page one with an emptied list. isOnLoadMore chooses between the
     * inline footer loader and the full-screen progress layout, and also chooses which result
     * handling applies.
     */
    private void getFavorite(boolean clearFlag, boolean isOnLoadMore) {
        if (clearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            binding.rvFavorite.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            favoriteList.clear();
            // The adapter must drop its old rows before the list is refilled by the request below.
            favoriteProviderAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // All parameters are sent as strings. The user id is the int stored under "userid" in
        // preferences.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        if (isOnLoadMore) {
            // The call comes from inside onScrolled. Adapter updates made while RecyclerView is
            // scrolling can throw, so showing the footer loader is posted to run after the current
            // scroll pass.
            binding.rvFavorite.post(new Runnable() {
                @Override
                public void run() {
                    favoriteProviderAdapter.showLoading(true);
                    favoriteProviderAdapter.notifyDataSetChanged();
                }
            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/provider.favoriteProviderList", params, FavoriteProviderModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            FavoriteProviderModel favoriteProviderModel = (FavoriteProviderModel) obj;
                            if (favoriteProviderModel.isStatus()) {
                                // Example: with lastPage 3 and page 3, isLast becomes true and no
                                // further pages are requested.
                                if (favoriteProviderModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // Hides the footer loader and lowers isLoading so the next scroll
                                // to the bottom can page again.
                                favoriteProviderAdapter.showLoading(false);
                                isLoading = false;
                                favoriteList.addAll(favoriteProviderModel.getFavoriteProviderDataItems());
                                favoriteProviderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more stops paging for good. The error object is read
                            // as a CommonModel, and its message is shown in a snackbar while the
                            // already loaded rows stay on screen.
                            isLast = true;
                            isLoading = false;
                            favoriteProviderAdapter.showLoading(false);
                            favoriteProviderAdapter.notifyDataSetChanged();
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
            // This request takes the progress layout as an extra argument, unlike the load-more
            // call above.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/provider.favoriteProviderList", params, FavoriteProviderModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            FavoriteProviderModel favoriteProviderModel = (FavoriteProviderModel) obj;
                            if (favoriteProviderModel.isStatus()) {
                                if (favoriteProviderModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                favoriteList.addAll(favoriteProviderModel.getFavoriteProviderDataItems());
                                // The remove-all control appears, and its click handler is
                                // attached, only after a successful first-page load.
                                binding.tvRemoveAll.setVisibility(View.VISIBLE);
                                favoriteProviderAdapter.notifyDataSetChanged();
                                binding.tvRemoveAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        removeAll();
                                    }
                                });
                            }
                        } else {
                            // A failed first load replaces the list with the server's message in
                            // the no-data view.
                            CommonModel falseModel = (CommonModel) obj;
                            binding.rvFavorite.setVisibility(View.GONE);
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
     * Asks the server to remove every favourite for the stored user id. On success the local list
     * is emptied to match.
     */
    private void removeAll() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/provider.removeAllProviderFromFav", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Success is judged by the model's own status flag. The status argument passed
                    // to onResult is not consulted, and obj is always cast to CommonModel.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        // The list is cleared in place before notifyDataSetChanged, so the adapter
                        // shows no rows. The no-data message is then set the same way onSizeChange
                        // sets it for an empty list.
                        favoriteList.clear();
                        binding.tvRemoveAll.setVisibility(View.INVISIBLE);
                        favoriteProviderAdapter.notifyDataSetChanged();
                        binding.rvFavorite.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(R.string.message_no_provider_found);
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        // A refused request leaves the list unchanged and only shows the server's
                        // message in a snackbar.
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
    }
}
