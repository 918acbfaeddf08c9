/*
 * Shows partner notifications in a RecyclerView as one row per NotificationDataItem, followed by a
 * single footer row that holds a progress bar. getItemCount and getItemViewType together reserve
 * the position just past the last item for the footer. onCreateViewHolder and onBindViewHolder
 * choose the holder from that view type. The caller owns the list and sets the footer flag through
 * showLoading, and the footer follows the flag only when it is next bound. A tap on a row goes to
 * OnNotificationClickListener with the item at that row's current position.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowNotificationPartnerBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.NotificationDataItem;
import com.app.wantlist.util.Util;

import java.util.ArrayList;

public class NotificationPartnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // ################ Global Data Members ###############
    private Context mContext;

    private Activity mActivity; // Activity reference

    private ArrayList<NotificationDataItem> notificationList;

    private OnNotificationClickListener listener;

    /**
     * The value 2 does not clash with 0, the type the base getItemViewType returns for ordinary
     * rows.
     */
    public static final int VIEW_TYPE_LOADER = 2;

    /**
     * Read only when the footer row is bound; the footer starts hidden.
     */
    private boolean showLoader = false;

    //////////////// Constructor ///////////////
    public NotificationPartnerAdapter(Context mContext, ArrayList<NotificationDataItem> notificationList, OnNotificationClickListener listener) {
        this.mContext = mContext;
        // The cast throws ClassCastException when the given Context is not an Activity, so the
        // adapter must be built from an Activity.
        mActivity = (Activity) mContext;
        this.notificationList = notificationList;
        this.listener = listener;
    }

    //////////////// onCreateViewHolder : inflate item layout and create view holder ///////////////
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        // Only the footer type gets the shared loader layout; every other type gets a notification
        // row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(footerLoaderBinding);
        }

        RowNotificationPartnerBinding rowNotificationPartnerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_notification_partner, viewGroup, false);
        return new MyViewHolder(rowNotificationPartnerBinding);
    }

    //////////////// BindViewHolder : bind data with widgets ///////////////
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // For the footer holder only the progress bar's visibility changes. Returning here keeps
        // the code below from indexing the list at a position equal to its size.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader)
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            else
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);

            return;
        }

        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            // Get the particular item
            final NotificationDataItem notificationDataItem = notificationList.get(position);

            // Set the data to widgets
            myViewHolder.binding.tvNotification.setText(notificationDataItem.getNotificationMsg());

            // The date is set only for a non-empty time stamp. Otherwise the view is cleared so a
            // recycled row does not keep the earlier item's date.
            if (!Validator.isEmpty(notificationDataItem.getTimeStamp())) {
                myViewHolder.binding.tvDate.setText(Util.convertDateToDate(notificationDataItem.getTimeStamp()));
            } else {
                myViewHolder.binding.tvDate.setText("");
            }

            // Each bind replaces the row's listener. The position is read at click time rather
            // than captured at bind, so a row that moved after inserts or removals still reports
            // its own item. NO_POSITION means the holder is no longer tied to a position, and the
            // tap is dropped.
            myViewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION)
                        return;
                    listener.onNotificationClick(notificationList.get(clickedPosition));
                }
            });
        }
    }

    /**
     * Only stores the flag and makes no notify call, so the footer shows the new state once
     * RecyclerView rebinds it.
     */
    public void showLoading(boolean showLoader) {
        this.showLoader = showLoader;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. For example, 3 notifications give a count of 4 with the
        // footer at position 3, and an empty list still yields 1 footer row. The list must be
        // non-null here.
        return notificationList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position itself as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position equal to the list size, for example position 3 of a 3-item
        // list.
        if (position == notificationList.size())
            return VIEW_TYPE_LOADER;

        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowNotificationPartnerBinding binding;

        private MyViewHolder(RowNotificationPartnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /////////LoaderViewHolder class/////////
    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }

    /**
     * Implemented by the host to handle a tapped notification; it receives the item itself rather
     * than its index.
     */
    public interface OnNotificationClickListener {
        void onNotificationClick(NotificationDataItem notificationDataItem);
    }
}
