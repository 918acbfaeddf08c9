/*
 * Shows service request orders in a RecyclerView with a trailing footer row for a loading spinner.
 * getItemCount adds one slot after the items, getItemViewType types the slot at list size as the
 * footer, and onBindViewHolder either sets the spinner's visibility from the showLoading flag or
 * fills a request row with provider, locations, order id, date and amount. Rows get no click
 * handling here.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowServiceRequestBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ServiceDataItem;

import java.util.ArrayList;

public class MyServiceRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private ArrayList<ServiceDataItem> serviceList;
    private boolean showLoader = false;
    public static final int VIEW_TYPE_LOADER = 2;

    public MyServiceRequestAdapter(Context context, ArrayList<ServiceDataItem> serviceList) {
        mContext = context;
        // The constructor throws ClassCastException unless the context is an Activity.
        mActivity = (Activity) context;
        // The list is held as given, so changes the caller makes show up once the adapter is
        // notified.
        this.serviceList = serviceList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Only the footer type gets the loader layout; every other type gets a request row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(binding);
        }

        RowServiceRequestBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.row_service_request, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) viewHolder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            }
            else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            // position is below the list size here, since the slot at list size is typed as the
            // footer.
            ServiceDataItem serviceDataItem = serviceList.get(position);

            // Each field below is set only when its value is non-empty. Otherwise the view's
            // text is cleared.
            if(!Validator.isEmpty(serviceDataItem.getProviderName())) {
                myViewHolder.binding.tvProviderName.setText(serviceDataItem.getProviderName());
            } else {
                myViewHolder.binding.tvProviderName.setText("");
            }

            if(!Validator.isEmpty(serviceDataItem.getProviderLocation())) {
                myViewHolder.binding.tvProviderLocation.setText(serviceDataItem.getProviderLocation());
            } else {
                myViewHolder.binding.tvProviderLocation.setText("");
            }

            if(!Validator.isEmpty(serviceDataItem.getCustomerLocation())) {
                myViewHolder.binding.tvCustomerLocation.setText(serviceDataItem.getCustomerLocation());
            } else {
                myViewHolder.binding.tvCustomerLocation.setText("");
            }

            if(!Validator.isEmpty(serviceDataItem.getOrderId())) {
                myViewHolder.binding.tvOrderId.setText(serviceDataItem.getOrderId());
            } else {
                myViewHolder.binding.tvOrderId.setText("");
            }

            if(!Validator.isEmpty(serviceDataItem.getOrderId())) {
                myViewHolder.binding.tvOrderId.setText(serviceDataItem.getOrderId());
            }

            if(!Validator.isEmpty(serviceDataItem.getOrderDate())) {
                myViewHolder.binding.tvDate.setText(serviceDataItem.getOrderDate());
            } else {
                myViewHolder.binding.tvDate.setText("");
            }

            // The amount is shown exactly as the string received, with no formatting.
            if(!Validator.isEmpty(serviceDataItem.getAmount())) {
                myViewHolder.binding.tvAmount.setText(serviceDataItem.getAmount());
            } else {
                myViewHolder.binding.tvAmount.setText("");
            }
        }
    }

    /**
     * Only stores the flag; it shows once the footer at position list size is rebound.
     */
    public void showLoading(boolean show) {
        showLoader = show;
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer loader
        if(serviceList == null) {
            // A null list shows nothing, so getItemViewType, which reads the list size, is never
            // called on it.
            return 0;
        } else if(serviceList.size() == 0) {
            // An empty list still gets the footer at position 0 so the spinner can show.
            return 1;
        } else {
            // E.g. 4 requests give 5 rows, the footer being position 4.
            return serviceList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The slot at index list size is the footer; all earlier slots get the default type 0.
        if (position == serviceList.size()) {
            return VIEW_TYPE_LOADER;
        }

        return super.getItemViewType(position);
    }

    /**
     * Holds the footer binding so its progress bar can be shown or hidden on bind.
     */
    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;
        private LoaderViewHolder(FooterLoaderBinding binding) {
            super(binding.getRoot());
            footerLoaderBinding = binding;
        }
    }

    /**
     * Holds the row binding so onBindViewHolder reaches its views without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowServiceRequestBinding binding;

        private MyViewHolder(RowServiceRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
