/*
 * Shows notifications in a RecyclerView followed by one footer row for a loading spinner. Item
 * rows show the message and a date that Util.convertDateToDate builds from the raw timestamp,
 * while the slot at index list size is the footer, whose spinner follows the flag set by
 * showLoading. Tapping a row passes its notification, looked up by the holder's current position,
 * to the listener.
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
import com.app.wantlist.databinding.RowNotificationBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.NotificationDataItem;
import com.app.wantlist.util.Util;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private ArrayList<NotificationDataItem> notificationList;
    private boolean showLoader = false;
    public static final int VIEW_TYPE_LOADER = 2;
    private OnNotificationClickListener listener;

    public NotificationAdapter(Context context, ArrayList<NotificationDataItem> notificationList, OnNotificationClickListener listener) {
        mContext = context;
        // The constructor throws ClassCastException unless the context is an Activity.
        mActivity = (Activity) context;
        this.notificationList = notificationList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Only the footer type gets the loader layout; every other type gets a notification row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(binding);
        }

        RowNotificationBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.row_notification, viewGroup, false);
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
            NotificationDataItem notificationDataItem = notificationList.get(position);

            myViewHolder.binding.tvNotification.setText(notificationDataItem.getNotificationMsg());

            // An empty timestamp clears the date instead of converting it.
            if(!Validator.isEmpty(notificationDataItem.getTimeStamp())) {
                myViewHolder.binding.tvDate.setText(Util.convertDateToDate(notificationDataItem.getTimeStamp()));
            } else {
                myViewHolder.binding.tvDate.setText("");
            }

            myViewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so removals since binding are taken into
                    // account; NO_POSITION, seen while data changes before layout runs, drops the
                    // tap.
                    int adapterPosition = myViewHolder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        listener.onNotificationClick(notificationList.get(adapterPosition));
                    }
                }
            });
        }
    }

    /**
     * Only stores the flag; it shows once the footer at position list size is rebound.
     */
    public void showLoading(boolean show) {
        showLoader = show;
    }

    /**
     * The count is the list size plus one footer row at position list size, so the loading footer
     * can be shown. The list must not be null here.
     */
    @Override
    public int getItemCount() {
        // E.g. 5 notifications give 6 rows, and an empty list gives only the footer at position 0.
        return notificationList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot, not the notification in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 notifications, position 5 is the footer; all earlier slots get the default type
        // 0.
        if (position == notificationList.size()) {
            return VIEW_TYPE_LOADER;
        }

        return super.getItemViewType(position);
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;
        private LoaderViewHolder(FooterLoaderBinding binding) {
            super(binding.getRoot());
            footerLoaderBinding = binding;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowNotificationBinding binding;

        private MyViewHolder(RowNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback given to the constructor; receives the notification of the tapped row.
     */
    public interface OnNotificationClickListener {
        void onNotificationClick(NotificationDataItem notificationDataItem);
    }
}
