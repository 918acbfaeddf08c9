/*
 * Shows the signed-in user's saved products in a paged vertical list, fetching ten items per
 * request and asking for the next page when the user scrolls to the bottom. onCreateView wires up
 * the adapter and scroll listener, then loads page 1 through getFavorite. A local broadcast on the
 * "product" action carrying the message "refresh" reloads from page 1. The scroll listener and the
 * request callbacks share page, isLast and isLoading, and loadGeneration lets load-more replies
 * sent before a reload be dropped. removeAll clears every favourite on the server and, on success,
 * empties the list and shows the no-data text.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ProductDetailActivity;
import com.app.wantlist.adapter.FavoriteProductAdapter;
import com.app.wantlist.databinding.FragmentFavoriteProductBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FavoriteProductFragment extends Fragment {

    private Context mContext;
    private String TAG = FavoriteProductFragment.class.getSimpleName();
    private FragmentFavoriteProductBinding binding;
    /**
     * The adapter receives this same list object, so every clear or addAll here has to be followed
     * by a notify call on the adapter.
     */
    private List<ProductDataItem> favoriteList;
    private FavoriteProductAdapter favoriteProductAdapter;
    /**
     * Pixel size of the gap between rows, read from resources in onCreateView and truncated to int
     * when the decoration is added.
     */
    private float VERTICAL_ITEM_SPACE;
    /**
     * Snapshot of the layout manager's state, refreshed on each downward scroll and used only to
     * test whether the end of the list is visible.
     */
    private int visibleItemCount;
    private int pastVisibleItems;
    private int totalItemCount;
    /**
     * Set once a reply shows the current page is at or past the server's last page; after that,
     * scrolling never asks for another page.
     */
    private boolean isLast = false;
    /**
     * Set by the scroll listener before a load-more request and cleared by its reply or by a
     * reload; while it is true, scroll events start no request.
     */
    private boolean isLoading = false;
    private BroadcastReceiver mMessageReceiver;
    /**
     * One-based page number sent with each request; it is incremented before a load-more call and
     * reset to 1 on reload.
     */
    private int page = 1;
    private int limit = 10;
    // Raised on every reload from page 1 so replies to earlier requests can be recognised.
    private int loadGeneration = 0;

    public FavoriteProductFragment() {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_product, container, false);
        // Sets pan mode on the host activity's whole window, not only on this fragment's view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // mContext and favoriteList must be set before setAddressAdapter runs, and the adapter
        // must exist before getFavorite(true, …), because the reload branch calls the adapter
        // directly.
        mContext = getContext();
        favoriteList = new ArrayList<>();
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);

        setUpToolBar();
        initBroadcast();
        setAddressAdapter();
        getFavorite(true, false);


        return binding.getRoot();
    }

    private void setUpToolBar() {
        binding.tbView.tvTitle.setText(R.string.title_wantlist_saved);
    }

    private void initBroadcast()
    {
        mMessageReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // Only a non-empty message equal to exactly "refresh" triggers a full reload; any
                // other or missing message is ignored.
                String message = intent.getStringExtra("message");
                if(!Validator.isEmpty(message))
                    if(message.equals("refresh"))
                        getFavorite(true,false);
            }
        };
        // Registered through mContext; onDestroyView unregisters it through the same context.
        LocalBroadcastManager.getInstance(mContext).registerReceiver( mMessageReceiver, new IntentFilter("product"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops a later "refresh" broadcast from calling getFavorite after this
        // view's binding is gone.
        if (mMessageReceiver!=null)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }

    //SET FAVORITE ADAPTER AND LOAD MORE ON SCROLL
    private void setAddressAdapter() {


        // Opens the product detail screen, passing id and name as strings built by concatenation,
        // so id 42 is sent as "42". onSizeChange reports the adapter's item count. At zero it
        // hides Remove All (INVISIBLE keeps its space) and shows the no-product text in place of
        // the list. A positive count only shows Remove All again.
        favoriteProductAdapter = new FavoriteProductAdapter(mContext, favoriteList, new FavoriteProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductDataItem productDataItem) {

                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("id", ""+productDataItem.getId());
                intent.putExtra("name", ""+productDataItem.getProductName());
                startActivity(intent);
            }

            @Override
            public void onSizeChange(int size) {
                if (size > 0) {
                    binding.tvRemoveAll.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRemoveAll.setVisibility(View.INVISIBLE);
                    binding.rvFavorite.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText(R.string.message_no_product_found);
                }
            }
        });
        // The float dimension is truncated, so 12.75 px becomes a 12 px gap.
        binding.rvFavorite.addItemDecoration(new VerticalSpaceItemDecoration((int) (VERTICAL_ITEM_SPACE)));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvFavorite.setLayoutManager(linearLayoutManager);
        binding.rvFavorite.setNestedScrollingEnabled(false);
        binding.rvFavorite.setHasFixedSize(false);
        binding.rvFavorite.setItemAnimator(new DefaultItemAnimator());
        binding.rvFavorite.setAdapter(favoriteProductAdapter);
        binding.rvFavorite.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // Example: 4 rows on screen with the first at position 6 gives 4 + 6 = 10,
                        // which meets a total of 10, so the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // isLoading is set even when isLast is true, so after the last page it
                            // stays true until a reload resets it.
                            isLoading = true;
                            if (!isLast) {
                                // page is advanced before the call because getFavorite reads it to
                                // build the request parameters.
                                page++;
                                getFavorite(false, true);
                            }
                        }
                    }
                }
            }

        });
    }


    // FOR CALL SERVICE
    private void getFavorite(boolean clearFlag, boolean isOnLoadMore) {

        if (clearFlag) {
            // Bumping the generation marks any load-more request still in flight as stale, and
            // page, isLast and isLoading start over for page 1.
            loadGeneration++;
            page = 1;
            isLast = false;
            isLoading = false;
            favoriteList.clear();
            binding.rvFavorite.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            // Drops any load-more footer left from before the reload before the emptied list is
            // redrawn.
            favoriteProductAdapter.showLoading(false);
            favoriteProductAdapter.notifyDataSetChanged();
        }
        // The callback below compares this captured value with the field to tell whether a reload
        // happened after this request was sent.
        final int generation = loadGeneration;

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored integer user id is sent as a string, together with the page and page size.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // RecyclerView does not allow adapter notifications from inside a scroll callback, and
            // this branch is reached from onScrolled, so the footer update is posted to run
            // afterwards.
            binding.rvFavorite.post(new Runnable() {
                @Override
                public void run() {
                    favoriteProductAdapter.showLoading(true);
                    favoriteProductAdapter.notifyDataSetChanged();
                }
            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/product.favoriteProductList", params, ProductModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    // A reply from before the latest reload is ignored, so it cannot add an old
                    // page to the fresh list.
                    if (generation != loadGeneration) {
                        return;
                    }
                    try {
                        if (status) {
                            ProductModel productModel = (ProductModel) obj;
                            if (productModel.isStatus()) {

                                // Example: lastPage 3 with page 3 sets isLast; lastPage 3 with
                                // page 2 leaves paging open.
                                if (productModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                favoriteProductAdapter.showLoading(false);
                                isLoading = false;
                                // New items are appended after the ones already shown, keeping
                                // earlier pages in place.
                                favoriteList.addAll(productModel.getProductDataItemList());
                                favoriteProductAdapter.notifyDataSetChanged();

                            }

                        } else {
                            // On a failed request paging stops, the footer is removed, and obj is
                            // read as a CommonModel so its message can be shown in a snackbar.
                            isLast = true;
                            isLoading = false;
                            favoriteProductAdapter.showLoading(false);
                            favoriteProductAdapter.notifyDataSetChanged();
                            CommonModel commonModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                        }

                    } catch (Exception e) {
                        // Any exception, including a failed cast of obj, is only printed, and the
                        // list stays as it was.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        } else {
            // The initial or refresh request, which also passes the progress layout to ApiCall.
            new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/product.favoriteProductList", params, ProductModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask asyncTask) {

                }

                @Override
                public void onResult(boolean status, Object obj) {

                    try {
                        if (status) {
                            ProductModel productModel = (ProductModel) obj;
                            if (productModel.isStatus()) {
                                // Same last-page test as the load-more branch, applied to page 1.
                                if (productModel.getLastPage() <= page) {
                                    isLast = true;
                                }
                                favoriteList.addAll(productModel.getProductDataItemList());
                                favoriteProductAdapter.notifyDataSetChanged();
                                // Remove All is shown, and its click handler attached, on each
                                // successful page-1 reply.
                                binding.tvRemoveAll.setVisibility(View.VISIBLE);
                                binding.tvRemoveAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        removeAll();
                                    }
                                });
                            }

                        } else {
                            // On failure the list is replaced by the server's message in the
                            // no-data text.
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
     * Asks the server to drop all of this user's favourite products; the list is cleared locally
     * on success and is not reloaded.
     */
    private void removeAll() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/product.removeAllFromFavorite", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // obj is read as a CommonModel whatever the status flag, and the success
                    // branch depends only on the model's own status.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        favoriteList.clear();
                        binding.tvRemoveAll.setVisibility(View.INVISIBLE);
                        favoriteProductAdapter.notifyDataSetChanged();
                        binding.rvFavorite.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(R.string.message_no_product_found);
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        CommonModel commonModel1 = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel1.getMessage());

                    }


                } catch (Exception e) {
                    // Any exception is only printed, which leaves the list and the Remove All
                    // button unchanged.
                    e.printStackTrace();
                }


            }

            @Override
            public void onCancelled() {

            }
        }, "POST");


    }
}
