/*
 * Feeds a horizontal RecyclerView of property cards followed by one footer cell with a progress
 * bar. getItemCount appends the footer, getItemViewType marks the position equal to the list size
 * as the footer, and the create and bind methods branch on that type. Property rows show name,
 * nightly price, the first image loaded with Picasso, and a distance computed from user
 * coordinates read from preferences at construction. Taps on the card or its detail button open
 * PropertyDetailActivity, and showLoading only sets the flag that the footer reads when rebound.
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
import com.app.wantlist.activity.PropertyDetailActivity;
import com.app.wantlist.databinding.FooterLoaderHorizontalBinding;
import com.app.wantlist.databinding.RowRecentPropertyBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecentPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Cast of the constructor's context, so the adapter must be built with an Activity or
     * construction throws ClassCastException; it also launches the detail screen.
     */
    private Activity mActivity;
    private List<PropertyDataItem> propertyList;
    private boolean showLoader = false;
    /**
     * User coordinates, read once in the constructor; updates stored later are not seen by this
     * adapter.
     */
    private String latitude = "", longitude = "";
    /**
     * Screen width cached once and used to size every property card.
     */
    private int displayWidth;
    /**
     * Footer view type; rows get the inherited default 0 from getItemViewType.
     */
    public final static int VIEW_TYPE_LOADER = 2;

    public RecentPropertyAdapter(Context mContext, List<PropertyDataItem> propertyList) {
        this.mContext = mContext;
        mActivity = (Activity) mContext;
        this.propertyList = propertyList;
        displayWidth = Util.getDisplayWidth(mContext);

        latitude = PrefsUtil.with(this.mContext).readString("latitude");
        longitude = PrefsUtil.with(this.mContext).readString("longitude");

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {

            FooterLoaderHorizontalBinding footerLoaderHorizontalBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader_horizontal, parent, false);
            return new LoaderViewHolder(footerLoaderHorizontalBinding);

        } else {

            RowRecentPropertyBinding rowRecentPropertyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_recent_property, parent, false);
            // About 85% of the screen width, multiplying before dividing. For displayWidth 1080:
            // 1080 * 15 / 100 = 162, so the width is 918.
            int item_width = displayWidth - (displayWidth * 15 / 100);
            rowRecentPropertyBinding.flContainer.setLayoutParams(new RecyclerView.LayoutParams(item_width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MyViewHolder(rowRecentPropertyBinding);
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
            // The position here is always below the list size, since the position equal to the
            // size is the footer.
            final PropertyDataItem propertyDataItem = propertyList.get(position);

            // Name and price are written only when non-empty; an empty value leaves the view's
            // previous text.
            if (!Validator.isEmpty(propertyDataItem.getPropertyName())) {
                myViewHolder.binding.tvPropertyName.setText(propertyDataItem.getPropertyName());
            }
            if (!Validator.isEmpty(propertyDataItem.getNightlyPrice())) {
                myViewHolder.binding.tvPrice.setText(propertyDataItem.getNightlyPrice());
            }

            // Cancelling any pending Picasso load and clearing the drawable first means a recycled
            // view neither keeps nor later receives the previous property's image; with no usable
            // first URL the view stays blank rather than showing the placeholder.
            Picasso.get().cancelRequest(myViewHolder.binding.ivProperty);
            myViewHolder.binding.ivProperty.setImageDrawable(null);
            if (propertyDataItem.getImageDataItems() != null && propertyDataItem.getImageDataItems().size() > 0) {
                if (!Validator.isEmpty(propertyDataItem.getImageDataItems().get(0).getImageUrl())) {

                    Picasso.get()
                            .load(propertyDataItem.getImageDataItems().get(0).getImageUrl())
                            .placeholder(R.color.colorImagePlaceHolder)
                            .into(myViewHolder.binding.ivProperty);
                }
            }

            // Cleared first so a recycled row never shows another property's distance; it is
            // filled only when all four coordinates are non-empty and the computed text is
            // non-empty.
            myViewHolder.binding.tvLocation.setText("");
            if (!Validator.isEmpty(propertyDataItem.getLatitude()) && !Validator.isEmpty(propertyDataItem.getLongitude()) && !Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                String distance = Util.getDistance(latitude, longitude, propertyDataItem.getLatitude(), propertyDataItem.getLongitude());
                if (!TextUtils.isEmpty(distance)) {
                    myViewHolder.binding.tvLocation.setText(distance);
                }
            }

            // The id goes through String.valueOf and the name is passed unchanged, under the keys
            // id and name; the listener captures this bind's item.
            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mActivity, PropertyDetailActivity.class);
                    intent.putExtra("id", String.valueOf(propertyDataItem.getId()));
                    intent.putExtra("name", propertyDataItem.getPropertyName());
                    mActivity.startActivity(intent);
                }
            });

            // Same navigation and extras as tapping the card.
            myViewHolder.binding.btnViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mActivity, PropertyDetailActivity.class);
                    intent.putExtra("id", String.valueOf(propertyDataItem.getId()));
                    intent.putExtra("name", propertyDataItem.getPropertyName());
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only stores the flag; the footer position has to be rebound before the change shows.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {

        // Example: 5 properties give 6 cells, the last one at position 5 being the footer; an
        // empty list gives only the footer and a null list gives nothing.
        if (propertyList == null) {
            return 0;
        } else if (propertyList.size() == 0) {
            return 1;
        } else {
            return propertyList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The footer is at index size, so for an empty list position 0 is the footer.
        if (position == propertyList.size()) {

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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowRecentPropertyBinding binding;

        private MyViewHolder(RowRecentPropertyBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
