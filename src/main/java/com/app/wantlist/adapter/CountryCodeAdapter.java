/*
 * Adapts a list of CountryCodeDataItem for a spinner, showing each item's ISO2 code in the
 * row_spinner layout. getView and getDropDownView both delegate to rowView, so the closed
 * selection and the dropdown rows look the same. rowView inflates a binding only when no view is
 * recycled and stores it as the view's tag, so a recycled view hands back its binding instead of
 * being inflated again.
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
import com.app.wantlist.model.CountryCodeDataItem;

import java.util.List;

public class CountryCodeAdapter extends ArrayAdapter<CountryCodeDataItem> {
    private final List<CountryCodeDataItem> countryCodeList;
    private final Context mContext;

    public CountryCodeAdapter(Context context, List<CountryCodeDataItem> values) {
        // The list goes to ArrayAdapter, so getItem and the item count read from it.
        super(context, R.layout.row_spinner,  values);
        mContext = context;
        countryCodeList = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, parent);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowSpinnerBinding binding;

        private MyViewHolder(RowSpinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public View rowView(View convertView, int position, ViewGroup parent) {
        CountryCodeDataItem s = getItem(position);
        View view;
        RowSpinnerBinding binding;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.row_spinner, parent, false);
            view = binding.getRoot();
        } else {
            // Works because every view returned below carries its binding as its tag.
            binding = (RowSpinnerBinding) convertView.getTag();
            view=convertView;
        }
        binding.tvList.setText(s.getIso2());
        view.setTag(binding);

        return view;
    }
}
