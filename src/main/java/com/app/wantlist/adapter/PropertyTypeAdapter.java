/*
 * Shows property types as tappable rows in a RecyclerView, with at most one selected at a time,
 * tracked by its id in selectedId. A tap stores the tapped item's id, tells the listener, and
 * redraws every row so the previous choice loses its highlight. setSelected changes the choice
 * from outside without calling the listener. Unless showAll is set, only the first six types are
 * shown.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowPropertyTypeBinding;
import com.app.wantlist.model.PropertyTypeDataItem;

import java.util.ArrayList;

public class PropertyTypeAdapter extends RecyclerView.Adapter<PropertyTypeAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<PropertyTypeDataItem> propertyTypeList;
    /**
     * The number of rows shown while showAll is false.
     */
    private int count = 6;
    private boolean showAll = false;
    /**
     * -1 means nothing is selected, as long as no item has the id -1.
     */
    private int selectedId = -1;
    private OnPropertyTypesSelectedListener listener;

    /**
     * Called once for each tap, with the item that was tapped.
     */
    public interface OnPropertyTypesSelectedListener {
        void onPropertyTypeSelected(PropertyTypeDataItem propertyTypeDataItem);
    }

    public PropertyTypeAdapter(Context mContext, ArrayList<PropertyTypeDataItem> propertyTypeList, OnPropertyTypesSelectedListener listener) {
        this.mContext = mContext;
        this.propertyTypeList = propertyTypeList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowPropertyTypeBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_property_type, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = holder;
        final PropertyTypeDataItem propertyTypeDataItem = propertyTypeList.get(position);

        myViewHolder.binding.tvName.setText(propertyTypeDataItem.getPropertyType());

        // The selected row has a black background with white text, and every other row has a white
        // background with dark text.
        if (propertyTypeDataItem.getId() == selectedId) {
            myViewHolder.binding.llData.setBackgroundResource(R.drawable.shape_border_black_background);
            myViewHolder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            myViewHolder.binding.llData.setBackgroundResource(R.drawable.shape_border_white_background);
            myViewHolder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
        }

        myViewHolder.binding.llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up from the holder's position at the moment of the tap, not
                // from the position captured at bind time.
                PropertyTypeDataItem propertyTypeDataItem = propertyTypeList.get(myViewHolder.getAdapterPosition());
                selectedId = propertyTypeDataItem.getId();
                // The listener is called without a null check, so a non-null listener must be
                // passed to the constructor.
                listener.onPropertyTypeSelected(propertyTypeDataItem);
                // The whole list is redrawn so that both the old and the new selection repaint.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * This does not notify the adapter, so the caller must refresh it before the row count changes
     * on screen.
     */
    public void showAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setSelected(int id) {
        // Unlike a tap, this does not call the listener.
        selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 10 types show 6 rows when showAll is false and 10 when it is true; 4 types
        // always show 4 rows.
        if (showAll) {
            return propertyTypeList.size();
        } else {
            if (propertyTypeList.size() > count) {
                return count;
            }
            return propertyTypeList.size();
        }
    }

    /**
     * Keeps the row binding so that a bind can set the text, colours and click handler.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowPropertyTypeBinding binding;

        private MyViewHolder(RowPropertyTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
