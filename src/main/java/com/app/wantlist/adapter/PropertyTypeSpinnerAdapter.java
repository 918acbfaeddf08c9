/*
 * Fills a Spinner with property types, showing each type's name in both the selected view and the
 * drop-down list through one shared method, rowView. rowView inflates the row_spinner layout only
 * when no old row is passed in. Otherwise it updates the recycled row through the binding kept in
 * its tag, which rowView stored when it made that row.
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
import com.app.wantlist.model.PropertyTypeDataItem;

import java.util.ArrayList;

public class PropertyTypeSpinnerAdapter extends ArrayAdapter<PropertyTypeDataItem> {

    private final Context mContext;
    private ArrayList<PropertyTypeDataItem> propertyTypeList;

    public PropertyTypeSpinnerAdapter(Context mContext, ArrayList<PropertyTypeDataItem> propertyTypeList) {
        // ArrayAdapter keeps this list, so getItem and the item count both read from it.
        super(mContext, R.layout.row_spinner, propertyTypeList);
        this.mContext = mContext;
        this.propertyTypeList = propertyTypeList;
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
        // The position must be inside the list given to ArrayAdapter.
        PropertyTypeDataItem propertyTypeDataItem = getItem(position);

        RowSpinnerBinding binding;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.row_spinner, parent, false);
            convertView = binding.getRoot();
        } else {
            // The tag is a RowSpinnerBinding because rowView is the only place that makes these
            // rows and tags them.
            binding = (RowSpinnerBinding) convertView.getTag();
        }

        binding.tvList.setText(propertyTypeDataItem.getPropertyType());
        // The binding is stored on every call, so a newly inflated row is ready to be reused.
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
