/*
 * Shows service cards in a RecyclerView, followed by one loader footer row that always sits after
 * the last card. The device latitude and longitude are read from preferences once, in the
 * constructor. Each card's distance is worked out from those saved values and the item's own
 * coordinates. getItemCount adds one slot to the list size, and getItemViewType maps the position
 * equal to the list size to the loader type, so those two methods must stay in step. showLoading
 * only stores a flag, which the footer reads the next time it is bound. Tapping the card or its
 * detail button opens ServiceDetailActivity with the service id and name.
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
import com.app.wantlist.activity.ServiceDetailActivity;
import com.app.wantlist.databinding.FooterLoaderHorizontalBinding;
import com.app.wantlist.databinding.RowPopularServiceBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PopularServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The value 2 cannot clash with card rows, because they keep the default view type from
     * RecyclerView.Adapter, which is 0.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private Context mContext;
    private Activity mActivity;
    private List<ServiceDataItem> serviceList;
    private int displayWidth;
    private boolean showLoader = false;
    private String latitude = "", longitude = "";

    public PopularServiceAdapter(Context mContext, List<ServiceDataItem> serviceList) {
        this.mContext = mContext;
        // The context must really be an Activity, or this cast throws ClassCastException; Glide is
        // bound to this Activity.
        mActivity = (Activity) mContext;
        this.serviceList = serviceList;
        // The width is read once, so a later change in screen width is not picked up by cards
        // created afterwards.
        this.displayWidth = Util.getDisplayWidth(mContext);
        // Both coordinates are taken from preferences once, here; a location saved after the
        // adapter is built is not used for distances.
        this.latitude = PrefsUtil.with(mContext).readString("latitude");
        this.longitude = PrefsUtil.with(mContext).readString("longitude");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Only the footer slot at position serviceList.size() gets this type, so every other
        // holder is a service card.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderHorizontalBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader_horizontal, parent, false);
            return new LoaderViewHolder(binding);
        } else {
            RowPopularServiceBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_popular_service, parent, false);
            // Multiplying before dividing, each card is about 85% of the screen width. For
            // example, 1080 * 15 / 100 = 162, which gives a width of 918.
            int item_width = displayWidth - displayWidth * 15 / 100;
            // New layout params replace the inflated ones so that the computed fixed width applies
            // to the card's container.
            binding.flContainer.setLayoutParams(new RecyclerView.LayoutParams(item_width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MyViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The footer is rebound whenever RecyclerView binds it, which is when a new showLoader
        // value takes effect.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            // Here position is always below serviceList.size(), because the position equal to the
            // size is the loader row.
            final ServiceDataItem serviceDataItem = serviceList.get(position);

            if (!Validator.isEmpty(serviceDataItem.getServiceName())) {
                myViewHolder.binding.tvServiceName.setText(serviceDataItem.getServiceName());
            }

            if (!Validator.isEmpty(serviceDataItem.getFixPrice())) {
                myViewHolder.binding.tvPrice.setText(serviceDataItem.getFixPrice());
            }

            // Distance is only computed when both the item and the device have coordinates.
            // Otherwise tvLocation is left empty.
            myViewHolder.binding.tvLocation.setText("");
            if (!Validator.isEmpty(serviceDataItem.getLatitude()) && !Validator.isEmpty(serviceDataItem.getLongitude()) && !Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                String distance = Util.getDistance(latitude, longitude, serviceDataItem.getLatitude(), serviceDataItem.getLongitude());
                // A distance is shown only if Util.getDistance returns non-empty text; otherwise
                // the label stays blank.
                if (!TextUtils.isEmpty(distance)) {
                    myViewHolder.binding.tvLocation.setText(distance);
                }
            }

            // The placeholder is shown when there are no images or the first image has an empty
            // URL.
            if (serviceDataItem.getImageDataItems() != null && serviceDataItem.getImageDataItems().size() > 0) {
                // Only the first image of the item is shown on the card.
                if (!Validator.isEmpty(serviceDataItem.getImageDataItems().get(0).getImageUrl())) {
                    Glide.with(mActivity)
                            .load(serviceDataItem.getImageDataItems().get(0).getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.color.colorImagePlaceHolder))
                            .into(myViewHolder.binding.ivService);
                } else {
                    // Clearing cancels any Glide request still pending for this recycled view, so
                    // an older image cannot replace the placeholder when it arrives later.
                    Glide.with(mActivity).clear(myViewHolder.binding.ivService);
                    myViewHolder.binding.ivService.setImageResource(R.color.colorImagePlaceHolder);
                }
            } else {
                Glide.with(mActivity).clear(myViewHolder.binding.ivService);
                myViewHolder.binding.ivService.setImageResource(R.color.colorImagePlaceHolder);
            }

            // Both listeners build the same intent. "" + turns the id and name into strings, so a
            // null name is sent as the text "null".
            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ServiceDetailActivity.class);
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
     * No notify call is made here, so the caller must refresh the footer row for the new state to
     * appear.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, not even the loader, so getItemViewType and onBindViewHolder
        // are never called with a null list.
        if (serviceList == null)
            return 0;
        if (serviceList.size() == 0) {
            return 1; // Loader
        } else {
            // For example, 3 services give 4 rows: positions 0 to 2 are cards and position 3 is
            // the loader.
            return serviceList.size() + 1; // +1 for loader
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == serviceList.size()) { // if last item
            return VIEW_TYPE_LOADER; // it's loader
        }
        return super.getItemViewType(position);
    }

    /**
     * Holds the footer binding so that onBindViewHolder can switch the progress bar's visibility.
     */
    private static class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderHorizontalBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderHorizontalBinding loaderBinding) {
            super(loaderBinding.getRoot());
            footerLoaderBinding = loaderBinding;
        }
    }

    /**
     * Keeps the card's binding so that the bind step can reach its views without looking them up
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowPopularServiceBinding binding;

        private MyViewHolder(RowPopularServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
