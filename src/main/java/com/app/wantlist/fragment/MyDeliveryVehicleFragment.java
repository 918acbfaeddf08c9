/*
 * Shows the signed-in user's delivery vehicles as a paged list with a floating add button, loading
 * ten items per request from a remote endpoint. onCreateView builds the toolbar and adapter, then
 * requests page 1; the scroll listener bumps page and asks for the next page, and a RESULT_OK from
 * the add screen reloads from page 1. vehicleList is the one list the adapter draws from, so every
 * fetch appends to it and then notifies the adapter. page, isLast and isLoading are shared between
 * the scroll listener and the response callbacks. setVehicleAdapter must run before the first
 * getVehicle call, which uses the adapter.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddVehicleActivity;
import com.app.wantlist.adapter.MyDeliveryVehicleAdapter;
import com.app.wantlist.databinding.FragmentMyDeliveryVehicleBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.VehicleDataItem;
import com.app.wantlist.model.VehicleModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyDeliveryVehicleFragment extends Fragment {

    private String TAG = MyDeliveryVehicleFragment.class.getSimpleName();
    private FragmentMyDeliveryVehicleBinding binding;
    /**
     * Pixel gap between rows, read from resources in onCreateView and cast to int for the item
     * decoration.
     */
    private float VERTICAL_ITEM_SPACE;
    private Context mContext;

    private MyDeliveryVehicleAdapter myDeliveryVehicleAdapter;
    private List<VehicleDataItem> vehicleList;
    /**
     * Snapshot of the layout manager taken on each downward scroll to decide whether the list end
     * is on screen.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    /**
     * Set once the server reports no pages beyond the current one; blocks further page requests
     * until a reload resets it.
     */
    private boolean isLast = false;
    /**
     * Guards against firing a second page request while one is pending; cleared by a successful or
     * failed load-more response or by a reload.
     */
    private boolean isLoading = false;

    /**
     * 1-based page index sent to the server; with limit 10, page 3 asks for items 21 to 30.
     */
    private int page=1;
    private int limit=10;
    /**
     * Request code matched in onActivityResult to know the add screen finished.
     */
    private static final int REQUEST_ADD = 100;


    public MyDeliveryVehicleFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_delivery_vehicle, container, false);
        // Pan the window rather than resize it when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        mContext = getContext();

        vehicleList = new ArrayList<>();

        setUpToolBar();

        setVehicleAdapter();

        // First load: clears state and fetches page 1 with the non-load-more request.
        getVehicle(true, false);

        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddVehicleActivity.class);
                startActivityForResult(intent,REQUEST_ADD);
            }
        });


        return binding.getRoot();
    }

    private void setUpToolBar() {
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        // The fragment draws its own title in tvTitle, so the action bar's title and home
        // affordances are all switched off below.
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        activity.getSupportActionBar().setTitle(null);

        binding.tbView.tvTitle.setText(R.string.title_my_vehicle);
    }

    private void setVehicleAdapter() {

        myDeliveryVehicleAdapter = new MyDeliveryVehicleAdapter(mContext,vehicleList);
        // Space between rows comes from the decoration, not from the row layout.
        binding.rvVehicle.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvVehicle.setLayoutManager(linearLayoutManager);
        binding.rvVehicle.setNestedScrollingEnabled(false);
        binding.rvVehicle.setHasFixedSize(false);
        binding.rvVehicle.setItemAnimator(new DefaultItemAnimator());
        binding.rvVehicle.setAdapter(myDeliveryVehicleAdapter);


        binding.rvVehicle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Hides the button while scrolling down more than one pixel and shows it for any
                // dy of 0 or less; a dy of exactly 1 leaves it as is.
                if (dy > 1) {
                    binding.fabAdd.hide();

                }else if (dy < 1) {
                    binding.fabAdd.show();
                }

                // Paging is checked only on downward scrolls.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // True when the last laid-out child reaches the end: with 4 children,
                        // first visible 6 and 10 items, 4 + 6 = 10 meets 10 and triggers a load.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the isLast check, so at the end of the list it stays true
                            // and later scrolls skip this block until a reload.
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                getVehicle(false, true);
                            }
                        }
                    }
                }
            }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled add, leaves the list as it is.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK)
        getVehicle(true,false);
    }

    /**
     * isclear restarts from page 1 with an empty list; isLoadMore chooses the request that shows
     * an in-list loading row instead of the progress layout.
     */
    private void getVehicle(boolean isclear, boolean isLoadMore) {

        if (isclear) {
            page = 1;
            isLast = false;
            isLoading = false;
            vehicleList.clear();
            // Notify right after clearing so the RecyclerView does not keep bindings to removed
            // items.
            myDeliveryVehicleAdapter.notifyDataSetChanged();
            binding.rvVehicle.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            // Undo a previous empty-state response so the list and the header row are visible
            // again.
            binding.llTop.setVisibility(View.VISIBLE);
        }
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        // The stored user id is read as an int and sent as a string, like every other form value
        // here.
        params.put("user_id",""+ PrefsUtil.with(mContext).readInt("userid"));
        params.put("page",""+ page);
        params.put("limit",""+ limit);

        if (isLoadMore) {
            // Posted to the RecyclerView so the loading row is added after the current scroll
            // callback finishes, not during it.
            binding.rvVehicle.post(new Runnable() {
                public void run() {
                    myDeliveryVehicleAdapter.showLoading(true);
                    myDeliveryVehicleAdapter.notifyDataSetChanged();
                }
            });
            new ApiCall(mContext, binding.coordinatorlayout,"https://api.example/app_web/ws/v1.0/vehicle.getVehicleByUserId", params, VehicleModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean isSuccess, Object responseObject) {
                    try {
                        if (isSuccess) {
                            VehicleModel vehicleModel = (VehicleModel) responseObject;
                            if (vehicleModel.isStatus()) {

                                // Once the server's last page is at or below the page just fetched,
                                // the scroll listener stops requesting more.
                                if (vehicleModel.getLastPage() <= page) {
                                    isLast = true;
                                }

                                myDeliveryVehicleAdapter.showLoading(false);
                                isLoading = false;

                                // Load-more appends the new page after the rows already shown.
                                vehicleList.addAll(vehicleModel.getVehicleDataItems());
                                myDeliveryVehicleAdapter.notifyDataSetChanged();

                            }
                        } else {
                            // A failed page request ends paging, so scrolling stops retrying until
                            // the list is reloaded.
                            isLast = true;
                            isLoading = false;
                            myDeliveryVehicleAdapter.showLoading(false);
                            myDeliveryVehicleAdapter.notifyDataSetChanged();

                            // On failure the response object is read as a CommonModel to get the
                            // server's message.
                            CommonModel falseModel = (CommonModel) responseObject;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                        }
                    } catch (Exception e) {
                        // Any exception in the callback, including a failed cast, is only printed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask asyncTask) {
                }

                @Override
                public void onCancelled() {
                }
            },"POST");
        } else {
            // This path also hands ApiCall the progress layout and shows no in-list loading row.
            new ApiCall(mContext,binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/vehicle.getVehicleByUserId", params, VehicleModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean isSuccess, Object responseObject) {
                    try {
                        if (isSuccess) {
                            VehicleModel vehicleModel = (VehicleModel) responseObject;
                            if (vehicleModel.isStatus()) {
                                if (vehicleModel.getLastPage() <= page) {
                                    isLast = true;
                                }

                                vehicleList.addAll(vehicleModel.getVehicleDataItems());
                                myDeliveryVehicleAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first page swaps the list and header for the no-data text
                            // carrying the server's message.
                            CommonModel falseModel = (CommonModel) responseObject;
                            binding.rvVehicle.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.llTop.setVisibility(View.GONE);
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
            },"POST");
        }
    }
}
