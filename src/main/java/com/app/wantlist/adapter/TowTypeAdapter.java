/*
 * Supplies a spinner with one text row per TowTypeDataItem, using the row_spinner_partner layout
 * for both the closed view and the drop-down list. Each row's data binding is stored as the view's
 * tag, so a recycled convertView reuses its binding and only has its text reset to the tow type at
 * that position.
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
import com.app.wantlist.databinding.RowSpinnerPartnerBinding;
import com.app.wantlist.model.TowTypeDataItem;

import java.util.List;

public class TowTypeAdapter extends ArrayAdapter<TowTypeDataItem> {

    private final Context mContext;
    private final List<TowTypeDataItem> towTypeList;

    public TowTypeAdapter(Context context, List<TowTypeDataItem> list) {
        // The row_spinner layout passed to super is not used for rows, because both getView and
        // getDropDownView are overridden to inflate row_spinner_partner.
        super(context, R.layout.row_spinner, list);
        this.mContext = context;
        this.towTypeList = list;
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
        TowTypeDataItem towTypeDataItem = getItem(position);
        RowSpinnerPartnerBinding binding;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.row_spinner_partner, parent, false);
            convertView = binding.getRoot();
        } else {
            // The cast relies on every recycled view having come from this method, which sets the
            // tag below.
            binding = (RowSpinnerPartnerBinding) convertView.getTag();
        }
        binding.tvList.setText(towTypeDataItem.getTowType());
        convertView.setTag(binding);
        return convertView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowSpinnerBinding binding;

        private MyViewHolder(final RowSpinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
