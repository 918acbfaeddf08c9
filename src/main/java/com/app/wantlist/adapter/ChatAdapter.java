/*
 * Feeds a RecyclerView chat thread from a list of MessageDataItem, choosing one of four row
 * layouts per message plus a trailing loader footer. getItemViewType picks the layout by comparing
 * the message's sender and receiver with the user id read from preferences at construction, and by
 * the message type. onCreateViewHolder inflates the matching binding, and onBindViewHolder chooses
 * its fill logic by holder class. The footer sits at the position just past the last message, its
 * spinner follows the flag set through showLoading, and attachment rows forward taps to the
 * OnAttachmentClickListener passed in.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowChatAttachmentReceiverBinding;
import com.app.wantlist.databinding.RowChatAttachmentSenderBinding;
import com.app.wantlist.databinding.RowChatMessageReceiverBinding;
import com.app.wantlist.databinding.RowChatMessageSenderBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.MessageDataItem;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private Activity mActivity;
    private List<MessageDataItem> messageList;
    private OnAttachmentClickListener listener;
    /**
     * Read only when the footer is bound, and defaults to hidden.
     */
    private boolean showLoader = false;
    /**
     * Read once in the constructor, so a later change of the stored user id is seen only by a new
     * adapter.
     */
    private int myUserId;
    /**
     * The four row types below are compared with getItemViewType results, and the loader value 5
     * must stay distinct from all of them.
     */
    private int TYPE_SENDER_MESSAGE = 1;
    private int TYPE_RECEIVER_MESSAGE = 2;
    private int TYPE_SENDER_ATTACHMENT = 3;
    private int TYPE_RECEIVER_ATTACHMENT = 4;
    public static final int VIEW_TYPE_LOADER = 5;

    public ChatAdapter(Context context, List<MessageDataItem> messageList, OnAttachmentClickListener listener) {
        this.mContext = context;
        // The context must be an Activity, otherwise this cast throws ClassCastException when the
        // adapter is created.
        this.mActivity = (Activity) mContext;
        this.messageList = messageList;
        this.listener = listener;
        // Compared as a string with each message's sender and receiver in getItemViewType, so an
        // id of 42 is matched as "42".
        myUserId = PrefsUtil.with(mContext).readInt("userid");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Each branch pairs a view type with its layout and holder class, and onBindViewHolder
        // depends on this pairing because it dispatches on holder class rather than view type.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(binding);
        } else if (viewType == TYPE_SENDER_MESSAGE) {
            RowChatMessageSenderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_chat_message_sender, parent, false);
            return new MyViewHolderSender(binding);
        } else if (viewType == TYPE_RECEIVER_MESSAGE) {
            RowChatMessageReceiverBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_chat_message_receiver, parent, false);
            return new MyViewHolderReceiver(binding);
        } else if (viewType == TYPE_RECEIVER_ATTACHMENT) {
            RowChatAttachmentReceiverBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_chat_attachment_receiver, parent, false);
            return new MyViewHolderReceiverAttachment(binding);
        } else if (viewType == TYPE_SENDER_ATTACHMENT) {
            RowChatAttachmentSenderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_chat_attachment_sender, parent, false);
            return new MyViewHolderSenderAttachment(binding);
        } else {
            RowChatMessageSenderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_chat_message_sender, parent, false);
            return new MyViewHolderSender(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            // The footer is rebound only when it scrolls into view or is notified, so a call to
            // showLoading shows up on the next bind.
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolderReceiver) {
            MyViewHolderReceiver myViewHolderReceiver = (MyViewHolderReceiver) holder;
            MessageDataItem messageDataItem = messageList.get(position);

            // Empty text is written explicitly so a recycled holder never keeps the previous row's
            // message.
            if (!Validator.isEmpty(messageDataItem.getMessage())) {
                myViewHolderReceiver.binding.tvMessage.setText(Util.convertUTF8ToString(messageDataItem.getMessage()));
            } else {
                myViewHolderReceiver.binding.tvMessage.setText("");
            }
            if (!Validator.isEmpty(messageDataItem.getTime())) {
                myViewHolderReceiver.binding.tvTime.setText(Util.convertDateToTime(messageDataItem.getTime()));
            } else {
                myViewHolderReceiver.binding.tvTime.setText("");
            }

        } else if (holder instanceof MyViewHolderReceiverAttachment) {
            // Receiver attachment rows show only the time, and the tap target is the download
            // frame.
            MyViewHolderReceiverAttachment myViewHolderReceiver = (MyViewHolderReceiverAttachment) holder;
            MessageDataItem messageDataItem = messageList.get(position);

            if (!Validator.isEmpty(messageDataItem.getTime())) {
                myViewHolderReceiver.binding.tvTime.setText(Util.convertDateToTime(messageDataItem.getTime()));
            } else {
                myViewHolderReceiver.binding.tvTime.setText("");
            }

            // The listener is replaced on every bind, so a recycled holder reports the item
            // captured for its current position rather than the one it was first bound to.
            myViewHolderReceiver.binding.flDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAttachmentClick(messageDataItem);

                }
            });
        } else if (holder instanceof MyViewHolderSender) {
            MyViewHolderSender myViewHolderSender = (MyViewHolderSender) holder;
            MessageDataItem messageDataItem = messageList.get(position);

            if (!Validator.isEmpty(messageDataItem.getMessage())) {
                myViewHolderSender.binding.tvMessage.setText(Util.convertUTF8ToString(messageDataItem.getMessage()));
            } else {
                myViewHolderSender.binding.tvMessage.setText("");
            }
            // Only a non-empty time that Validator accepts as a date is reformatted, and any other
            // value is shown as the raw string.
            if (!TextUtils.isEmpty(messageDataItem.getTime()) && Validator.isValidDate(messageDataItem.getTime())) {
                // Stops any running animation on the time view before it shows a formatted time.
                myViewHolderSender.binding.tvTime.clearAnimation();
                myViewHolderSender.binding.tvTime.setText(Util.convertDateToTime(messageDataItem.getTime()));
            } else {
                myViewHolderSender.binding.tvTime.setText(messageDataItem.getTime());
            }
        } else if (holder instanceof MyViewHolderSenderAttachment) {
            MyViewHolderSenderAttachment myViewHolderSender = (MyViewHolderSenderAttachment) holder;
            MessageDataItem messageDataItem = messageList.get(position);
            // This row has no emptiness check, so a time that fails date validation is shown
            // unformatted.
            if (Validator.isValidDate(messageDataItem.getTime())) {
                myViewHolderSender.binding.tvTime.setText(Util.convertDateToTime(messageDataItem.getTime()));
            } else {
                myViewHolderSender.binding.tvTime.setText(messageDataItem.getTime());
            }
            myViewHolderSender.binding.flDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAttachmentClick(messageDataItem);

                }
            });
        }

    }

    /**
     * Only stores the flag, and the footer shows the new state the next time it is bound.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer.
        if (messageList == null)
            return 0;
        // One extra slot is added for the footer, and both branches equal size plus one: 3
        // messages give 4 items, with positions 0 to 2 as messages and 3 as the footer, while an
        // empty list gives 1 item, the footer alone.
        return messageList.size() == 0 ? 1 : messageList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer position equals the list size, matching the extra slot counted in
        // getItemCount.
        if (position == messageList.size()) {
            return VIEW_TYPE_LOADER;
        } else {
            // A message counts as outgoing when its sender equals this user's id, ignoring case,
            // and the receiver is checked only when that test fails.
            if (messageList.get(position).getSender().equalsIgnoreCase(String.valueOf(myUserId))) {
                // Message types are matched against "text" and "attachment", ignoring case.
                if (messageList.get(position).getMessageType().equalsIgnoreCase("text")) {
                    return TYPE_SENDER_MESSAGE;
                } else if (messageList.get(position).getMessageType().equalsIgnoreCase("attachment")) {
                    return TYPE_SENDER_ATTACHMENT;
                }
            } else if (messageList.get(position).getReceiver().equalsIgnoreCase(String.valueOf(myUserId))) {
                if (messageList.get(position).getMessageType().equalsIgnoreCase("text")) {
                    return TYPE_RECEIVER_MESSAGE;
                } else if (messageList.get(position).getMessageType().equalsIgnoreCase("attachment")) {
                    return TYPE_RECEIVER_ATTACHMENT;
                }
            }
            // Reached for a message that this user neither sent nor received, or whose type is
            // neither text nor attachment, so it renders as a sender text row.
            return TYPE_SENDER_MESSAGE;
        }

    }

    /**
     * Implemented by the host screen to handle a tap on an attachment row's download area, and
     * receives the bound message item.
     */
    public interface OnAttachmentClickListener {
        void onAttachmentClick(MessageDataItem bean);
    }

    /**
     * Holds the footer progress bar binding, whose visibility onBindViewHolder sets from
     * showLoader.
     */
    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }

    private class MyViewHolderSenderAttachment extends RecyclerView.ViewHolder {
        private RowChatAttachmentSenderBinding binding;

        private MyViewHolderSenderAttachment(RowChatAttachmentSenderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class MyViewHolderReceiverAttachment extends RecyclerView.ViewHolder {
        private RowChatAttachmentReceiverBinding binding;

        private MyViewHolderReceiverAttachment(RowChatAttachmentReceiverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class MyViewHolderSender extends RecyclerView.ViewHolder {
        private RowChatMessageSenderBinding binding;

        private MyViewHolderSender(RowChatMessageSenderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class MyViewHolderReceiver extends RecyclerView.ViewHolder {
        private RowChatMessageReceiverBinding binding;

        private MyViewHolderReceiver(RowChatMessageReceiverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
