/*
 * Supplies vehicle names to a spinner, drawing both the selected view and each drop-down row
 * through one rowView method. The first time a row is built, its data binding is stored as the
 * view's tag. A recycled view then gets the binding back from the tag instead of being inflated
 * again.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowSpinnerBinding;
import com.app.wantlist.databinding.RowSpinnerPartnerBinding;
import com.app.wantlist.model.VehicleDataItem;

import java.util.List;

public class SelectVehicleAdapter extends ArrayAdapter<VehicleDataItem> {

    private final List<VehicleDataItem> vehicleList;
    private final Context mContext;

    public SelectVehicleAdapter(Context context, List<VehicleDataItem> vehicleDataItemList) {
        super(context, R.layout.row_spinner, vehicleDataItemList);
        mContext = context;
        vehicleList = vehicleDataItemList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    /**
     * A recycled convertView must carry a RowSpinnerPartnerBinding tag. This holds for views made
     * here, because the tag is set before each return. Only the vehicle name is shown, taken from
     * the adapter's own list through getItem.
     */
    private @NonNull View rowView(View convertView, int position, @NonNull ViewGroup parent) {

        VehicleDataItem vehicleDataItem = getItem(position);
        RowSpinnerPartnerBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.row_spinner_partner, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (RowSpinnerPartnerBinding) convertView.getTag();
        }
        binding.tvList.setText(vehicleDataItem.getVehicleName());

        convertView.setTag(binding);
        return convertView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowSpinnerBinding binding;

        private MyViewHolder(RowSpinnerBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }
}
