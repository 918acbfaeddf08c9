/*
 * Spinner adapter for accommodation items: the closed spinner and its drop-down list both get
 * their rows from rowView, which shows each item's accommodation name in a data-bound row_spinner
 * layout and keeps the binding in the row view's tag for reuse.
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
import com.app.wantlist.databinding.RowSpinnerBinding;
import com.app.wantlist.model.AccommodationDataItem;

import java.util.List;

public class AccommodationAdapter extends ArrayAdapter<AccommodationDataItem> {

    private final Context mContext;
    private final List<AccommodationDataItem> accommodationList;

    public AccommodationAdapter(Context mContext, List<AccommodationDataItem> accommodationList) {
        // The list given to super is the one getItem reads in rowView.
        super(mContext, R.layout.row_spinner, accommodationList);
        this.mContext = mContext;
        this.accommodationList = accommodationList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    public View rowView(View convertView, int position, ViewGroup parent) {
        AccommodationDataItem accommodationDataItem = getItem(position);
        RowSpinnerBinding binding;
        // A new row is inflated only when there is no view to recycle; a recycled view brings back
        // the binding stored in its tag.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.row_spinner, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (RowSpinnerBinding) convertView.getTag();
        }

        binding.tvList.setText(accommodationDataItem.getAccommodationName());
        // Stored on every call so that a freshly inflated view carries its binding when it comes
        // back as convertView.
        convertView.setTag(binding);
        return convertView;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowSpinnerBinding binding;

        private MyViewHolder(RowSpinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
