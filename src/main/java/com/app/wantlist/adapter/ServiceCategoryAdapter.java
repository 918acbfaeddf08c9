/*
 * Supplies category names to a spinner, drawing both the selected view and each drop-down row
 * through one rowView method. The first time a row is built, its data binding is stored as the
 * view's tag. Recycled views get the binding back from the tag instead of being inflated again,
 * and only the label text is rebound.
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
import com.app.wantlist.model.ServiceCategoryDataItem;

import java.util.List;

public class ServiceCategoryAdapter extends ArrayAdapter<ServiceCategoryDataItem> {

    private final List<ServiceCategoryDataItem> serviceCategoryList;
    private final Context mContext;

    public ServiceCategoryAdapter(Context context, List<ServiceCategoryDataItem> serviceCategoryDataItemList) {
        super(context, R.layout.row_spinner, serviceCategoryDataItemList);
        mContext = context;
        serviceCategoryList = serviceCategoryDataItemList;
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
     * Public, so it can also be called from outside the adapter. A non-null convertView must be
     * one this method built, because its tag is cast to RowSpinnerBinding. The tag is reset on
     * every call.
     */
    public @NonNull View rowView(View convertView, int position, @NonNull ViewGroup parent) {

        ServiceCategoryDataItem serviceCategoryDataItem = getItem(position);
        RowSpinnerBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.row_spinner, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (RowSpinnerBinding) convertView.getTag();
        }
        binding.tvList.setText(serviceCategoryDataItem.getCategoryName());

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
