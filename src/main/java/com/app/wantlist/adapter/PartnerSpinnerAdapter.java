/*
 * Supplies Spinner rows from a list of strings. The closed view and each drop-down entry are both
 * drawn by rowView with the row_spinner_partner layout. Inflated rows keep their data binding in
 * the view tag, so a recycled row is filled again without a new inflation.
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

import java.util.List;

public class PartnerSpinnerAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private final List<String> stringList;

    public PartnerSpinnerAdapter(Context context, List<String> stringList) {
        // ArrayAdapter is given row_spinner here, but getView and getDropDownView are both
        // overridden, so every row actually comes from rowView.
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
        return rowView(convertView, position, parent);
    }

    public View rowView(View convertView, int position, ViewGroup parent) {
        // getItem reads from the list passed to the super constructor.
        String data = getItem(position);

        RowSpinnerPartnerBinding rowBinding;
        // Inflate the xml and populate the data to widgets
        if (convertView == null) {
            // Create the object of layout xml
            rowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.row_spinner_partner, parent, false);

            convertView = rowBinding.getRoot();
        } else {
            // A recycled view must have been created by this method, because its tag is cast to
            // RowSpinnerPartnerBinding; a row from another layout would fail the cast.
            rowBinding = (RowSpinnerPartnerBinding) convertView.getTag();
        }

        // Set the data to widgets
        rowBinding.tvList.setText(data);

        // Update view holder view
        convertView.setTag(rowBinding);

        return convertView;
    }

    ///////////MyViewHolder class/////////
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowSpinnerBinding binding;

        private MyViewHolder(RowSpinnerBinding spinnerRowBinding) {
            super(spinnerRowBinding.getRoot());
            binding = spinnerRowBinding;
        }
    }
}
