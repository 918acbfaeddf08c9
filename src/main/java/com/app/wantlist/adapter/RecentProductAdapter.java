/*
 * Feeds a horizontal RecyclerView of product cards followed by one trailing footer cell that holds
 * a progress bar. getItemCount adds the footer after the list, getItemViewType marks the position
 * equal to the list size as the footer, and onCreateViewHolder and onBindViewHolder branch on that
 * type. Product rows show name, price, first image and a distance worked out from coordinates
 * stored in preferences. Both the card and its detail button open ProductDetailActivity.
 * showLoading only sets a flag that the footer reads the next time it is bound.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ProductDetailActivity;
import com.app.wantlist.databinding.FooterLoaderHorizontalBinding;
import com.app.wantlist.databinding.RowRecentProductBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecentProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Cast of the constructor's context, so the adapter must be built with an Activity or the
     * constructor throws ClassCastException; Glide requests are tied to this Activity.
     */
    private Activity mActivity;
    private List<ProductDataItem> productList;
    /**
     * Read by the footer on each bind; the default false keeps the progress bar gone.
     */
    private boolean showLoader = false;
    /**
     * User coordinates, read once from preferences in the constructor; later changes to the stored
     * values are not seen by this adapter.
     */
    private String latitude = "", longitude = "";
    /**
     * Screen width cached at construction and used to size every product card.
     */
    private int displayWidth;
    /**
     * Footer view type; any other value from getItemViewType, which here is the inherited default
     * 0, means a product row.
     */
    public final static int VIEW_TYPE_LOADER = 2;

    public RecentProductAdapter(Context mContext, List<ProductDataItem> productList) {
        this.mContext = mContext;
        mActivity = (Activity) mContext;
        displayWidth = Util.getDisplayWidth(mContext);
        this.productList = productList;
        latitude = PrefsUtil.with(this.mContext).readString("latitude");
        longitude = PrefsUtil.with(this.mContext).readString("longitude");

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The footer is inflated at its layout's own size; only product rows get the fixed card
        // width.
        if (viewType == VIEW_TYPE_LOADER) {

            FooterLoaderHorizontalBinding footerLoaderHorizontalBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader_horizontal, parent, false);
            return new LoaderViewHolder(footerLoaderHorizontalBinding);

        } else {

            RowRecentProductBinding rowRecentProductBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_recent_product, parent, false);
            // Card width is about 85% of the screen, multiplying before dividing. For
            // displayWidth 1080: 1080 * 15 / 100 = 162, so the width is 918.
            int item_width = displayWidth - (displayWidth * 15 / 100);
            rowRecentProductBinding.flContainer.setLayoutParams(new RecyclerView.LayoutParams(item_width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MyViewHolder(rowRecentProductBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof LoaderViewHolder) {

            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }

        } else if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Here the position is always below the list size, because the one position equal to
            // the size is the footer.
            final ProductDataItem productDataItem = productList.get(position);
            // Name and price are written only when non-empty; an empty value leaves whatever text
            // the view already holds.
            if (!Validator.isEmpty(productDataItem.getProductName())) {
                myViewHolder.binding.tvProductName.setText(productDataItem.getProductName());
            }
            if (!Validator.isEmpty(productDataItem.getActualPrice())) {
                myViewHolder.binding.tvPrice.setText(productDataItem.getActualPrice());
            }
            // Distance needs both coordinates of the product and both stored user coordinates. It
            // is shown only if the result is non-empty; otherwise tvLocation is left empty.
            myViewHolder.binding.tvLocation.setText("");
            if (!Validator.isEmpty(productDataItem.getLatitude()) && !Validator.isEmpty(productDataItem.getLongitude()) && !Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                String distance = Util.getDistance(latitude, longitude, productDataItem.getLatitude(), productDataItem.getLongitude());
                if (!TextUtils.isEmpty(distance)) {
                    myViewHolder.binding.tvLocation.setText(distance);
                }
            }

            // Only the first image is used. When there is no image list or its first URL is empty,
            // clear cancels any Glide load still aimed at this recycled view before the
            // placeholder colour is set, so an earlier row's image cannot arrive afterwards.
            if (productDataItem.getImageDataItems() != null && productDataItem.getImageDataItems().size() > 0) {
                if (!Validator.isEmpty(productDataItem.getImageDataItems().get(0).getImageUrl())) {

                    Glide.with(mActivity)
                            .load(productDataItem.getImageDataItems().get(0).getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
                            .into(myViewHolder.binding.ivProduct);
                } else {
                    Glide.with(mActivity).clear(myViewHolder.binding.ivProduct);
                    myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
                }
            } else {
                Glide.with(mActivity).clear(myViewHolder.binding.ivProduct);
                myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
            }


            // The listener captures this bind's item, and rebinding a recycled holder replaces it
            // with one for the new item; id and name travel as strings built by concatenation
            // under the keys id and name.
            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("id", "" + productDataItem.getId());
                    intent.putExtra("name", "" + productDataItem.getProductName());
                    mContext.startActivity(intent);
                }
            });

            // Same navigation and extras as tapping the card.
            myViewHolder.binding.btnViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("id", "" + productDataItem.getId());
                    intent.putExtra("name", "" + productDataItem.getProductName());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only stores the flag; the footer must be rebound, for example by notifying its position, for
     * the bar to appear or hide.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {

        // A null list gives no cells, an empty list gives the footer alone, otherwise rows plus
        // footer. Example: 3 products give 4 cells, positions 0 to 2 as rows and 3 as the footer.
        if (productList == null) {
            return 0;
        } else if (productList.size() == 0) {
            return 1;
        } else {
            return productList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The footer sits at index size, so with an empty list position 0 is the footer; a null
        // list never reaches here because its count is 0.
        if (position == productList.size()) {

            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Wraps the footer binding so onBindViewHolder can toggle pbFooter.
     */
    private static class LoaderViewHolder extends RecyclerView.ViewHolder {

        FooterLoaderHorizontalBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderHorizontalBinding footerLoaderHorizontalBinding) {

            super(footerLoaderHorizontalBinding.getRoot());
            this.footerLoaderBinding = footerLoaderHorizontalBinding;
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the row's views without lookups; only this
     * adapter can construct it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowRecentProductBinding binding;

        private MyViewHolder(RowRecentProductBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
