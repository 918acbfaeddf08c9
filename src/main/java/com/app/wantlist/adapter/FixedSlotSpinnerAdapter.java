/*
 * Renders time-slot choices for a Spinner. The closed view and the drop-down both use the same
 * row_spinner layout, showing only each slot's duration text. Recycled rows are reused by keeping
 * their data binding in the view's tag.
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
import com.app.wantlist.model.TimeSlotModel;

import java.util.List;

public class FixedSlotSpinnerAdapter extends ArrayAdapter<TimeSlotModel> {

    private final Context mContext;
    private final List<TimeSlotModel> stringList;

    public FixedSlotSpinnerAdapter(Context mContext, List<TimeSlotModel> stringList) {
        super(mContext, R.layout.row_spinner, stringList);

        this.mContext = mContext;
        this.stringList = stringList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    public View rowView(View convertView, final int position, ViewGroup parent) {
        // Reads from the list passed to super, which is the same list kept in stringList.
        TimeSlotModel data = getItem(position);
        RowSpinnerBinding binding;

        // A new row is inflated only when there is no view to reuse; otherwise the binding is
        // recovered from the tag, which is why setTag runs on every call.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.row_spinner, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (RowSpinnerBinding) convertView.getTag();
        }
        binding.tvList.setText(data.getDuration());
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
