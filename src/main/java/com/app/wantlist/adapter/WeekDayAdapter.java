/*
 * Shows each string in a list of day labels as one RecyclerView cell, in list order, with the text
 * at 14sp in colorBlack1.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ItemRowCalenderBinding;

import java.util.ArrayList;

public class WeekDayAdapter extends RecyclerView.Adapter<WeekDayAdapter.MyViewHolder> {
    private ArrayList<String> days;
    private Activity activity;

    public WeekDayAdapter(Activity activity, ArrayList<String> days) {
        this.days = days;
        this.activity = activity;
    }

    /**
     * The int argument is the view type passed by RecyclerView. It is ignored because every cell
     * uses the same layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        ItemRowCalenderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_calender, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Size and colour are set on every bind, so each cell looks the same whatever state a
        // recycled view held.
        holder.binding.txtDay.setText(days.get(position));
        holder.binding.txtDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        holder.binding.txtDay.setTextColor(activity.getResources().getColor(R.color.colorBlack1));
    }

    @Override
    public int getItemCount() {
        // The list is read directly and must not be null.
        return days.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowCalenderBinding binding;

        public MyViewHolder(ItemRowCalenderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
