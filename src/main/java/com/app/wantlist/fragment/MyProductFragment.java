/*
 * Lists the products the signed-in user uploaded, ten per request, with keyword search, opening a
 * product's detail page and add and edit screens. onCreateView wires the adapter, loads page 1,
 * then connects the search field and add button. The scroll listener requests the next page, while
 * search, clearing the field and a RESULT_OK from add or edit call getProducts(true, false) to
 * restart from page 1. Each restart raises requestId, and both response callbacks drop any reply
 * whose captured generation no longer matches, so a slow reply cannot append rows to a list that
 * has since been cleared. productList is shared with the adapter, and page, isLast, isLoading and
 * keyword are shared between listeners and callbacks.
 */
package com.app.wantlist.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddProductActivity;
import com.app.wantlist.activity.ProductDetailActivity;
import com.app.wantlist.adapter.MyProductAdapter;
import com.app.wantlist.databinding.FragmentMyProductBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyProductFragment extends Fragment {

    private String TAG = MyProductFragment.class.getSimpleName();
    private FragmentMyProductBinding binding;
    private Context mContext;

    private List<ProductDataItem> productList;
    private MyProductAdapter myProductAdapter;
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    private float VERTICAL_ITEM_SPACE;
    private static final int REQUEST_ADD_EDIT_PRODUCT = 100;

    /**
     * 1-based page sent to the server; page 2 with limit 10 covers items 11 to 20.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Set when the server's last page is at or below the page just fetched; reset only by a
     * restart.
     */
    private boolean isLast = false;
    /**
     * Blocks overlapping page requests; set by the scroll listener and cleared by a load-more
     * reply or a restart.
     */
    private boolean isLoading = false;
    /**
     * Sent as search_keyword on every request; an empty value is sent when no search is active.
     */
    private String keyword = "";
    /** Bumped whenever the list is cleared, so responses to older requests can be told apart. */
    private int requestId = 0;


    public MyProductFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_product, container, false);
        // Pan instead of resize when the keyboard opens over the search field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getActivity();
        productList = new ArrayList<>();
        VERTICAL_ITEM_SPACE = getResources().getDimension(R.dimen.vertical_space);

        setUpToolBar();

        setAddressAdapter();

        // Initial load uses the empty keyword, so the unfiltered list is shown first.
        getProducts(true, false);


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a search; typing alone does not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = binding.etSearch.getText().toString().trim();
                    // A blank or all-space query is ignored, and the previous keyword stays in
                    // effect.
                    if (text.length() > 0) {
                        keyword = text;
                        Util.hideKeyboard(getActivity());
                        getProducts(true, false);
                    }
                    // Consuming the action keeps the default IME handling from running, even for
                    // an ignored blank query.
                    return true;
                }
                // Other actions fall through to default handling.
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keyword changes only from the IME search action. Clearing the field resets it
                // and reloads the unfiltered list at once.
                if (editable.toString().length() == 0) {
                    keyword = "";
                    getProducts(true, false);
                }
            }
        });

        binding.flAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, AddProductActivity.class);
                startActivityForResult(intent, REQUEST_ADD_EDIT_PRODUCT);
            }
        });


        return binding.getRoot();

    }

    private void setUpToolBar() {
        binding.tbView.tvTitle.setText(R.string.title_my_uploaded_product);

    }

    private void setAddressAdapter() {

        // Row taps open the detail screen; the edit button opens the add screen with the item, and
        // its result reloads the list.
        myProductAdapter = new MyProductAdapter(mContext, productList, new MyProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductDataItem productDataItem) {

                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // Id and name are passed as strings, so a null name arrives as the text "null".
                intent.putExtra("id", "" + productDataItem.getId());
                intent.putExtra("name", "" + productDataItem.getProductName());
                startActivity(intent);
            }

            @Override
            public void onEditClick(ProductDataItem productDataItem) {

                Intent intent = new Intent(mContext, AddProductActivity.class);
                // Passing the existing item under productData is what the add screen receives for
                // editing rather than creating.
                intent.putExtra("productData", productDataItem);
                startActivityForResult(intent, REQUEST_ADD_EDIT_PRODUCT);
            }
        });

        binding.rvProduct.addItemDecoration(new VerticalSpaceItemDecoration((int) VERTICAL_ITEM_SPACE));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvProduct.setLayoutManager(linearLayoutManager);
        binding.rvProduct.setNestedScrollingEnabled(false);
        binding.rvProduct.setHasFixedSize(false);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        binding.rvProduct.setAdapter(myProductAdapter);


        binding.rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {


                // Paging checks run only on downward scrolls; there is no button hiding here.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // Example: 5 children, first visible 5, 10 items gives 5 + 5 = 10, so the
                        // next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the isLast check, so once at the end it stays true and
                            // the block is skipped until a restart.
                            isLoading = true;
                            if (!isLast) {
                                page++;
                                getProducts(false, true);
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
        if (requestCode == REQUEST_ADD_EDIT_PRODUCT && resultCode == Activity.RESULT_OK) {
            getProducts(true, false);
        }
    }

    /**
     * clearFlag restarts from page 1 under a new request generation; isLoadMore selects the
     * in-list loading row over the progress layout.
     */
    private void getProducts(boolean clearFlag, boolean isLoadMore) {
        if (clearFlag) {
            // Example: a load-more is sent under generation 1, then a search raises this to 2;
            // when the older reply arrives, 1 != 2 and it is dropped.
            requestId++;
            page = 1;
            isLast = false;
            isLoading = false;
            // A restart may interrupt a pending load-more, so its loading row is removed here.
            myProductAdapter.showLoading(false);
            productList.clear();
            myProductAdapter.notifyDataSetChanged();
            binding.rvProduct.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // The same stored id is sent as both user and target user, scoping the list to the
        // viewer's own uploads.
        params.put("to_user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        params.put("search_keyword", keyword);

        // Captured for this request so the callbacks can compare it with requestId when the reply
        // arrives.
        final int requestGen = requestId;
        if (isLoadMore) {
            // Posted so the loading row is added after the scroll callback returns rather than
            // while it is running.
            binding.rvProduct.post(new Runnable() {
                public void run() {
                    myProductAdapter.showLoading(true);
                    myProductAdapter.notifyDataSetChanged();
                }
            });
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/product.myUploadedProducts", params, ProductModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean isSuccess, Object responseObject) {
                    if (requestGen != requestId) {
                        return;
                    }
                    try {
                        if (isSuccess) {
                            ProductModel productModel = (ProductModel) responseObject;
                            if (productModel.isStatus()) {

                                // Example: lastPage 2 after fetching page 2 gives 2 <= 2, so
                                // paging stops.
                                if (productModel.getLastPage() <= page) {
                                    isLast = true;
                                }

                                // Remove the loading row before appending, so the new items follow
                                // the last real row.
                                myProductAdapter.showLoading(false);
                                isLoading = false;

                                productList.addAll(productModel.getProductDataItemList());
                                myProductAdapter.notifyDataSetChanged();

                            }
                        } else {
                            // A failed load-more ends paging for this generation; only a restart
                            // resumes it.
                            isLast = true;
                            isLoading = false;
                            myProductAdapter.showLoading(false);
                            myProductAdapter.notifyDataSetChanged();

                            // Failed replies are read as a CommonModel for the message shown in
                            // the snackbar.
                            CommonModel falseModel = (CommonModel) responseObject;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                        }
                    } catch (Exception e) {
                        // Exceptions here, including a failed cast, are only printed.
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
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/product.myUploadedProducts", params, ProductModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean isSuccess, Object responseObject) {
                    // Same generation check as the load-more path, so a stale first-page reply
                    // from an earlier search is ignored.
                    if (requestGen != requestId) {
                        return;
                    }
                    try {
                        if (isSuccess) {
                            ProductModel productModel = (ProductModel) responseObject;
                            if (productModel.isStatus()) {
                                if (productModel.getLastPage() <= page) {
                                    isLast = true;
                                }

                                // On a restart the list was emptied beforehand, so these items
                                // become the whole list.
                                productList.addAll(productModel.getProductDataItemList());
                                myProductAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed first page replaces the list with the no-data text holding
                            // the server's message; the next restart makes the list visible again.
                            CommonModel falseModel = (CommonModel) responseObject;
                            binding.rvProduct.setVisibility(View.GONE);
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
