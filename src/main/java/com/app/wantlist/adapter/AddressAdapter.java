package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowAddressBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddressDataItem;
import com.app.wantlist.util.Util;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    /**
     * Measured once in the constructor and used for the width of every card created afterwards.
     */
    private int displayWidth;
    private List<AddressDataItem> addressList;
    /**
     * Starts at -1, so no card is highlighted until setSelected is called, unless an item's id is
     * -1.
     */
    private int selectedId = -1;
    private OnAddressSelectedListener listener;

    public AddressAdapter(Context context, List<AddressDataItem> addressList, OnAddressSelectedListener listener) {
        this.mContext = context;
        // The context must be an Activity, or this cast throws.
        this.mActivity = (Activity) context;
        displayWidth = Util.getDisplayWidth(context);
        this.addressList = addressList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_address, parent, false);
        // The 75% is taken by multiplying before dividing. For 1080 px: 1080 * 75 / 100 = 810,
        // width 1080 - 810 = 270, a quarter of the screen.
        int item_width = displayWidth - (displayWidth * 75 / 100);
        binding.flContainer.setLayoutParams(new RecyclerView.LayoutParams(item_width, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        final AddressDataItem addressDataItem = addressList.get(position);

        if (!Validator.isEmpty(addressDataItem.getAddressLine1()) && !Validator.isEmpty(addressDataItem.getAddressLine2()) && !Validator.isEmpty(addressDataItem.getLocation())) {
            myViewHolder.binding.tvAddress.setText(addressDataItem.getAddressLine1() + "\n" + addressDataItem.getAddressLine2() + "\n" + addressDataItem.getLocation());
        } else if (!Validator.isEmpty(addressDataItem.getAddressLine1()) && !Validator.isEmpty(addressDataItem.getAddressLine2())) {
            myViewHolder.binding.tvAddress.setText(addressDataItem.getAddressLine1() + "\n" + addressDataItem.getAddressLine2());
        } else if (!Validator.isEmpty(addressDataItem.getAddressLine1()) && !Validator.isEmpty(addressDataItem.getLocation())) {
            myViewHolder.binding.tvAddress.setText(addressDataItem.getAddressLine1() + "\n" + addressDataItem.getLocation());
        } else if (!Validator.isEmpty(addressDataItem.getAddressLine1())) {
            myViewHolder.binding.tvAddress.setText(addressDataItem.getAddressLine1());
        } else if (!Validator.isEmpty(addressDataItem.getAddressLine2())) {
            myViewHolder.binding.tvAddress.setText(addressDataItem.getAddressLine2());
        } else if (!Validator.isEmpty(addressDataItem.getLocation())) {
            myViewHolder.binding.tvAddress.setText(addressDataItem.getLocation());
        } else {
            // Cleared because a recycled holder would otherwise keep the previous item's address.
            myViewHolder.binding.tvAddress.setText("");
        }

        // With no name at all, the text is cleared because holders are recycled.
        if (!Validator.isEmpty(addressDataItem.getFirstName()) && !Validator.isEmpty(addressDataItem.getLastName())) {
            myViewHolder.binding.tvName.setText(addressDataItem.getFirstName() + " " + addressDataItem.getLastName());
        } else if (!Validator.isEmpty(addressDataItem.getFirstName())) {
            myViewHolder.binding.tvName.setText(addressDataItem.getFirstName());
        } else if (!Validator.isEmpty(addressDataItem.getLastName())) {
            myViewHolder.binding.tvName.setText(addressDataItem.getLastName());
        } else {
            myViewHolder.binding.tvName.setText("");
        }

        // Both branches set background and text colours so a recycled card never keeps the look of
        // a previously selected one.
        if (addressDataItem.getId() == selectedId) {
            myViewHolder.binding.llData.setBackgroundResource(R.drawable.shape_border_black_background);
            myViewHolder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            myViewHolder.binding.tvAddress.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            myViewHolder.binding.llData.setBackgroundResource(R.drawable.shape_border_white_background);
            myViewHolder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
            myViewHolder.binding.tvAddress.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
        }

        myViewHolder.binding.llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind time, so after
                // rows are added or removed the listener still gets the item now shown;
                // NO_POSITION, when the holder has no current position such as while it is being
                // removed, makes the tap do nothing.
                int pos = myViewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                listener.onAddressSelected(addressList.get(pos));
            }
        });

        myViewHolder.binding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = myViewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // The current selectedId is passed along so the listener can compare it with the
                // removed address's id.
                listener.onAddressDeleted(addressList.get(pos), pos, selectedId);
            }
        });
    }

    /**
     * Every card is redrawn because the old and new highlighted cards can be anywhere in the list.
     */
    public void setSelected(int id) {
        selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Static, so it holds no reference to the adapter; its binding is read only from inside this
     * adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private RowAddressBinding binding;

        private MyViewHolder(RowAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The adapter's only channel for taps; it must not be null, since both click handlers call it
     * without a check.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressDataItem addressDataItem);

        void onAddressDeleted(AddressDataItem addressDataItem, int position, int selectedId);

    }
}
