/*
 * Shows the user's property listings in a RecyclerView as one card per PropertyDataItem, followed
 * by a footer row whose progress bar follows the showLoader flag. onBindViewHolder fills each card
 * and wires its card, edit and delete taps. Card and edit taps go to the OnItemClickListener,
 * while delete opens a confirmation dialog. Confirming sends a delete request with the stored user
 * id and removes the row at once; if the server reports failure or the result can't be read, the
 * item is put back. The adapter keeps the caller's list by reference and removes and inserts on it
 * directly, so the caller's list changes with every delete and undo.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowPropertyBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;
import java.util.List;

public class MyPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the footer position. Every other position uses the default type from super,
     * which onCreateViewHolder treats as a property row.
     */
    public static final int VIEW_TYPE_LOADER = 2;   //loader
    private Context mContext;
    private Activity mActivity;
    private List<PropertyDataItem> propertyList;
    private OnItemClickListener listener;
    /**
     * Whether the footer's progress bar is visible. It is read only when the footer row is bound.
     */
    private boolean showLoader = false;

    /**
     * The context must be an Activity, because it is cast here; any other Context type throws
     * ClassCastException on construction.
     */
    public MyPropertyAdapter(Context mContext, List<PropertyDataItem> propertyList, OnItemClickListener listener) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.propertyList = propertyList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowPropertyBinding rowMyPropertyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_property, parent, false);
            return new MyViewHolder(rowMyPropertyBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Rows are told apart by holder class, not by position. The footer holder only toggles its
        // progress bar.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;

            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The item is read with the bind-time position. The click handlers below read the live
            // adapter position instead, so a row that shifted after a removal still reports its
            // own item.
            final PropertyDataItem propertyDataItem = propertyList.get(position);
            myViewHolder.binding.tvPropertyName.setText(propertyDataItem.getPropertyName());

            // Each price is cleared when empty, because holders are recycled and would otherwise
            // keep the text of the row they showed before.
            if (!Validator.isEmpty(propertyDataItem.getMonthlyPrice()))
                myViewHolder.binding.tvMonthlyPrice.setText(propertyDataItem.getMonthlyPrice());
            else
                myViewHolder.binding.tvMonthlyPrice.setText("");

            if (!Validator.isEmpty(propertyDataItem.getWeeklyPrice()))
                myViewHolder.binding.tvWeeklyPrice.setText(propertyDataItem.getWeeklyPrice());
            else
                myViewHolder.binding.tvWeeklyPrice.setText("");

            if (!Validator.isEmpty(propertyDataItem.getNightlyPrice()))
                myViewHolder.binding.tvNighlyPrice.setText(propertyDataItem.getNightlyPrice());
            else
                myViewHolder.binding.tvNighlyPrice.setText("");

            // One rating string feeds both the label and the star bar, so "4.5" shows as "(4.5)"
            // with four and a half stars. The string has to be numeric, since Float.parseFloat
            // takes it directly.
            if (!Validator.isEmpty(propertyDataItem.getRating())) {
                myViewHolder.binding.tvRating.setText("(" + propertyDataItem.getRating() + ")");
                myViewHolder.binding.rbRating.setRating(Float.parseFloat(propertyDataItem.getRating()));
            } else {
                myViewHolder.binding.tvRating.setText("");
                myViewHolder.binding.rbRating.setRating(0);
            }

            myViewHolder.binding.tvBooking.setText(propertyDataItem.getNoOfBookings());

            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder was removed or is mid-update; in that case the
                    // tap is dropped.
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final PropertyDataItem propertyDataItem = propertyList.get(clickedPosition);
                    listener.onItemClick(propertyDataItem);
                }
            });

            //Edit onclick
            myViewHolder.binding.flEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final PropertyDataItem propertyDataItem = propertyList.get(clickedPosition);
                    listener.onEditClick(propertyDataItem);
                }
            });

            //Delete onclick
            myViewHolder.binding.flDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Nothing is deleted yet. The item is looked up again from the list only when
                    // the user confirms in the dialog.
                    showAlert(clickedPosition);
                }
            });

            // Only the first image is shown. With no images, or an empty first URL, any pending
            // Picasso load for this view is cancelled before the placeholder is set, so a slow
            // load started for a recycled row can't overwrite it later.
            if (propertyDataItem.getImageDataItems() != null && propertyDataItem.getImageDataItems().size() > 0) {
                if (!Validator.isEmpty(propertyDataItem.getImageDataItems().get(0).getImageUrl())) {

                    Picasso
                            .get()
                            .load(propertyDataItem.getImageDataItems().get(0).getImageUrl())
                            .placeholder(R.color.colorImagePlaceHolder)
                            .into(myViewHolder.binding.ivProperty);
                } else {
                    Picasso.get().cancelRequest(myViewHolder.binding.ivProperty);
                    myViewHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
                }
            } else {
                Picasso.get().cancelRequest(myViewHolder.binding.ivProperty);
                myViewHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
            }
        }
    }

    /**
     * Only stores the flag and notifies nothing, so the footer changes the next time it is bound,
     * for example after the caller notifies the adapter.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer.
        if (propertyList == null) {
            return 0;
        }
        // With an empty list the single row is position 0, which equals the size 0, so
        // getItemViewType makes it the footer.
        if (propertyList.size() == 0) {
            //Return 1 here to show nothing
            return 1;
        }
        // One row per item plus the footer: 5 items give 6 rows, with positions 0 to 4 as cards
        // and 5 as the footer.
        return propertyList.size() + 1; // Add extra viewType
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last item is the footer.
        if (position == propertyList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever rows shift after a removal
        // or reinsert.
        return position;
    }

    /**
     * Deletion is handled inside the adapter and never reaches this interface.
     */
    public interface OnItemClickListener {
        void onItemClick(PropertyDataItem propertyDataItem);

        void onEditClick(PropertyDataItem propertyDataItem);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowPropertyBinding binding;

        private MyViewHolder(RowPropertyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding binding) {
            super(binding.getRoot());
            this.footerLoaderBinding = binding;
        }
    }


    //show del alert dailog
    private void showAlert(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_delete))
                .setPositiveButton(mContext.getResources().getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        // The request goes out first and the row is then removed locally without
                        // waiting for the reply. removeProperty's callback reinserts the item if
                        // the server refuses.
                        PropertyDataItem propertyDataItem = propertyList.get(position);
                        removeProperty(position, propertyDataItem);
                        removeAt(position);
                    }
                }).setNegativeButton(mContext.getResources().getString(R.string.button_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.create();
        builder.show();
    }

    //call api to delete
    private void removeProperty(final int position, final PropertyDataItem propertyDataItem) {

        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The user id is read as an int from preferences under "userid" and sent as text, so 42
        // becomes "42".
        hashMap.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        hashMap.put("property_id", "" + propertyDataItem.getId());

        new ApiCall(mContext, null, "https://market.example/app_web/ws/v1.0/property.deleteProperty", hashMap, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object result) {
                // A false status puts the item back and shows the server message. A null result,
                // or one that isn't a CommonModel, lands in the catch and also puts the item back,
                // but shows no message.
                try {
                    CommonModel commonModel = (CommonModel) result;
                    if (!commonModel.isStatus()) {
                        undoRemoved(position, propertyDataItem);
                        ToastMaster.showToastShort(mContext, ((CommonModel) result).getMessage());
                    }
                } catch (Exception e) {
                    undoRemoved(position, propertyDataItem);
                    e.printStackTrace();
                }
            }

            // Neither hook is used, so a cancelled request leaves the row removed.
            @Override
            public void onAsync(AsyncTask mAsync) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    //remove object from list
    private void removeAt(int position) {

        // notifyItemRemoved animates the removal. notifyItemRangeChanged then rebinds the rows
        // after it so their bound data matches the shifted list.
        propertyList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, propertyList.size());
    }

    //put removed object back into list
    private void undoRemoved(int position, PropertyDataItem propertyDataItem) {

        // Puts the item back at the index it was deleted from, or at the end if the list is now
        // shorter.
        int insertAt = Math.min(position, propertyList.size());
        // For example, an item removed at index 3 while the list has since shrunk to 2 goes back
        // at index 2; notifyItemInserted then adds just that one row.
        propertyList.add(insertAt, propertyDataItem);
        notifyItemInserted(insertAt);
    }
}
