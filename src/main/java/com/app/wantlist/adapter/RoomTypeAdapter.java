/*
 * Shows room types as a selectable list where at most one row is highlighted, matched by item id
 * rather than by position. A row click records that item's id, reports the item to the listener
 * given at construction, and redraws every row so the old highlight clears and the new one
 * appears. setSelected does the same redraw for a selection chosen from outside the list.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowPropertyTypeBinding;
import com.app.wantlist.model.RoomTypeDataItem;

import java.util.ArrayList;

public class RoomTypeAdapter extends RecyclerView.Adapter<RoomTypeAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<RoomTypeDataItem> roomTypeList;
    /**
     * Id of the highlighted item; it starts at -1 so no row matches until a click or setSelected
     * stores a real id.
     */
    private int selectedId = -1;
    private OnRoomTypesSelectedListener listener;

    public RoomTypeAdapter(Context context, ArrayList<RoomTypeDataItem> roomTypeList, OnRoomTypesSelectedListener listener) {
        this.mContext = context;
        this.roomTypeList = roomTypeList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPropertyTypeBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_property_type, parent, false);
        return new MyViewHolder(bind);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = holder;
        final RoomTypeDataItem bean = roomTypeList.get(position);
        myViewHolder.binding.tvName.setText(bean.getRoomType());

        //selection
        if (bean.getId() == selectedId) {
            myViewHolder.binding.llData.setBackgroundResource(R.drawable.shape_border_black_background);
            myViewHolder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            myViewHolder.binding.llData.setBackgroundResource(R.drawable.shape_border_white_background);
            myViewHolder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
        }

        myViewHolder.binding.llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the item by the holder's current position at click time instead of the
                // bound position, so it follows the row if the list shifted after binding.
                RoomTypeDataItem item = roomTypeList.get(myViewHolder.getAdapterPosition());
                selectedId = item.getId();
                listener.onRoomTypeSelected(item);
                // A full refresh is used because the previously highlighted row, wherever it is,
                // must also be redrawn in its plain style.
                notifyDataSetChanged();
            }
        });
    }

    public void setSelected(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return roomTypeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowPropertyTypeBinding binding;

        private MyViewHolder(@NonNull RowPropertyTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRoomTypesSelectedListener {
        void onRoomTypeSelected(RoomTypeDataItem item);
    }
}
