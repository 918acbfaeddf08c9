/*
 * Shows sort option labels as radio-style rows in a RecyclerView and keeps at most one row marked
 * as selected. Tapping a row reports its label and adapter position to the listener, stores the
 * position in selectedId, and rebinds every row so only that row's radio button ends up checked.
 * The radio buttons are made non-clickable, so a row click is the single way the selection
 * changes.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowSortBinding;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> sortList;
    private OnSortingSelectedListener listener;
    /**
     * A value of -1 matches no row position, so no radio button is checked until the first tap.
     */
    private int selectedId = -1;

    public SortAdapter(Context context, List<String> sortList, OnSortingSelectedListener listener) {
        this.mContext = context;
        this.sortList = sortList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSortBinding rowSortBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_sort, parent, false);
        return new MyViewHolder(rowSortBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.binding.tvSort.setText(sortList.get(position));
        holder.binding.rbSortBy.setClickable(false);
        if (position == selectedId) {
            holder.binding.rbSortBy.setChecked(true);
        } else {
            holder.binding.rbSortBy.setChecked(false);
        }
        holder.binding.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before selectedId is updated, so during the callback the
                // adapter still holds the previous selection.
                listener.onSortingSelected(sortList.get(position), holder.getAdapterPosition());
                selectedId = position;
                // Rebinding the whole list unchecks the old row as well, for example choosing row
                // 2 after row 0 clears row 0 and checks row 2.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return sortList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowSortBinding binding;

        private MyViewHolder(RowSortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSortingSelectedListener {
        void onSortingSelected(String name, int position);
    }
}
