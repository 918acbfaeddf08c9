/*
 * Shows photos named by a caller-owned list of strings, loading each through Glide, and lets the
 * user remove one with the row's remove control. Removal edits the list in place, notifies
 * RecyclerView, and then reports the new count to OnPhotoPickListener.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowProductPhotoBinding;
import com.app.wantlist.helper.Validator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {
    // ################ Global Data Members ###############
    private Context mContext;

    private Activity mActivity; // Activity reference

    private List<String> photoList;

    private OnPhotoPickListener listener;

    //////////////// Constructor ///////////////
    public PhotoAdapter(Context mContext, List<String> photoList, OnPhotoPickListener listener) {
        this.mContext = mContext;
        // The cast throws ClassCastException when the Context is not an Activity; Glide below is
        // tied to this Activity.
        mActivity = (Activity) mContext;
        this.photoList = photoList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        RowProductPhotoBinding rowProductPhotoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_product_photo, viewGroup, false);
        return new MyViewHolder(rowProductPhotoBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        // Glide scales the image to 150 by 100 pixels and shows the placeholder colour until it
        // loads. An empty entry starts no load.
        if (!Validator.isEmpty(photoList.get(position))) {
            // Set the data to widgets
            Glide.with(mActivity)
                    .load(photoList.get(position))
                    .apply(new RequestOptions().override(150, 100).placeholder(R.color.colorImagePlaceHolder))
                    .into(myViewHolder.binding.ivPhoto);
        }

        // The position is read at click time, so after earlier removals the tap removes the photo
        // now shown rather than the one at the bind-time index. NO_POSITION drops the tap.
        myViewHolder.binding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the holder's current adapter position at click time.
                int currentPosition = myViewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                removeAt(currentPosition);
            }
        });
    }

    /**
     * The list shrinks before the notify calls so getItemCount already matches.
     * notifyItemRangeChanged rebinds the rows from the removed index onward, and the listener is
     * told last. For example, removing index 1 of 4 photos reports 3.
     */
    private void removeAt(int position) {
        // photoList must support removal; remove on a fixed-size or unmodifiable list throws
        // UnsupportedOperationException.
        photoList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, photoList.size());
        listener.onSizeChange(photoList.size());
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowProductPhotoBinding binding;

        private MyViewHolder(RowProductPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called after each removal with the list's new size.
     */
    public interface OnPhotoPickListener {
        void onSizeChange(int size);
    }
}
