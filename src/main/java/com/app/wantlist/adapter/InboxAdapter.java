/*
 * Lists inbox conversations followed by a footer row whose spinner follows showLoading. Each row
 * shows the nickname, a preview of the last message, a direction icon chosen by the last-sender
 * flag, and the profile photo. The preview is decoded text for text messages and a fixed
 * attachment label for any other type. Row taps and delete taps go to the host through
 * OnItemClickListener. Deleting is left to the host, which receives the current position and must
 * change the list and notify the adapter itself.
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
import com.app.wantlist.databinding.RowInboxBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.InboxDataItem;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private OnItemClickListener listener;
    private ArrayList<InboxDataItem> inboxList;
    private boolean showLoader = false;
    /**
     * View type of the footer row; conversation rows keep the default type 0 from super.
     */
    public static final int VIEW_TYPE_LOADER = 2;

    public InboxAdapter(Context mContext, ArrayList<InboxDataItem> inboxList, OnItemClickListener listener) {
        this.mContext = mContext;
        // The context must be an Activity or this cast throws; Glide requests are tied to it.
        this.mActivity = (Activity) mContext;
        this.inboxList = inboxList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(binding);
        } else {
            RowInboxBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_inbox, parent, false);
            return new MyViewHolder(binding);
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
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final InboxDataItem inboxDataItem = inboxList.get(position);

            // A null or empty nickname clears the text so a recycled row does not keep the
            // previous name.
            if (!Validator.isEmpty(inboxDataItem.getNickName()))
                myViewHolder.binding.tvUserName.setText(inboxDataItem.getNickName());
            else
                myViewHolder.binding.tvUserName.setText("");

            // getMessageType and getIsLastSender must not be null, since equalsIgnoreCase is
            // called on them directly. Any type other than "text", in any case, shows
            // label_attachment instead of the message.
            if (inboxDataItem.getMessageType().equalsIgnoreCase("text")) {
                if (!Validator.isEmpty(inboxDataItem.getLastMessage()))
                    myViewHolder.binding.tvLastMessage.setText(Util.convertUTF8ToString(inboxDataItem.getLastMessage()));
                else
                    myViewHolder.binding.tvLastMessage.setText("");
            } else {
                myViewHolder.binding.tvLastMessage.setText(mContext.getResources().getString(R.string.label_attachment));
            }

            // A "y" flag in either case shows the forward arrow; any other value shows the
            // backward arrow.
            if (inboxDataItem.getIsLastSender().equalsIgnoreCase("y")) {
                myViewHolder.binding.ivMessageStatus.setImageResource(R.drawable.ic_forward);
            } else {
                myViewHolder.binding.ivMessageStatus.setImageResource(R.drawable.ic_backward);
            }

            // The same pattern as the name: with no URL the pending Glide load is cleared before
            // the default avatar is set, so an older load cannot replace it.
            if (!Validator.isEmpty(inboxDataItem.getProfileImage()))
                Glide.with(mActivity).load(inboxDataItem.getProfileImage()).apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img)).into(myViewHolder.binding.ivProfile);
            else {
                Glide.with(mActivity).clear(myViewHolder.binding.ivProfile);
                myViewHolder.binding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
            }

            // Hands the host the item captured at bind time.
            myViewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(inboxDataItem);
                }
            });

            myViewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time because rows may have shifted since binding; NO_POSITION
                    // means the row is leaving the layout, so the tap is dropped.
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onDeleteClick(clickedPosition);
                }
            });
        }
    }

    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, an empty list only the footer, and n conversations give n + 1
        // rows, for example 2 give 3 with the footer at index 2.
        if (inboxList == null) {
            return 0;
        } else if (inboxList.size() == 0) {
            return 1;
        } else {
            return inboxList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The one index past the data is the footer row that getItemCount adds.
        if (position == inboxList.size())
            return VIEW_TYPE_LOADER;
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids move when rows are deleted.
        return position;
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowInboxBinding binding;

        private MyViewHolder(@NonNull RowInboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(InboxDataItem inboxItem);

        void onDeleteClick(int position);
    }
}
