/*
 * Lists blocked users with their name and avatar, and removes a row once unblocking is confirmed.
 * The Unblock button opens a confirmation dialog. On confirmation the adapter sends the unblock
 * request and removes the row at once, without waiting for the reply. If the reply reports
 * failure, the same item is put back at its old position, or at the end if the list has since
 * shrunk. Each removal and each reinsertion reports the new list size to the OnItemClickListener.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowBlockedUserBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.BlockModel;
import com.app.wantlist.model.BlockedUserDataItem;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows the blocked users in a {@link RecyclerView} and lets them be unblocked.
 */
public class BlockedUserAdapter extends RecyclerView.Adapter<BlockedUserAdapter.MyViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private List<BlockedUserDataItem> blockedUserList;
    /**
     * Called only with the list size, after each removal and each reinsertion.
     */
    private OnItemClickListener listener;


    /**
     * Instantiates a new blocked user adapter.
     *
     * @param ctx             the ctx
     * @param blockedUserList the blocked users
     */
    public BlockedUserAdapter(Context ctx, List<BlockedUserDataItem> blockedUserList, OnItemClickListener listener) {
        mContext = ctx;
        // The cast requires an Activity context; Glide is tied to this Activity when loading
        // avatars.
        mActivity = (Activity) ctx;
        this.blockedUserList = blockedUserList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowBlockedUserBinding mainBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_blocked_user, parent, false);

        return new MyViewHolder(mainBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        final BlockedUserDataItem blockedUserDataItem = blockedUserList.get(myViewHolder.getAdapterPosition());

        myViewHolder.binding.tvUserName.setText(blockedUserDataItem.getProviderName());
        // While loading, the avatar shows ic_no_user_img. With no URL, the holder's pending
        // request is cleared first, so a recycled row cannot later receive another user's image,
        // and then the same default is set.
        if (!Validator.isEmpty(blockedUserDataItem.getProviderImage())) {
            Glide.with(mActivity)
                    .load(blockedUserDataItem.getProviderImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                    .into(myViewHolder.binding.ivProfile);
        } else {
            Glide.with(mActivity).clear(myViewHolder.binding.ivProfile);
            myViewHolder.binding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
        }

        myViewHolder.binding.btnUnblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than bind time, because earlier removals
                // shift rows. It is then passed to the dialog and used both for removal and for
                // any later reinsertion.
                int adapterPosition = myViewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                BlockedUserDataItem userDataItem = blockedUserList.get(adapterPosition);
                unblockAlert(adapterPosition, userDataItem);
            }
        });

    }

    /**
     * Sends a POST with two ids: the signed-in user's id, read from preferences as an int and
     * turned into a string, and the blocked user's id. The position and the item are kept only so
     * that a failed reply can undo the removal.
     */
    private void unblock(final int position, final BlockedUserDataItem blockedUserDataItem) {
        String url = "https://api.example/app_web/ws/v1.0/user.blockUser";
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("block_user_id", blockedUserDataItem.getId());

        new ApiCall(mContext, null,
                url, params, BlockModel.class,false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // The row was already removed before this request. A false status, whose reply
                    // is a CommonModel, puts the same item back at its old position.
                    if (status) {
                        BlockModel blockModel = (BlockModel) obj;
                        ToastMaster.showToastShort(mContext, blockModel.getMessage());

                    } else {
                        undoRemoved(position, blockedUserDataItem);
                        CommonModel falseModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, falseModel.getMessage());
                    }
                } catch (Exception e) {
                    // The undo runs before the failure-branch cast, so the row is restored even if
                    // that cast throws. Any exception is only printed, and no toast appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST"
        );
    }

    /**
     * Builds a message made of the message_unblock text, a space, the user's name and a question
     * mark, with Unblock and Cancel buttons. Cancel only closes the dialog.
     */
    private void unblockAlert(final int position, final BlockedUserDataItem blockedUserDataItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_unblock) + " " + blockedUserDataItem.getProviderName() + "?")
                .setPositiveButton(mContext.getResources().getString(R.string.button_unblock), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The row is removed here without waiting for the reply; the reply handler
                        // depends on this and reinserts the item on failure.
                        unblock(position, blockedUserDataItem);
                        removeAt(position);
                    }
                }).setNegativeButton(mContext.getResources().getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    public int getItemCount() {
        return blockedUserList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void removeAt(int position) {
        blockedUserList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position onwards so each shows its shifted item. The
        // listener then gets the new size, for example 4 after one of 5 rows is removed.
        notifyItemRangeChanged(position, blockedUserList.size());
        listener.onSizeChange(blockedUserList.size());
    }

    private void undoRemoved(int position, BlockedUserDataItem blockedUserDataItem) {
        // Clamps the index so add cannot throw when rows were removed meanwhile: an item taken
        // from position 5 comes back at index 3 if only 3 rows remain.
        position = Math.min(position, blockedUserList.size());
        blockedUserList.add(position, blockedUserDataItem);
        notifyItemRangeChanged(position, blockedUserList.size());
        notifyItemInserted(position);
        listener.onSizeChange(blockedUserList.size());
    }

    /**
     * The type My view holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowBlockedUserBinding binding;

        private MyViewHolder(RowBlockedUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onSizeChange(int size);
    }
}
