/*
 * Shows a list of year strings and highlights the one that matches the selected year. Tapping a
 * row makes that year the selected one and redraws every row. The selected month and year are
 * static, so every instance of this adapter shares them and other classes can read them.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ItemRowYearBinding;

import java.util.ArrayList;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.MyViewHolder> {
    private ArrayList<String> year;
    /**
     * Static, so each new adapter overwrites the values set by earlier ones through its
     * constructor.
     */
    public static int selectedMonth, selectedYear;
    private Activity activity;
    private Dialog dialog;

    public YearAdapter(Activity activity, ArrayList<String> year, String selectedYear, int selectedMonth, Dialog dialog) {
        this.selectedMonth = selectedMonth;
        this.year = year;
        this.activity = activity;
        // The string must parse as an int, or the constructor throws NumberFormatException.
        this.selectedYear = Integer.parseInt(selectedYear);
        this.dialog = dialog;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowYearBinding binding;

        public MyViewHolder(ItemRowYearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRowYearBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_year, parent, false);
        return new YearAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final YearAdapter.MyViewHolder holder, final int position) {
        holder.binding.tvYear.setText(year.get(position));
        // The match is by string, so an entry such as "0042" would not match a selected year of
        // 42.
        if (year.get(position).equalsIgnoreCase(String.valueOf(selectedYear))) {
            // Both branches set size, typeface and colour because holders are recycled, and a
            // reused row would otherwise keep the highlight.
            holder.binding.tvYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            holder.binding.tvYear.setTypeface(Typeface.DEFAULT_BOLD);
            holder.binding.tvYear.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.binding.tvYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.binding.tvYear.setTypeface(Typeface.DEFAULT);
            holder.binding.tvYear.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. notifyDataSetChanged then rebinds every
                // row, which clears the old highlight and applies the new one.
                selectedYear = Integer.parseInt(year.get(position));
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return year.size();
    }
}
