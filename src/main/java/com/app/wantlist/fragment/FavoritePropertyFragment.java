/*
 * Shows the signed-in user's saved property listings in a paged vertical list, loading ten per
 * request and asking for the next page when the user scrolls to the bottom. onCreateView installs
 * the toolbar, registers a local receiver for the "property" action, builds the adapter with its
 * scroll listener, and loads page 1. A "refresh" message on that action reloads from page 1. The
 * scroll listener and the request callbacks share page, isLast and isLoading to control paging.
 * removeAll clears every saved property on the server and, on success, shows the no-data text.
 */
package com.app.wantlist.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.FavoritePropertyAdapter;
import com.app.wantlist.databinding.FragmentFavoritePropertyBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.model.PropertyModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FavoritePropertyFragment extends Fragment {

    private Context mContext;
    private String TAG = FavoritePropertyFragment.class.getSimpleName();
    private FragmentFavoritePropertyBinding binding;
    /**
     * The adapter holds this same list, so every change here has to be followed by a notify call
     * on the adapter.
     */
    private ArrayList<PropertyDataItem> favoriteList;
    /**
     * Row gap in pixels read from resources, truncated to int when the item decoration is added.
     */
    private float VERTICAL_ITEM_SPACE;
    private FavoritePropertyAdapter favoritePropertyAdapter;
    /**
     * Layout-manager snapshot taken on each downward scroll to test whether the last row is
     * visible.
     */
    private int visibleItemCount;
    private int pastVisibleItems;
    private int totalItemCount;
    private BroadcastReceiver mMessageReceiver;
    /**
     * One-based page sent with each request; the scroll listener raises it before a load-more call
     * and a reload sets it back to 1.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * isLast blocks further page requests once the server's last page is reached, and isLoading
     * blocks new requests from scroll events while it is true.
     */
    private boolean isLast = false;
    private boolean isLoading = false;

    public FavoritePropertyFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_property, container, false);
        // Pan mode applies to the host activity's whole window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The list and context are set before setAddressAdapter, and the adapter exists before
        // getFavorite(true, …) touches it.
        mContext = getContext();
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        favoriteList = new ArrayList<>();
        setUpToolBar();
        initBroadcast();
        setAddressAdapter();
        getFavorite(true, false);

        return binding.getRoot();
    }

    private void initBroadcast()
    {
        mMessageReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // Only a message equal to exactly "refresh" reloads; empty, missing or other
                // messages are ignored.
                String message = intent.getStringExtra("message");
                if(!Validator.isEmpty(message))
                    if(message.equals("refresh"))
                        getFavorite(true,false);
            }
        };
        // Registered via mContext and unregistered with the same context in onDestroyView.
        LocalBroadcastManager.getInstance(mContext).registerReceiver( mMessageReceiver, new IntentFilter("property"));
    }

    private void setUpToolBar() {
        // The host must be an AppCompatActivity, otherwise this cast throws; the activity title is
        // cleared so only tvTitle shows text.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        activity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_favorite_listing);

    }


    private void setAddressAdapter() {


        // At zero items Remove All is hidden (keeping its space) and the no-property text replaces
        // the list; a positive count only shows Remove All.
        favoritePropertyAdapter = new FavoritePropertyAdapter(mContext, favoriteList, new FavoritePropertyAdapter.OnItemClickListener() {


            @Override
            public void onSizeChange(int size) {
                if (size > 0) {
                    binding.tvRemoveAll.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRemoveAll.setVisibility(View.INVISIBLE);
                    binding.rvFavorite.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText(R.string.message_no_property_found);
                }

            }
        });
        binding.rvFavorite.addItemDecoration(new VerticalSpaceItemDecoration((int) (VERTICAL_ITEM_SPACE)));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvFavorite.setLayoutManager(linearLayoutManager);
        binding.rvFavorite.setNestedScrollingEnabled(false);
        binding.rvFavorite.setHasFixedSize(false);
        binding.rvFavorite.setItemAnimator(new DefaultItemAnimator());
        binding.rvFavorite.setAdapter(favoritePropertyAdapter);
        binding.rvFavorite.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Paging reacts only to downward scrolls.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // Example: 5 rows visible starting at position 5 gives 5 + 5 = 10, which
                        // meets a total of 10 and requests the next page.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // isLoading is set even when isLast is true, so after the final page
                            // it remains set until a reload clears it.
                            isLoading = true;
                            if (!isLast) {
                                // page is advanced before getFavorite because the request
                                // parameters are built from it.
                                page++;
                                getFavorite(false, true);
                            }
                        }
                    }
                }
            }

        });

    }

    private void getFavorite(boolean clearFlag, boolean isOnLoadMore) {

        if (clearFlag) {
            // A reload restarts paging at page 1, clears the list and makes the list view visible
            // again.
            page = 1;
            isLast = false;
            isLoading = false;
            binding.rvFavorite.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            favoriteList.clear();
            favoritePropertyAdapter.notifyDataSetChanged();

        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored integer user id, page and page size are sent as strings.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // Adapter notifications are not allowed inside RecyclerView's scroll callback, so the
            // footer update is posted to run after it.
            binding.rvFavorite.post(new Runnable() {
                @Override
                public void run() {
                    favoritePropertyAdapter.showLoading(true);
                    favoritePropertyAdapter.notifyDataSetChanged();

                }
            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/property.favoriteProperty", params, PropertyModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            PropertyModel propertyModel = (PropertyModel) obj;
                            if (propertyModel.isStatus()) {

                                // Example: lastPage 2 with page 2 sets isLast; lastPage 4 with
                                // page 2 does not.
                                if (propertyModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                favoritePropertyAdapter.showLoading(false);
                                isLoading = false;
                                // Items are appended below earlier pages.
                                favoriteList.addAll(propertyModel.getPropertyDataItems());
                                favoritePropertyAdapter.notifyDataSetChanged();

                            }

                        } else {
                            // On a failed request paging stops, the footer is removed, and obj is
                            // read as a CommonModel for the snackbar message.
                            isLast = true;
                            isLoading = false;
                            favoritePropertyAdapter.showLoading(false);
                            favoritePropertyAdapter.notifyDataSetChanged();
                            CommonModel commonModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                        }

                    } catch (Exception e) {
                        // Exceptions, including a failed cast, are only printed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        } else {
            // Page-1 request; this call also passes the progress layout to ApiCall.
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/property.favoriteProperty", params, PropertyModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean status, Object obj) {

                    try {
                        if (status) {
                            PropertyModel propertyModel = (PropertyModel) obj;
                            if (propertyModel.isStatus()) {
                                if (propertyModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // Appends page 1, then shows Remove All and attaches its click
                                // handler on every successful page-1 reply.
                                favoriteList.addAll(propertyModel.getPropertyDataItems());
                                favoritePropertyAdapter.notifyDataSetChanged();
                                binding.tvRemoveAll.setVisibility(View.VISIBLE);
                                binding.tvRemoveAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        removeAll();
                                    }
                                });
                            }


                        } else {
                            // On failure the server's message replaces the list.
                            CommonModel commonModel = (CommonModel) obj;
                            binding.rvFavorite.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(commonModel.getMessage());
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

    /**
     * Asks the server to remove all of this user's favourite properties; on success the list is
     * cleared locally without a reload.
     */
    private void removeAll() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/property.removeAllFevorite", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // obj is read as a CommonModel regardless of the status flag; the branch
                    // follows the model's own status.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        favoriteList.clear();
                        binding.tvRemoveAll.setVisibility(View.INVISIBLE);
                        favoritePropertyAdapter.notifyDataSetChanged();
                        binding.rvFavorite.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(R.string.message_no_property_found);
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        CommonModel commonModel1 = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel1.getMessage());

                    }


                } catch (Exception e) {
                    // Exceptions are only printed, leaving the list unchanged.
                    e.printStackTrace();
                }


            }

            @Override
            public void onCancelled() {

            }
        }, "POST");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops later "refresh" broadcasts from reaching getFavorite once this
        // view's binding is gone.
        if (mMessageReceiver!=null)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }
}
