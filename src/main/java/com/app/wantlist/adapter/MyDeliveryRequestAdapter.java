/*
 * Lists delivery requests in a RecyclerView with one extra footer row that shows a progress bar
 * while more pages load. getItemCount reserves the footer slot and getItemViewType tags the last
 * position as the loader type. onCreateViewHolder and onBindViewHolder then inflate and fill
 * either the footer or a request row. Each request row shows pickup and drop-off places, customer
 * and driver names, a formatted date and the customer avatar, and tapping the user area opens a
 * profile screen. The owning screen toggles the footer spinner through showLoading.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.OtherProfileActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowDeliveryRequestBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.DeliveryRequestDataItem;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyDeliveryRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view type; all request rows use the superclass default type.
     */
    public static final int VIEW_TYPE_LOADER = 2;

    private Context mContext;
    private List<DeliveryRequestDataItem> deliveryRequestList;
    /**
     * Read when the footer is bound; changing it through showLoading shows once that row is
     * rebound.
     */
    private boolean showLoader = false;
    private Activity mActivity;

    public MyDeliveryRequestAdapter(Context context, List<DeliveryRequestDataItem> deliveryRequestList) {
        this.mContext = context;
        // Throws ClassCastException unless the context passed in is an Activity.
        this.mActivity = (Activity) context;
        this.deliveryRequestList = deliveryRequestList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Footer and request rows share one inflater taken from the parent's context.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(mInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        }

        RowDeliveryRequestBinding rowDeliveryRequestBinding = DataBindingUtil.inflate(mInflater, R.layout.row_delivery_request, parent, false);
        return new MyViewHolder(rowDeliveryRequestBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class mirrors the view type from getItemViewType, so this check separates
        // footer from request rows.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder mHolder = (MyViewHolder) holder;

            final DeliveryRequestDataItem deliveryRequestDataItem = deliveryRequestList.get(position);

            // Pickup and drop-off are set only when non-empty; there is no else branch here.
            if (!Validator.isEmpty(deliveryRequestDataItem.getPickUp())) {
                mHolder.binding.tvPickUpLocation.setText(deliveryRequestDataItem.getPickUp());
            }

            if (!Validator.isEmpty(deliveryRequestDataItem.getDropOff())) {
                mHolder.binding.tvDropOffLocation.setText(deliveryRequestDataItem.getDropOff());
            }

            // Names are cleared when empty so a recycled row does not show another request's text.
            if (!Validator.isEmpty(deliveryRequestDataItem.getCustomerName())) {
                mHolder.binding.tvUserName.setText(deliveryRequestDataItem.getCustomerName());
            } else {
                mHolder.binding.tvUserName.setText("");
            }

            if (!Validator.isEmpty(deliveryRequestDataItem.getUserName())) {
                mHolder.binding.tvDriverName.setText(deliveryRequestDataItem.getUserName());
            } else {
                mHolder.binding.tvDriverName.setText("");
            }

            if (!Validator.isEmpty(deliveryRequestDataItem.getDate())) {
                // The raw date string is passed through Util.convertDateToDate before display.
                mHolder.binding.tvDate.setText(Util.convertDateToDate(deliveryRequestDataItem.getDate()));
            }

            // With no image URL, clearing first cancels any pending Glide load on the recycled
            // view before the fallback drawable is set.
            if (!Validator.isEmpty(deliveryRequestDataItem.getCustomerImage())) {
                Glide.with(mContext)
                        .load(deliveryRequestDataItem.getCustomerImage())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                        .into(mHolder.binding.ivUser);
            } else {
                Glide.with(mContext).clear(mHolder.binding.ivUser);
                mHolder.binding.ivUser.setImageResource(R.drawable.ic_no_user_img);
            }

            // Captures this row's item, so the tap opens the profile bound at click time.
            mHolder.binding.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OtherProfileActivity.class);
                    // The "" prefix makes each extra a string, so a null value arrives as the text
                    // "null".
                    intent.putExtra("user_id", "" + deliveryRequestDataItem.getUserId());
                    intent.putExtra("user_name", "" + deliveryRequestDataItem.getUserName());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null list gives zero items; an empty list gives just the footer; n requests give n + 1,
        // e.g. 5 requests give 6 items with the footer at position 5.
        if (deliveryRequestList == null)
            return 0;
        else if (deliveryRequestList.size() == 0)
            return 1;
        else
            return deliveryRequestList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer occupies position size, one past the last request.
        if (position == deliveryRequestList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Stores the flag only; the adapter is not notified here.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    /**
     * Static nested holders keep no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private RowDeliveryRequestBinding binding;

        private MyViewHolder(RowDeliveryRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }
}
