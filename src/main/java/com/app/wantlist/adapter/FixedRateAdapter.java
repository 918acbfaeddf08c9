/*
 * Edits a list of fixed-price rates, each a price and a duration, where the FixedRateModel objects
 * hold both the typed text and the error state. Text watchers attached once per view holder write
 * each change back into the model at the holder's current adapter position. onBindViewHolder reads
 * the values and error flags back out of the model. With isEdit true both fields are disabled and
 * the remove icon is hidden; otherwise the remove icon deletes a row as long as more than one
 * remains.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowFixedPriceRateBinding;
import com.app.wantlist.model.FixedRateModel;

import java.util.ArrayList;

public class FixedRateAdapter extends RecyclerView.Adapter<FixedRateAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Set only in the constructor, so the mode holds for the adapter's lifetime.
     */
    private boolean isEdit;
    private ArrayList<FixedRateModel> fixedRateList;

    public FixedRateAdapter(Context mContext, ArrayList<FixedRateModel> fixedRateList, boolean isEdit) {
        this.mContext = mContext;
        this.fixedRateList = fixedRateList;
        this.isEdit = isEdit;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFixedPriceRateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_fixed_price_rate, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        FixedRateModel model = fixedRateList.get(position);
        // Setting the text fires the price watcher below; for an empty price it sets the model's
        // empty flag to true before the error state is read from the model two lines down.
        holder.binding.etFixedRatePrice.setText(fixedRateList.get(position).getPrice());
        holder.binding.tilFixedRateDuration.setErrorEnabled(fixedRateList.get(position).isEmptyDuration());
        holder.binding.tilFixedRatePrice.setErrorEnabled(fixedRateList.get(position).isEmptyPrice());
        // Also fires the duration watcher, which stores the trimmed text or marks the duration
        // empty.
        holder.binding.etFixedRateDuration.setText(fixedRateList.get(position).getDuration());
        // Error messages come from the model; a null message clears the error.
        holder.binding.tilFixedRatePrice.setError(fixedRateList.get(position).getPriceError());
        holder.binding.tilFixedRateDuration.setError(fixedRateList.get(position).getDurationError());
        holder.binding.etFixedRateDuration.setEnabled(!isEdit);
        holder.binding.etFixedRatePrice.setEnabled(!isEdit);
        // Edit mode hides the icon and frees its space (GONE); a model marked isRemove keeps the
        // space but hides the icon (INVISIBLE); any other row shows it.
        if (isEdit) {
            holder.binding.imgRemove.setVisibility(View.GONE);
        } else {
            if (fixedRateList.get(position).isRemove()) {
                holder.binding.imgRemove.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.imgRemove.setVisibility(View.VISIBLE);
            }
        }

        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one row always remains: with a single row the tap does nothing.
                // notifyDataSetChanged rebinds every row so the remaining ones get new positions
                // and handlers.
                if (fixedRateList.size() > 1) {
                    fixedRateList.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fixedRateList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RowFixedPriceRateBinding binding;

        public MyViewHolder(RowFixedPriceRateBinding rowFixedPriceRateBinding) {
            super(rowFixedPriceRateBinding.getRoot());
            binding = rowFixedPriceRateBinding;

            // Watchers are added here once per holder rather than on each bind, so a recycled
            // holder never stacks listeners; the model is looked up by the holder's adapter
            // position at the time of typing.
            binding.etFixedRatePrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A non-blank price is stored untrimmed. Whitespace-only counts as empty; then
                    // only the empty flag is set and the model's previous price is kept.
                    if (!TextUtils.isEmpty(binding.etFixedRatePrice.getText().toString().trim())) {
                        fixedRateList.get(getAdapterPosition()).setPrice(binding.etFixedRatePrice.getText().toString());
                        fixedRateList.get(getAdapterPosition()).setEmptyPrice(false);
                        fixedRateList.get(getAdapterPosition()).setPriceError(null);
                        binding.tilFixedRatePrice.setErrorEnabled(false);
                    } else {
                        fixedRateList.get(getAdapterPosition()).setEmptyPrice(true);
                        binding.tilFixedRatePrice.setErrorEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            binding.etFixedRateDuration.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(binding.etFixedRateDuration.getText().toString().trim())) {
                        // Unlike the price, the duration is stored trimmed, so " 2 " is saved as
                        // "2".
                        fixedRateList.get(getAdapterPosition()).setDuration(binding.etFixedRateDuration.getText().toString().trim());
                        fixedRateList.get(getAdapterPosition()).setEmptyDuration(false);
                        fixedRateList.get(getAdapterPosition()).setDurationError(null);
                        binding.tilFixedRateDuration.setErrorEnabled(false);
                    } else {
                        fixedRateList.get(getAdapterPosition()).setEmptyDuration(true);
                        binding.tilFixedRateDuration.setErrorEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}
