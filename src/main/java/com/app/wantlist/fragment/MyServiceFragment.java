/*
 * Shows the signed-in user's own services in a two-column grid that loads ten per page, and opens
 * screens to add, edit or view a service. onCreateView builds the grid and immediately requests
 * page 1 through getService. The scroll listener requests later pages, and a RESULT_OK from the
 * add or edit screen reloads from page 1. The scroll listener and the response callbacks share
 * page, isLast and isLoading. A reload resets all three and clears serviceList before the request
 * is sent.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddServiceActivity;
import com.app.wantlist.activity.ServiceDetailActivity;
import com.app.wantlist.adapter.MyServiceAdapter;
import com.app.wantlist.databinding.FragmentMyServiceBinding;
import com.app.wantlist.helper.GridSpacingItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyServiceFragment extends Fragment {

    private String TAG = MyServiceFragment.class.getSimpleName();
    /**
     * Grid gap in pixels from R.dimen.grid_space, cast to int for the item decoration.
     */
    private float GRID_ITEM_SPACE;
    /**
     * Request codes that let onActivityResult tell which screen returned; both lead to the same
     * reload.
     */
    private static final int REQUEST_ADD_SERVICE = 100;
    private static final int REQUEST_EDIT_SERVICE = 101;
    private Context mContext;
    private FragmentMyServiceBinding binding;
    private List<ServiceDataItem> serviceList;
    private MyServiceAdapter myServiceAdapter;
    /**
     * isLast stops page requests once the server's last page has arrived. isLoading keeps the
     * scroll listener from starting another request before the current load-more answers.
     */
    private boolean isLast = false;
    private boolean isLoading = false;
    private int page = 1;
    private int limit = 10;

    public MyServiceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_service, container, false);
        // Sets the soft-input mode on the host activity's window, so it stays in effect for that
        // activity after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        GRID_ITEM_SPACE = getResources().getDimension(R.dimen.grid_space);

        serviceList = new ArrayList<>();
        // Must be assigned before setServiceAdapter and getService, which pass it to the adapter
        // and to PrefsUtil.
        mContext = getContext();
        setUpToolBar();
        setServiceAdapter();
        // Runs after setServiceAdapter because getService clears the list and notifies the
        // adapter.
        getService(true, false);
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddServiceActivity.class);
                startActivityForResult(intent, REQUEST_ADD_SERVICE);
            }
        });
        return binding.getRoot();
    }

    /**
     * Installs the layout's toolbar as the action bar with no home button, up arrow or default
     * title, so only tvTitle shows text. The cast requires the host to be an AppCompatActivity.
     */
    private void setUpToolBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        activity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_service);
    }

    /**
     * Reloads from page 1 only when the add or edit screen returns RESULT_OK; any other result
     * leaves the list and paging as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_SERVICE) {
            if (resultCode == Activity.RESULT_OK) {
                getService(true, false);
            }
        } else if (requestCode == REQUEST_EDIT_SERVICE) {
            if (resultCode == Activity.RESULT_OK) {
                getService(true, false);
            }
        }
    }

    private GridLayoutManager manager;
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    private void setServiceAdapter() {
        // Edit opens AddServiceActivity with the item under "serviceData" and its own request
        // code, so one screen serves adding and editing. A tap on the item opens
        // ServiceDetailActivity with the service id and name.
        myServiceAdapter = new MyServiceAdapter(mContext, serviceList, new MyServiceAdapter.OnServiceClickListener() {
            @Override
            public void onEditClick(ServiceDataItem serviceDataItem) {
                Intent intent = new Intent(getContext(), AddServiceActivity.class);
                intent.putExtra("serviceData", serviceDataItem);
                startActivityForResult(intent, REQUEST_EDIT_SERVICE);
            }

            @Override
            public void onItemClick(ServiceDataItem serviceDataItem) {
                Intent intent = new Intent(getContext(), ServiceDetailActivity.class);
                intent.putExtra("id", serviceDataItem.getServiceId());
                intent.putExtra("name", serviceDataItem.getServiceName());
                startActivity(intent);
            }
        });
        // The span count 2 here, the GridLayoutManager's 2 and the loader span below must stay
        // equal for the spacing to match the columns.
        binding.rvService.addItemDecoration(new GridSpacingItemDecoration(2, (int) GRID_ITEM_SPACE, false));

        manager = new GridLayoutManager(getContext(), 2);
        binding.rvService.setLayoutManager(manager);
        binding.rvService.setNestedScrollingEnabled(false);
        binding.rvService.setHasFixedSize(false);
        binding.rvService.setItemAnimator(new DefaultItemAnimator());
        binding.rvService.setAdapter(myServiceAdapter);
        // Without this lookup the loader row would take a single cell beside a service instead of
        // a full row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The loader row fills the whole row; every other item takes one column.
                switch (myServiceAdapter.getItemViewType(position)) {
                    case MyServiceAdapter.VIEW_TYPE_LOADER:
                        return 2; //number of columns of the grid
                    default:
                        return 1;
                }
            }
        });
        binding.rvService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // On a downward scroll that brings the last loaded item into view, isLoading is
                // set, and unless isLast is true, page is incremented and a load-more is sent.
                // When isLast is true, isLoading stays set until the next reload, so later scrolls
                // do nothing.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    // For example, 10 items, 4 on screen and the first visible at 6 gives 4 + 6 >=
                    // 10, which requests the next page.
                    pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                getService(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds and posts one service-list request. With clearFlag, page, isLast and isLoading are
     * reset and serviceList is emptied first, so the request asks for page 1. isOnLoadMore picks
     * the variant that shows the adapter's loader row and keeps current items on failure. The
     * other variant gives ApiCall the progress layout and swaps the grid for a message on failure.
     */
    private void getService(boolean clearFlag, boolean isOnLoadMore) {
        if (clearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            serviceList.clear();
            myServiceAdapter.notifyDataSetChanged();
            binding.rvService.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // user_id and to_user_id both carry the same stored userid value. page is read here, so
        // callers must change it before calling.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("to_user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        if (isOnLoadMore) {
            // Posted so the loader row is added after the onScrolled callback returns, since
            // RecyclerView does not accept adapter changes during a scroll callback.
            binding.rvService.post(new Runnable() {
                public void run() {
                    myServiceAdapter.showLoading(true);
                    myServiceAdapter.notifyDataSetChanged();
                }
            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/service.serviceList", params, ServiceModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            ServiceModel serviceModel = (ServiceModel) obj;
                            if (serviceModel.isStatus()) {
                                // Example: receiving lastPage 4 after requesting page 4 sets
                                // isLast, and the scroll listener stops asking for more.
                                if (serviceModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // Hiding the loader and clearing isLoading re-arms the scroll
                                // listener for the next page.
                                myServiceAdapter.showLoading(false);
                                isLoading = false;
                                serviceList.addAll(serviceModel.getServiceDataItems());
                                myServiceAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more stops paging until a reload, keeps the items
                            // already shown and reports the message in a snackbar. The cast
                            // assumes ApiCall passes a CommonModel when status is false, and any
                            // exception is only printed.
                            isLast = true;
                            isLoading = false;
                            myServiceAdapter.showLoading(false);
                            myServiceAdapter.notifyDataSetChanged();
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
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/service.serviceList", params, ServiceModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            ServiceModel serviceModel = (ServiceModel) obj;
                            if (serviceModel.isStatus()) {
                                if (serviceModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                serviceList.addAll(serviceModel.getServiceDataItems());
                                myServiceAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first page hides the grid and shows the message instead;
                            // the next reload makes the grid visible again.
                            CommonModel falseModel = (CommonModel) obj;
                            binding.rvService.setVisibility(View.GONE);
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
}
