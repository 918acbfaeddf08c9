/*
 * Shows one product fetched from the server and lets the user add it to the cart, like or unlike
 * it, and open its seller's page. onCreate reads the extras, sets up the toolbar, the horizontal
 * photo list and the click handlers, and then posts the detail request. A successful result stores
 * productDataItem, refills the imageList that the gallery adapter shares, and sets isLike. The
 * like handler uses isLike to choose between the add and remove favourite endpoints, and flips it
 * only after the server confirms the change. Every request sends the user id read from preferences
 * together with productId.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.ServiceGalleryAdapter;
import com.app.wantlist.constant.APIConstant;
import com.app.wantlist.databinding.ActivityProductDetailBinding;
import com.app.wantlist.helper.HorizontalSpaceItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/*
 * An activity is used to show one product ("id" and "name" from the product rows): its photos,
 * price, category, description, stock and seller. The user can add it to the cart, like or unlike
 * it, and open the seller's profile.
 * */
public class ProductDetailActivity extends AppCompatActivity {

    private ActivityProductDetailBinding binding;
    private Context mContext;
    /**
     * Both default to empty, so a missing extra still leaves a string for the request parameters
     * and the toolbar title.
     */
    private String productId = "", productName = "";
    /**
     * Stays null until the detail request succeeds; the seller click handler checks for this
     * before reading it.
     */
    private ProductDataItem productDataItem;
    /**
     * The same list instance is handed to the gallery adapter, so setProductData refills it in
     * place and calls notify instead of building a new adapter.
     */
    private List<ImageDataItem> imageList;
    private ServiceGalleryAdapter serviceGalleryAdapter;
    /**
     * Mirrors the server's like flag. It is false before the detail loads, so a tap at that point
     * calls the add endpoint.
     */
    private boolean isLike = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        mContext = ProductDetailActivity.this;
        imageList = new ArrayList<>();
        // The order matters: the extras must be read before setUpToolBar shows productName and
        // before getProductDetail sends productId, and the gallery adapter must exist before the
        // detail result calls notifyDataSetChanged on it.
        getIntentData();
        setUpToolBar();
        setGalleryAdapter();
        setClickListeners();
        getProductDetail();
    }

    private void getIntentData() {
        if (getIntent().hasExtra("id")) {
            productId = getIntent().getStringExtra("id");
        }
        if (getIntent().hasExtra("name")) {
            productName = getIntent().getStringExtra("name");
        }
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        // The title starts as the name passed in and is replaced by the server's product name once
        // the detail arrives.
        binding.tbView.tvTitle.setText(productName);
    }

    private void setGalleryAdapter() {
        serviceGalleryAdapter = new ServiceGalleryAdapter(mContext, imageList);
        // The spacing comes from a dimension resource, and the cast truncates it to whole pixels.
        binding.rvGallery.addItemDecoration(new HorizontalSpaceItemDecoration((int) getResources().getDimension(R.dimen.horizontal_space)));
        binding.rvGallery.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // With nested scrolling off, the horizontal gallery does not join the vertical scrolling
        // of its parent.
        binding.rvGallery.setNestedScrollingEnabled(false);
        binding.rvGallery.setHasFixedSize(false);
        binding.rvGallery.setItemAnimator(new DefaultItemAnimator());
        binding.rvGallery.setAdapter(serviceGalleryAdapter);
    }

    private void setClickListeners() {
        binding.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCart();
            }
        });

        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeProduct();
            }
        });

        // One listener is shared by the seller image and the seller name, so tapping either opens
        // the same profile.
        View.OnClickListener openSeller = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to open until the product, and so its seller, has loaded.
                if (productDataItem != null) {
                    Intent intent = new Intent(mContext, OtherProfileActivity.class);
                    // Concatenating with "" turns the id and name into strings whatever their
                    // type, so a null name arrives as the text "null".
                    intent.putExtra("user_id", "" + productDataItem.getUserId());
                    intent.putExtra("user_name", "" + productDataItem.getSellerName());
                    startActivity(intent);
                }
            }
        };
        binding.ivSellerProfile.setOnClickListener(openSeller);
        binding.tvSellerName.setOnClickListener(openSeller);
    }

    private void getProductDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("product_id", productId);
        // On success, obj is a ProductDetailModel; on failure it is a CommonModel whose message
        // goes to a snackbar. Any exception, such as a failed cast, is only printed, and the views
        // keep their layout contents.
        new ApiCall(mContext, binding.coordinatorlayout, APIConstant.PRODUCT_DETAILS, params, ProductDetailModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ProductDetailModel productDetailModel = (ProductDetailModel) obj;
                        productDataItem = productDetailModel.getProductDataItem();
                        // setProductData is called only from here, so nothing on screen reflects
                        // the product until a successful response.
                        setProductData();
                    } else {
                        CommonModel commonModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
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

    private void setProductData() {
        binding.tbView.tvTitle.setText(productDataItem.getProductName());
        binding.tvProductName.setText(productDataItem.getProductName());
        binding.tvPrice.setText(productDataItem.getActualPrice());
        // Shown as "category > subcategory", for example "Books > Fiction".
        binding.tvCategory.setText(productDataItem.getCategoryName() + " > " + productDataItem.getSubcategoryName());
        // The description is rendered as HTML. When it is empty the view is left untouched.
        if (!Validator.isEmpty(productDataItem.getDescription())) {
            binding.tvDesc.setText(Util.fromHtml(productDataItem.getDescription()));
        }
        // The quantity of a product is its stock.
        binding.tvQty.setText(productDataItem.getQuantity());
        binding.tvSellerName.setText(productDataItem.getSellerName());
        Glide.with(mContext)
                .load(productDataItem.getSellerImage())
                .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                .into(binding.ivSellerProfile);

        // Clear and addAll keep the list instance that the adapter holds. A null image list leaves
        // the gallery empty.
        imageList.clear();
        if (productDataItem.getImageDataItems() != null) {
            imageList.addAll(productDataItem.getImageDataItems());
        }
        serviceGalleryAdapter.notifyDataSetChanged();

        // Only "y", in any case, counts as liked; "n", null or anything else gives false.
        isLike = "y".equalsIgnoreCase(productDataItem.getIsLike());
        setLikeIcon();
    }

    private void setLikeIcon() {
        if (isLike) {
            binding.ivLike.setImageResource(R.drawable.ic_like);
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_unlike);
        }
    }

    /**
     * The cart request always asks for a quantity of 1.
     */
    private void addToCart() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("product_id", productId);
        params.put("quantity", "1");
        new ApiCall(mContext, binding.coordinatorlayout, APIConstant.ADD_TO_CART, params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Success or failure is read from the model's own status rather than from the
                    // callback's status argument: success shows a toast, failure a snackbar.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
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

    /**
     * Likes the product, or unlikes it when it is liked; the saved-products list hears of the
     * change through the "product" broadcast.
     */
    private void likeProduct() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("product_id", productId);
        // Picks the endpoint from the current state: a liked product is removed from the
        // favourites, an unliked one is added.
        String url = isLike ? APIConstant.REMOVE_PRODUCT_FROM_FAVORITE : APIConstant.ADD_PRODUCT_TO_FAVORITE;
        new ApiCall(mContext, binding.coordinatorlayout, url, params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        // Flipped only after the server confirms, so the icon keeps matching the
                        // server's state; on failure both stay as they were.
                        isLike = !isLike;
                        setLikeIcon();
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        Intent intent = new Intent("product");
                        intent.putExtra("message", "refresh");
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                    } else {
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button; the item is still passed on to
        // super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
