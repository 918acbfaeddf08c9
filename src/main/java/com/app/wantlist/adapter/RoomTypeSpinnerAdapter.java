/*
 * Supplies room type rows for a spinner, drawing the closed view and each drop-down entry with the
 * same single-text layout. Both paths go through rowView, which reuses a passed-in row by taking
 * its data binding from the view tag, and inflates a new row only when none is given.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowSpinnerBinding;
import com.app.wantlist.model.RoomTypeDataItem;

import java.util.ArrayList;

public class RoomTypeSpinnerAdapter extends ArrayAdapter<RoomTypeDataItem> {
    private final Context mContext;
    private ArrayList<RoomTypeDataItem> roomTypeList;

    public RoomTypeSpinnerAdapter(Context context, ArrayList<RoomTypeDataItem> roomTypeList) {
        super(context, R.layout.row_spinner, roomTypeList);
        this.mContext = context;
        this.roomTypeList = roomTypeList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    /**
     * Inflates on the first call for a row slot; on reuse, the binding stored in the tag saves
     * another inflate. Setting the tag on every call keeps it present on rows that were just
     * inflated.
     */
    public View rowView(View convertView, int position, ViewGroup parent) {
        // Read through ArrayAdapter, which was built on the same list passed to the constructor.
        RoomTypeDataItem bean = getItem(position);
        RowSpinnerBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.row_spinner, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (RowSpinnerBinding) convertView.getTag();
        }

        binding.tvList.setText(bean.getRoomType());
        convertView.setTag(binding);

        return convertView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowSpinnerBinding binding;

        private MyViewHolder(@NonNull RowSpinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
