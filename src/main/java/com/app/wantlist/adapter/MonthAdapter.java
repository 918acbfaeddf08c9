/*
 * Shows a list of month labels in a RecyclerView and lets the user pick one by tapping it. The
 * pick is stored as an index into arMonth, not into the shown list. That index lives in a static
 * field, so every instance and any outside reader share one value. Each tap rewrites that index
 * and rebinds every row, so the single highlighted row follows the pick.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ItemRowYearBinding;

import java.util.ArrayList;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MyViewHolder> {

    /**
     * Labels actually displayed, one row per entry; its size is the item count.
     */
    private ArrayList<String> month;
    /**
     * Reference month list; selectedMonth is an index into this list, and labels are matched
     * against its entries ignoring case.
     */
    private ArrayList<String> arMonth;

    private Activity activity;
    private Dialog dialog;
    /**
     * Static, so the constructor's assignments overwrite the value for every MonthAdapter and the
     * last constructed or tapped adapter wins.
     */
    public static int selectedYear;
    public static int selectedMonth;

    /**
     * selectedMonth must be a valid index into arMonth, because each bind reads
     * arMonth.get(selectedMonth) and an out-of-range value throws.
     */
    public MonthAdapter(Activity activity, ArrayList<String> month, ArrayList<String> arMonth, int selectedYear, int selectedMonth, Dialog dialog) {
        this.selectedMonth = selectedMonth;
        this.month = month;
        this.activity = activity;
        this.selectedYear = selectedYear;
        this.dialog = dialog;
        this.arMonth = arMonth;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowYearBinding itemRowYearBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_year, parent, false);
        return new MyViewHolder(itemRowYearBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.binding.tvYear.setText(month.get(position));

        // A row is highlighted when its label equals arMonth[selectedMonth]; e.g. with
        // selectedMonth 2 and arMonth starting Jan, Feb, Mar, the "Mar" row gets 24sp bold primary
        // colour and all others 15sp plain black.
        if (month.get(position).equalsIgnoreCase(arMonth.get(selectedMonth))) {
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
                // Finds the clicked label's index in arMonth; if no entry matches, selectedMonth
                // keeps its old value.
                for (int i = 0; i < arMonth.size(); i++) {
                    if (month.get(position).equalsIgnoreCase(arMonth.get(i))) {
                        selectedMonth = i;
                        break;
                    }
                }
                // Rebinds every row so the old highlight is cleared and the new one drawn in the
                // same pass.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return month.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemRowYearBinding binding;

        public MyViewHolder(ItemRowYearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
