/*
 * Supplies vehicle-type rows to an ArrayAdapter-backed widget such as a spinner, showing each
 * item's vehicle type as text. getView and getDropDownView both go through rowView, so the closed
 * view and the dropped-down rows look the same. rowView inflates a data-binding row only when no
 * view is offered for reuse, and otherwise takes the binding back from the view's tag.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowSpinnerPartnerBinding;
import com.app.wantlist.model.VehicleTypeDataItem;

import java.util.List;

public class VehicleTypeAdapter extends ArrayAdapter<VehicleTypeDataItem> {

    private final Context mContext;
    private final List<VehicleTypeDataItem> vehicleTypeList;

    public VehicleTypeAdapter(Context context, List<VehicleTypeDataItem> vehicleTypeList) {
        // The list is handed to ArrayAdapter, which is where getItem reads from.
        super(context, R.layout.row_spinner_partner, vehicleTypeList);
        mContext = context;
        this.vehicleTypeList = vehicleTypeList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    private View rowView(View convertView, int position, ViewGroup parent) {
        final VehicleTypeDataItem vehicleTypeDataItem = getItem(position);
        RowSpinnerPartnerBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.row_spinner_partner, parent, false);
            convertView = binding.getRoot();
        } else {
            // A reused view always came from rowView, which stored its binding in the tag, so this
            // cast holds.
            binding = (RowSpinnerPartnerBinding) convertView.getTag();
        }
        binding.tvList.setText(vehicleTypeDataItem.getVehicleType());
        // Keeping the binding with the view lets its next reuse skip inflation.
        convertView.setTag(binding);
        return convertView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowSpinnerPartnerBinding binding;

        private MyViewHolder(RowSpinnerPartnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
