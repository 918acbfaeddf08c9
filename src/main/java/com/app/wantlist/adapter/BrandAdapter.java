/*
 * Adapts a list of brands for a Spinner. The closed selection and every drop-down entry are drawn
 * with the same row_spinner layout, which shows the brand name. Rows are recycled by keeping each
 * row's data binding in its view's tag.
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
import com.app.wantlist.model.BrandDataItem;

import java.util.List;

/**
 * Supplies the brand names shown in a spinner.
 */
public class BrandAdapter extends ArrayAdapter<BrandDataItem> {

    private final Context mContext;
    private final List<BrandDataItem> brandList;

    /**
     * Instantiates a new brand adapter.
     *
     * @param ctx  the ctx
     * @param list the brand list
     */
    public BrandAdapter(Context ctx, List<BrandDataItem> list) {
        super(ctx, R.layout.row_spinner, list);
        mContext = ctx;
        brandList = list;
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
     * A recycled view is reused only through its tag, so any convertView that arrives here must
     * have been made by this method. The tag is set again on every call, which also covers newly
     * inflated views. getItem reads from the list handed to the ArrayAdapter constructor.
     */
    public View rowView(View convertView, int position, ViewGroup parent) {
        BrandDataItem brandDataItem = getItem(position);
        RowSpinnerBinding binding;

        if (convertView == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_spinner, parent, false);
            convertView = binding.getRoot();
        } else binding = (RowSpinnerBinding) convertView.getTag();

        binding.tvList.setText(brandDataItem.getBrandName());
        convertView.setTag(binding);

        return convertView;
    }


    /**
     * The type Item view holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowSpinnerBinding binding;

        private MyViewHolder(RowSpinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
