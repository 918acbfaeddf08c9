/*
 * Supplies a list of strings to a spinner and draws both the closed view and each drop-down entry
 * with the same data-bound row layout. rowView inflates a row only when no recycled view is given
 * and keeps the binding as the view's tag, so later calls reuse it without inflating again.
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

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private final List<String> stringList;

    public SpinnerAdapter(Context context, List<String> stringList) {
        super(context, R.layout.row_spinner, stringList);
        this.mContext = context;
        this.stringList = stringList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down entries go through the same rowView as the closed view, so both look
        // alike.
        return rowView(convertView, position, parent);
    }

    public View rowView(View convertView, int position, ViewGroup parent) {
        // getItem reads from the same list that was passed to the superclass constructor.
        String data = getItem(position);
        RowSpinnerBinding binding;
        if (convertView == null) {
            binding = (DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.row_spinner, parent, false));
            convertView = binding.getRoot();
        } else {
            binding = (RowSpinnerBinding) convertView.getTag();
        }
        binding.tvList.setText(data);
        // For a freshly inflated view this is where the binding is first stored, and the else
        // branch above reads it back on reuse.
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
