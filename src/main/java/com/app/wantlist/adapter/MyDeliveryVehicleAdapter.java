/*
 * Shows the user's delivery vehicles as rows in a RecyclerView, followed by one footer row whose
 * progress bar callers switch on and off through showLoading. Each row's delete icon opens a
 * yes/no dialog. On yes, the item is removed from the list and the adapter at once, and a POST
 * request asks the server to delete it. If the reply reports failure, or cannot be read as a
 * CommonModel, the item is put back near its old index. The list passed to the constructor is kept
 * by reference and changed in place, so the caller's list sees the same removals and reinsertions.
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
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowVehicleBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.VehicleDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Positions 0 to size-1 map to list entries and use the superclass's default view type; position
 * size is the single trailing footer and uses VIEW_TYPE_LOADER.
 */
public class MyDeliveryVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Differs from the default type that RecyclerView.Adapter returns, so onCreateViewHolder can
     * tell the footer apart from vehicle rows.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    /**
     * Read only when the footer is bound, and false by default, so the progress bar starts hidden.
     */
    private boolean showLoader = false;
    private Context mContext;
    private Activity mActivity;
    private List<VehicleDataItem> vehicleList;

    // Provide a suitable constructor (depends on the kind of dataset)
    public MyDeliveryVehicleAdapter(Context context, List<VehicleDataItem> data) {
        this.mContext = context;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) (mContext);
        // Stored without copying, so removeAt and undoRemoved change the same list object the
        // caller holds.
        this.vehicleList = data;
    }


    // Create new views (invoked by the layout manager)

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(inflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowVehicleBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_vehicle, parent, false);
            return new MyViewHolder(binding);
        }

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The footer has no list entry because its position equals the list size, so it returns
        // here before any list lookup.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
            return;
        }

        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Here position is below the list size, because getItemViewType sends the position
            // equal to the size to the footer.
            final VehicleDataItem vehicleDataItem = vehicleList.get(position);
            // Each field is written when it is non-empty. Otherwise the text view is cleared so a
            // recycled holder shows nothing left from an earlier bind.
            if (!Validator.isEmpty(vehicleDataItem.getVehicleName())) {
                myViewHolder.binding.tvVehicleName.setText(vehicleDataItem.getVehicleName());
            } else {
                myViewHolder.binding.tvVehicleName.setText("");
            }
            if (!Validator.isEmpty(vehicleDataItem.getVehicleNumber())) {
                myViewHolder.binding.tvVehicleNumber.setText(vehicleDataItem.getVehicleNumber());
            } else {
                myViewHolder.binding.tvVehicleNumber.setText("");
            }
            if (!Validator.isEmpty(vehicleDataItem.getVehicleBrand())) {
                myViewHolder.binding.tvVehicleBrand.setText(vehicleDataItem.getVehicleBrand());
            } else {
                myViewHolder.binding.tvVehicleBrand.setText("");
            }
            if (!Validator.isEmpty(vehicleDataItem.getVehicleSubType())) {
                myViewHolder.binding.tvVehicleSubType.setText(vehicleDataItem.getVehicleSubType());
            } else {
                myViewHolder.binding.tvVehicleSubType.setText("");
            }
            if (!Validator.isEmpty(vehicleDataItem.getVehicleType())) {
                myViewHolder.binding.tvVehicleType.setText(vehicleDataItem.getVehicleType());
            } else {
                myViewHolder.binding.tvVehicleType.setText("");
            }
            if (!Validator.isEmpty(vehicleDataItem.getTowType())) {
                myViewHolder.binding.tvVehicleTowType.setText(vehicleDataItem.getTowType());
            } else {
                myViewHolder.binding.tvVehicleTowType.setText("");
            }
            if (!Validator.isEmpty(vehicleDataItem.getDimension())) {
                // Only the dimension is checked for emptiness; the unit is appended in brackets,
                // so dimension 12 with unit m reads 12 (m).
                myViewHolder.binding.tvDimension.setText(vehicleDataItem.getDimension() + " " + "(" + vehicleDataItem.getDimensionUnit() + ")");
            } else {
                myViewHolder.binding.tvDimension.setText("");
            }
            if (!Validator.isEmpty(vehicleDataItem.getNoOfPassenger())) {
                myViewHolder.binding.tvPassenger.setText(vehicleDataItem.getNoOfPassenger());
            } else {
                myViewHolder.binding.tvPassenger.setText("");
            }
            if (!Validator.isEmpty(vehicleDataItem.getMaximumPayload())) {
                // Same pattern as the dimension: payload 500 with weight unit kg reads 500 (kg).
                myViewHolder.binding.tvMaxPayload.setText(vehicleDataItem.getMaximumPayload() + " (" + vehicleDataItem.getWeightUnit() + ")");
            } else {
                myViewHolder.binding.tvMaxPayload.setText("");
            }


            myViewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time,
                    // because deletes shift rows after a holder was bound. NO_POSITION means the
                    // holder is no longer tied to an item, and the click is ignored.
                    int adapterPosition = myViewHolder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        showAlert(adapterPosition);
                    }
                }
            });
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are removed or
     * reinserted.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the flag and makes no notify call, so the footer shows the new state the next
     * time it is bound.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the footer.
        if (vehicleList == null) {
            return 0;
        }
        if (vehicleList.size() == 0) {
            // Only the footer view
            return 1;
        }
        // Add extra view to show the footer view
        return vehicleList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 vehicles getItemCount is 4 and position 3 is the footer. With an empty list, the
        // only position, 0, is the footer.
        if (position == vehicleList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowVehicleBinding binding;

        private MyViewHolder(RowVehicleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Wraps the footer_loader binding whose pbFooter onBindViewHolder shows or hides.
     */
    private class LoaderViewHolder extends RecyclerView.ViewHolder {

        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }


    /**
     * No only dismisses the dialog. Yes starts the server delete and removes the row locally
     * without waiting for the reply.
     */
    private void showAlert(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_delete_vehicle))
                .setPositiveButton(mContext.getResources().getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The item is fetched before removeAt takes it out of the list, so the
                        // request and any later undo refer to the entry at this position.
                        VehicleDataItem vehicleDataItem = vehicleList.get(position);
                        removeVehicle(position, vehicleDataItem);
                        // Removal happens here rather than in onResult; undoRemoved restores the
                        // row if the delete fails.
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

    /**
     * Sends user_id from preferences and the vehicle's id as POST parameters and parses the reply
     * as CommonModel. position and the item are kept in the listener for a possible undo.
     */
    private void removeVehicle(final int position, final VehicleDataItem vehicleDataItem) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // readInt gives an int, and concatenating it with an empty string turns it into the String
        // value the map needs.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("vehicle_id", "" + vehicleDataItem.getId());

        new ApiCall(mContext, null, "https://shop.example/web/ws/v1.0/vehicle.deleteVehicle", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onResult(boolean isSuccess, Object object) {
                // Put the item back if the server did not delete it
                try {
                    // The outcome is judged from the model's status, not from isSuccess. A null
                    // object fails at isStatus, a different type fails at the cast, and both cases
                    // reach the catch block.
                    CommonModel model = (CommonModel) object;
                    // If the server reports failure, the item is reinserted at its old index (or at
                    // the end if the list has since shrunk) and the server's message is shown.
                    if (!model.isStatus()) {
                        undoRemoved(position, vehicleDataItem);
                        CommonModel common = (CommonModel) object;
                        ToastMaster.showToastShort(mContext, common.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception counts as a failed delete, so the row is restored, but no
                    // message is shown.
                    undoRemoved(position, vehicleDataItem);
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * After the removal, notifyItemRangeChanged rebinds the rows from position onward. Example:
     * with 5 items, removing position 2 leaves 4 and passes start 2 and count 4.
     */
    private void removeAt(int position) {
        vehicleList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, vehicleList.size());

    }


    private void undoRemoved(int position, VehicleDataItem vehicleDataItem) {
        // Reinserts at the index the item was removed from, or at the end if the list has shrunk.
        int index = Math.min(position, vehicleList.size());
        // Example: an item removed at position 4 of 5, then another removal leaving 3 items, goes
        // back at index 3, the end of the list.
        vehicleList.add(index, vehicleDataItem);
        notifyItemInserted(index);
    }

}
