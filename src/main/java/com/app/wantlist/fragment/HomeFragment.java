/*
 * Builds the home screen: a banner pager and three horizontal lists (popular services, recent
 * products, recent properties), each filled by its own POST request, plus a search box that opens
 * SearchResultActivity with the typed keyword. onCreateView reads the saved coordinates and user
 * fields from PrefsUtil, creates the four lists, attaches an adapter to each, and only then starts
 * the four requests. Each callback refills its list and calls notifyDataSetChanged on that list's
 * adapter. The requests are independent, so sections can fill in any order. The View all links are
 * wired inside the success callbacks, and a failed list request hides its list and shows the
 * returned message instead.
 */
package com.app.wantlist.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.SearchResultActivity;
import com.app.wantlist.activity.ViewAllProductActivity;
import com.app.wantlist.activity.ViewAllPropertyActivity;
import com.app.wantlist.activity.ViewAllServiceActivity;
import com.app.wantlist.adapter.PopularServiceAdapter;
import com.app.wantlist.adapter.RecentProductAdapter;
import com.app.wantlist.adapter.RecentPropertyAdapter;
import com.app.wantlist.adapter.TopProductPagerAdapter;
import com.app.wantlist.databinding.FragmentHomeBinding;
import com.app.wantlist.helper.HorizontalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.model.ImageModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.model.PropertyModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeFragment extends Fragment {

    private String TAG = "HomeFragment";
    private FragmentHomeBinding binding;
    private Context mContext;
    private List<ServiceDataItem> serviceList;
    private PopularServiceAdapter popularServiceAdapter;
    /**
     * Pixel gap between list items, read in onCreateView before the three list setups, which need
     * it for their spacing decoration.
     */
    private float HORIZONTAL_ITEM_SPACE;
    private List<ProductDataItem> productList;
    private RecentProductAdapter recentProductAdapter;
    private List<PropertyDataItem> propertyList;
    private RecentPropertyAdapter recentPropertyAdapter;
    private List<ImageDataItem> imageList;
    private TopProductPagerAdapter topProductPagerAdapter;
    /**
     * Both are sent as strings on the three list requests, page "1" and limit "5"; nothing in this
     * class changes them.
     */
    private int page = 1, limit = 5;
    /**
     * Last search text after trimming; it is reassigned on every search tap or editor action.
     */
    private String keyword = "";
    private String flavor = "";
    /**
     * An empty value means no saved coordinate, and then that coordinate is left out of the
     * service and product requests.
     */
    private String latitude = "", longitude = "";
    /**
     * Sent as app_type on the service and product requests; onCreateView resolves it from flavor.
     */
    private String appType = "free";
    private static final int REQUEST_PLAN_DETAIL = 100;

    //Constructor
    public HomeFragment() {
        //Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Panning keeps the focused search field visible when the soft keyboard opens, instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getContext();
        flavor = "wantlistWallet";
        // Read as strings, so an empty string stands for a missing location and drives the
        // optional parameters below.
        latitude = PrefsUtil.with(mContext).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");
        // The match ignores case: only a flavor of wantlistcustomer yields paid, and any other
        // value yields free.
        if(flavor.equalsIgnoreCase("wantlistcustomer")){
            appType = "paid";
        } else {
            appType = "free";
        }
        // getDimension returns a float in pixels, which is truncated to int when the decorations
        // are built, e.g. 12.6 becomes 12.
        HORIZONTAL_ITEM_SPACE = getResources().getDimension(R.dimen.horizontal_space);
        // The lists must exist before the adapters are constructed with them and before any
        // callback adds to them.
        serviceList = new ArrayList<>();
        productList = new ArrayList<>();
        imageList = new ArrayList<>();
        propertyList = new ArrayList<>();
        // Adapters are attached before the requests start, so every callback finds its adapter
        // ready to be notified.
        setPopularServiceAdapter();
        setRecentProductAdapter();
        setImageAdapter();
        setRecentPropertyAdapter();
        // These four requests do not depend on each other, and their callbacks can arrive in any
        // order.
        getBannerImages();
        getPopularService();
        getRecentProduct();
        getRecentProperty();
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the fragment's context to be an Activity; otherwise it throws
                // ClassCastException.
                Util.hideKeyboard((Activity) mContext);
                // Trimming means text of only spaces becomes empty, so no search activity is
                // started for it.
                keyword = binding.etSearch.getText().toString().trim();
                if (keyword.length() > 0) {
                    Intent intent = new Intent(mContext, SearchResultActivity.class);
                    intent.putExtra("keyword", keyword);
                    startActivity(intent);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only action id 3 runs the search, and it returns true to consume the event even
                // when the text is empty and nothing starts; every other action returns false so
                // default handling continues.
                if (actionId == 3) {
                    keyword = binding.etSearch.getText().toString().trim();
                    if (keyword.length() > 0) {
                        Intent intent = new Intent(mContext, SearchResultActivity.class);
                        intent.putExtra("keyword", keyword);
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
        return binding.getRoot();
    }

    //Set Banner Image Adapter
    private void setImageAdapter() {
        topProductPagerAdapter = new TopProductPagerAdapter(mContext, imageList);
        // With clipping to padding turned off, pages can draw into the pager's padding, so
        // neighbouring banners can show at the edges.
        binding.vpTopProduct.setClipToPadding(false);
        binding.vpTopProduct.setAdapter(topProductPagerAdapter);
        // The indicator is linked after the adapter is set, so it follows this pager and its
        // adapter.
        binding.dotsIndicator.setViewPager(binding.vpTopProduct);
    }

    //Set Popular Service Adapter
    private void setPopularServiceAdapter() {
        popularServiceAdapter = new PopularServiceAdapter(mContext, serviceList);
        // onCreateView calls this once on a freshly inflated binding, so the list gets a single
        // spacing decoration.
        binding.rvService.addItemDecoration(new HorizontalSpaceItemDecoration((int) HORIZONTAL_ITEM_SPACE));
        binding.rvService.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Nested scrolling is turned off, so this horizontal list does not take part in nested
        // scrolling with its parents.
        binding.rvService.setNestedScrollingEnabled(false);
        // Size is not fixed because the item count changes when the request returns.
        binding.rvService.setHasFixedSize(false);
        binding.rvService.setItemAnimator(new DefaultItemAnimator());
        binding.rvService.setAdapter(popularServiceAdapter);
    }

    //Set Recent Product Adapter
    private void setRecentProductAdapter() {
        // Same setup as the service list, applied to the recent product list and its adapter.
        recentProductAdapter = new RecentProductAdapter(mContext, productList);
        binding.rvRecentProduct.addItemDecoration(new HorizontalSpaceItemDecoration((int) HORIZONTAL_ITEM_SPACE));
        binding.rvRecentProduct.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvRecentProduct.setNestedScrollingEnabled(false);
        binding.rvRecentProduct.setHasFixedSize(false);
        binding.rvRecentProduct.setItemAnimator(new DefaultItemAnimator());
        binding.rvRecentProduct.setAdapter(recentProductAdapter);
    }

    //Set Recent Property Adapter
    private void setRecentPropertyAdapter() {
        // Same setup as the service list, applied to the recent property list and its adapter.
        recentPropertyAdapter = new RecentPropertyAdapter(mContext, propertyList);
        binding.rvRecentProperty.addItemDecoration(new HorizontalSpaceItemDecoration((int) HORIZONTAL_ITEM_SPACE));
        binding.rvRecentProperty.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvRecentProperty.setNestedScrollingEnabled(false);
        binding.rvRecentProperty.setHasFixedSize(false);
        binding.rvRecentProperty.setItemAnimator(new DefaultItemAnimator());
        binding.rvRecentProperty.setAdapter(recentPropertyAdapter);
    }

    //Get Banner Images
    private void getBannerImages() {
        // The banner request sends an empty parameter map.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/general.bannerImage", params, ImageModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask async) {
            }

            @Override
            public void onResult(boolean success, Object object) {
                // On success the response is cast to ImageModel and its data appended; any
                // exception, including a failed cast, is only printed and the pager stays as it
                // was.
                try {
                    if (success) {
                        ImageModel result = (ImageModel) object;
                        imageList.addAll(result.getData());
                        topProductPagerAdapter.notifyDataSetChanged();
                    } else {
                        // On failure the banner section shows nothing new; the cast result is not
                        // used.
                        CommonModel result = (CommonModel) object;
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

    //Get Popular Service
    private void getPopularService() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The int user id is turned into text by string concatenation, e.g. 42 becomes "42".
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("page", page + "");
        params.put("limit", limit + "");
        // With no saved coordinates the map holds user_id, page, limit, app_type and user_type, in
        // that insertion order since it is a LinkedHashMap.
        if (!latitude.equals(""))
            params.put("latitude", latitude);
        if (!longitude.equals(""))
            params.put("longitude", longitude);
        params.put("app_type", appType);
        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));
        // Of the four requests, only this one passes the progress layout view to ApiCall.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/service.popularService", params, ServiceModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask async) {
            }

            @Override
            public void onResult(boolean status, Object data) {
                try {
                    if (status) {
                        ServiceModel result = (ServiceModel) data;
                        // The callback flag alone is not enough: the list is replaced only when
                        // the response body's status is also true, otherwise the section is left
                        // unchanged.
                        if (result.isStatus()) {
                            // Clearing before adding makes a reload replace the items rather than
                            // append to them.
                            serviceList.clear();
                            serviceList.addAll(result.getServiceDataItems());
                            popularServiceAdapter.notifyDataSetChanged();
                            // View all gets its click listener only after a successful load; this
                            // class sets none otherwise, and each success replaces it.
                            binding.tvViewAllService.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, ViewAllServiceActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        // A failure response is read as CommonModel and its message replaces the
                        // list; if the cast fails, the catch below only prints the error.
                        CommonModel result = (CommonModel) data;
                        binding.rvService.setVisibility(View.GONE);
                        binding.tvNoService.setVisibility(View.VISIBLE);
                        binding.tvNoService.setText(result.getMessage());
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

    //Get Recent Added Product
    private void getRecentProduct() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Same parameters and optional coordinate rules as the popular service request.
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("page", page + "");
        params.put("limit", limit + "");
        if (!latitude.equals(""))
            params.put("latitude", latitude);
        if (!longitude.equals(""))
            params.put("longitude", longitude);
        params.put("app_type", appType);
        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/product.recentlyAddedProduct", params, ProductModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask async) {
            }

            @Override
            public void onResult(boolean status, Object data) {
                try {
                    if (status) {
                        ProductModel result = (ProductModel) data;
                        // Same rule as for services: the list is cleared and refilled only when
                        // both the callback flag and the body status are true.
                        if (result.isStatus()) {
                            productList.clear();
                            productList.addAll(result.getProductDataItemList());
                            recentProductAdapter.notifyDataSetChanged();
                            binding.tvViewAllProduct.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, ViewAllProductActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        CommonModel result = (CommonModel) data;
                        // On failure the product list is hidden and the returned message shown in
                        // its place.
                        binding.rvRecentProduct.setVisibility(View.GONE);
                        binding.tvNoProduct.setVisibility(View.VISIBLE);
                        binding.tvNoProduct.setText(result.getMessage());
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

    //Get Recent Property
    private void getRecentProperty() {
        // Unlike the service and product requests, this one sends no coordinates and no app_type,
        // only user_id, page, limit and user_type.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("page", page + "");
        params.put("limit", limit + "");
        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/property.recentProperty", params, PropertyModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask async) {
            }

            @Override
            public void onResult(boolean status, Object data) {
                try {
                    if (status) {
                        PropertyModel result = (PropertyModel) data;
                        // The property list is replaced only when the body status is true; a
                        // failure response hides the list and shows its message.
                        if (result.isStatus()) {
                            propertyList.clear();
                            propertyList.addAll(result.getPropertyDataItems());
                            recentPropertyAdapter.notifyDataSetChanged();
                            binding.tvViewAllProperty.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, ViewAllPropertyActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        CommonModel result = (CommonModel) data;
                        binding.rvRecentProperty.setVisibility(View.GONE);
                        binding.tvNoProperty.setVisibility(View.VISIBLE);
                        binding.tvNoProperty.setText(result.getMessage());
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

    /**
     * Shows a dialog with the age verification text and a single OK button, which only dismisses
     * it.
     */
    private void ageAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_age_verify))
                .setPositiveButton(mContext.getResources().getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.create();
        builder.show();
    }

    /**
     * Only hands the result to the superclass; REQUEST_PLAN_DETAIL is not checked here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
