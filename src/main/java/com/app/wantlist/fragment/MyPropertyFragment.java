/*
 * Shows the signed-in user's property listings as a paged, vertically scrolling list and reloads
 * it from the first page whenever the add, edit or detail screen returns RESULT_OK. onCreateView
 * builds the toolbar and adapter, requests page one through getProperty(true, false) and wires the
 * add button. The scroll listener requests the next page when the last row comes into view.
 * getProperty, the scroll listener and the result callbacks share page, isLast, isLoading and
 * requestGeneration. A reset bumps the generation so that load-more replies from before the reset
 * are ignored.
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
import com.app.wantlist.activity.AddPropertyActivity;
import com.app.wantlist.activity.PropertyDetailActivity;
import com.app.wantlist.adapter.MyPropertyAdapter;
import com.app.wantlist.databinding.FragmentMyPropertyBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.model.PropertyModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyPropertyFragment extends Fragment {
    /**
     * One request code is used for the add, edit and detail screens, so an OK result from any of
     * them triggers the same full reload in onActivityResult.
     */
    private static final int REQUEST_ADD_EDIT_PROPERTY = 100;
    private Context mContext;
    private FragmentMyPropertyBinding binding;
    private List<PropertyDataItem> propertyList;
    private MyPropertyAdapter myPropertyAdapter;
    private String TAG = "MyPropertyFragment";
    /**
     * These hold the latest layout snapshot taken by the scroll listener; they are only read
     * inside that listener.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * The page is 1-based and is sent with every request; the scroll listener raises it just
     * before asking for more.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * isLast becomes true once the server's last page is not beyond the current page, or when a
     * load-more request fails; a reset clears it.
     */
    private boolean isLast = false;
    /**
     * isLoading is the gate that stops the scroll listener from firing a second page request while
     * one is in flight; only the load-more reply and a reset clear it.
     */
    private boolean isLoading = false;
    /**
     * requestGeneration is incremented on each reset. Load-more callbacks capture it at send time
     * and drop their reply if it has changed since then.
     */
    private int requestGeneration = 0;
    private float VERTICAL_ITEM_SPACE;

    public MyPropertyFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_property, container, false);
        // Adjust-pan keeps the window from resizing when the soft keyboard opens over this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getContext();
        // The dimension is in pixels as a float and is cast to int when the item spacing is added.
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);
        propertyList = new ArrayList<>();
        setUpToolBar();
        // The adapter must exist before getProperty runs, because the reset branch calls
        // showLoading and notifyDataSetChanged on it.
        setAddressAdapter();
        getProperty(true, false);
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddPropertyActivity.class);
                startActivityForResult(intent, REQUEST_ADD_EDIT_PROPERTY);
            }
        });
        return binding.getRoot();
    }

    private void setUpToolBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        // The action bar's own title is cleared so that only the custom tvTitle text inside the
        // toolbar layout shows.
        activity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_property_listing);
    }

    private void setAddressAdapter() {


        myPropertyAdapter = new MyPropertyAdapter(mContext, propertyList, new MyPropertyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PropertyDataItem propertyDataItem) {
                Intent intent = new Intent(mContext, PropertyDetailActivity.class);
                // The id and name are sent as strings by concatenating them with "", so a null
                // name arrives as the text "null".
                intent.putExtra("id", "" + propertyDataItem.getId());
                intent.putExtra("name", "" + propertyDataItem.getPropertyName());
                // The detail screen uses the shared request code, so an OK result from it also
                // reloads the list.
                startActivityForResult(intent, REQUEST_ADD_EDIT_PROPERTY);
            }

            @Override
            public void onEditClick(PropertyDataItem propertyDataItem) {
                Intent intent = new Intent(mContext, AddPropertyActivity.class);
                intent.putExtra("id", "" + propertyDataItem.getId());
                startActivityForResult(intent, REQUEST_ADD_EDIT_PROPERTY);
            }
        });

        binding.rvProperty.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvProperty.setLayoutManager(linearLayoutManager);
        binding.rvProperty.setNestedScrollingEnabled(false);
        binding.rvProperty.setHasFixedSize(false);
        binding.rvProperty.setItemAnimator(new DefaultItemAnimator());
        binding.rvProperty.setAdapter(myPropertyAdapter);
        binding.rvProperty.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and layout passes with dy of 0 never trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        // Example: with 4 rows on screen, the first at index 6 and 10 items in
                        // total, 4 + 6 = 10 >= 10, so the end has been reached.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // isLoading is set even when isLast is already true, so after the
                            // final page no further request is made until a reset clears it.
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                //Do pagination.. i.e. fetch new data
                                getProperty(false, true);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * method to get property list from server side
     *
     * @param clearFlag true/false if need to clear list and reset data
     */
    private void getProperty(boolean clearFlag, boolean isOnLoadMore) {
        if (clearFlag) {
            // Incrementing first invalidates any load-more reply still pending from before the
            // reset.
            requestGeneration++;
            page = 1;
            isLast = false;
            isLoading = false;
            // This hides any loading footer left over from an interrupted load-more before the
            // list is emptied.
            myPropertyAdapter.showLoading(false);
            propertyList.clear();
            myPropertyAdapter.notifyDataSetChanged();
            binding.rvProperty.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored user id is read as an int and sent as text with the page and limit.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        if (isOnLoadMore) {
            // The footer change is posted to the view's queue, so the adapter is not modified
            // inside the scroll callback that started this load.
            binding.rvProperty.post(new Runnable() {
                public void run() {
                    myPropertyAdapter.showLoading(true);
                    myPropertyAdapter.notifyDataSetChanged();
                }

            });
            // The generation is captured here so that the reply can tell whether a reset happened
            // while it was pending.
            final int generation = requestGeneration;
            new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/app_web/ws/v1.0/property.myPropertyListing", params, PropertyModel.class,
                    false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object object) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    try {
                        if (status) {
                            PropertyModel model = (PropertyModel) object;
                            if (model.isStatus()) {
                                // Example: if the server reports last page 3 and page is 3, isLast
                                // is set and scrolling asks for nothing more.
                                if (model.getLastPage() <= page) {
                                    isLast = true;
                                }
                                myPropertyAdapter.showLoading(false);
                                isLoading = false;
                                propertyList.addAll(model.getPropertyDataItems());
                                myPropertyAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more keeps the rows already shown, stops further
                            // paging and reports the server's message in a snackbar.
                            isLast = true;
                            isLoading = false;
                            myPropertyAdapter.showLoading(false);
                            myPropertyAdapter.notifyDataSetChanged();
                            // On failure the reply object is cast to CommonModel; any cast or null
                            // error is caught below and only printed.
                            CommonModel model = (CommonModel) object;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        } else {
            // The first-page call also passes the full-screen progress layout to ApiCall. This
            // callback does not check requestGeneration.
            new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/app_web/ws/v1.0/property.myPropertyListing", params, PropertyModel.class,
                    false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object object) {
                    try {
                        if (status) {
                            PropertyModel model = (PropertyModel) object;
                            if (model.isStatus()) {
                                if (model.getLastPage() <= page) {
                                    isLast = true;
                                }
                                // The rows are appended to the list that the reset branch emptied.
                                propertyList.addAll(model.getPropertyDataItems());
                                myPropertyAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first page hides the list and shows the server's message in
                            // the empty-state text instead.
                            CommonModel model = (CommonModel) object;
                            binding.rvProperty.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(model.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the current list as it is.
        if (requestCode == REQUEST_ADD_EDIT_PROPERTY && resultCode == Activity.RESULT_OK) {
            getProperty(true, false);
        }
    }
}
