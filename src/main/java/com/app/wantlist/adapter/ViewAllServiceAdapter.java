/*
 * Renders a list of services as cards in a RecyclerView, with one footer row at the end that holds
 * a progress bar. getItemCount reserves the footer slot, getItemViewType flags it, and
 * onCreateViewHolder and onBindViewHolder build and fill either a service card or the footer. Each
 * card shows the name, the fixed price, the first image loaded with Glide, and a distance from the
 * user location that the constructor reads from preferences. Tapping the card or its detail button
 * opens ServiceDetailActivity with the service id and name.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ServiceDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowPopularServiceBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ViewAllServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer view type. Item rows use the default type 0 from super.getItemViewType, so this value
     * only needs to differ from 0.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private Context mContext;
    private Activity mActivity;
    private List<ServiceDataItem> serviceList;
    private int displayWidth;
    private boolean showLoader = false;
    private String latitude = "";
    private String longitude = "";

    public ViewAllServiceAdapter(Context mContext, List<ServiceDataItem> serviceList) {
        this.mContext = mContext;
        // The context must be an Activity or the cast throws ClassCastException.
        // Glide.with(mActivity) ties image loads to that Activity's lifecycle.
        this.mActivity = (Activity) mContext;
        this.serviceList = serviceList;
        this.displayWidth = Util.getDisplayWidth(mActivity);
        // The location is read once at construction, so later changes to the stored coordinates
        // are not reflected until a new adapter is created.
        latitude = PrefsUtil.with(mContext).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(binding);
        }
        RowPopularServiceBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_popular_service, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            // The spinner visibility is taken from showLoader each time the footer is bound.
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            final ServiceDataItem serviceDataItem = serviceList.get(position);
            myViewHolder.binding.tvServiceName.setText(serviceDataItem.getServiceName());
            myViewHolder.binding.tvPrice.setText(serviceDataItem.getFixPrice());
            // Clearing the label first means a card whose distance cannot be computed shows
            // nothing rather than a recycled card's old value.
            myViewHolder.binding.tvLocation.setText("");

            // All four coordinates must be non-empty, with the item's own pair checked first. An
            // empty result from Util.getDistance also leaves the label blank.
            if (!Validator.isEmpty(serviceDataItem.getLatitude()) && !Validator.isEmpty(serviceDataItem.getLongitude())) {
                if (!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                    String distance = Util.getDistance(latitude, longitude, serviceDataItem.getLatitude(), serviceDataItem.getLongitude());
                    if (!TextUtils.isEmpty(distance)) {
                        myViewHolder.binding.tvLocation.setText(distance);
                    }
                }
            }

            if (serviceDataItem.getImageDataItems() != null && serviceDataItem.getImageDataItems().size() > 0) {
                if (!Validator.isEmpty(serviceDataItem.getImageDataItems().get(0).getImageUrl())) {
                    // Glide shows the placeholder colour until the image arrives, and a new into()
                    // on the same ImageView replaces any earlier request for it.
                    Glide.with(mActivity).load(serviceDataItem.getImageDataItems().get(0).getImageUrl()).apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder)).into(myViewHolder.binding.ivService);
                } else {
                    // Clearing the Glide target stops a pending load for an earlier item from
                    // landing on this recycled view before the placeholder is set.
                    Glide.with(mActivity).clear(myViewHolder.binding.ivService);
                    myViewHolder.binding.ivService.setImageResource(R.color.colorImagePlaceHolder);
                }
            } else {
                // With no images, the placeholder colour is set directly. A non-empty image list
                // whose first URL is empty also gets the placeholder colour.
                myViewHolder.binding.ivService.setImageResource(R.color.colorImagePlaceHolder);
            }


            // Both listeners capture this item as final and start the detail screen from mContext,
            // so a tap opens the item bound at that moment.
            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                    // Concatenation with an empty string turns the id and name into String extras.
                    intent.putExtra("id", "" + serviceDataItem.getServiceId());
                    intent.putExtra("name", "" + serviceDataItem.getServiceName());
                    mContext.startActivity(intent);
                }
            });

            myViewHolder.binding.btnViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                    intent.putExtra("id", "" + serviceDataItem.getServiceId());
                    intent.putExtra("name", "" + serviceDataItem.getServiceName());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * This only stores the flag. A visible footer updates only after the caller makes the adapter
     * rebind it.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    /**
     * The footer takes one extra slot. For example, 4 services give a count of 5 with the footer
     * at position 4, an empty list gives just the footer, and a null list shows nothing.
     */
    @Override
    public int getItemCount() {
        if (serviceList == null) {
            return 0;
        } else if (serviceList.size() == 0) {
            return 1;
        } else {
            return serviceList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is at index serviceList.size(), one past the last service. For an empty list
        // that is position 0.
        if (position == serviceList.size()) {
            return VIEW_TYPE_LOADER;
        } else {
            return super.getItemViewType(position);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowPopularServiceBinding binding;

        private MyViewHolder(RowPopularServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }
}
