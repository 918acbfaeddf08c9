/*
 * Shows a grid or strip of gallery images, with each item's width fixed as a share of the screen
 * width when its view is created. Binding loads each image URL with Glide, or shows the
 * placeholder colour when the URL is empty. Tapping an item opens a full-screen view of that
 * image, with the URL passed as an intent extra.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.FullImageViewActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowServiceGalleryBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ServiceGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Context
    private Context mContext;
    private Activity mActivity;

    // Other
    private List<ImageDataItem> imageDataItemList;
    private int displayWidth;


    public ServiceGalleryAdapter(Context context, List<ImageDataItem> imageDataItemList) {
        mContext = context;
        // The context must be an Activity, otherwise this cast throws.
        mActivity = (Activity) mContext;
        this.imageDataItemList = imageDataItemList;
        // Measured once here, so a later change in screen width does not resize items created by
        // this adapter.
        displayWidth = Util.getDisplayWidth(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        RowServiceGalleryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_service_gallery, parent, false);
        // The 74% is taken by multiplying before dividing. For example, 1080 px gives 1080*74/100
        // = 799, and an item width of 281 px.
        int item_width = displayWidth - (displayWidth * 74 / 100);
        // Every item gets the same fixed width and wraps its height, so the image's own size does
        // not change the row width.
        binding.flContainer.setLayoutParams(new RecyclerView.LayoutParams(item_width, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(binding);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {

            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            // An empty URL skips loading and shows the placeholder instead.
            if (!Validator.isEmpty(imageDataItemList.get(position).getImageUrl())) {
                Glide.with(mContext).load(imageDataItemList.get(position).getImageUrl()).apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder)).into(myViewHolder.binding.ivGallery);
            } else {
                // Clearing stops any Glide request still pending for this recycled view, so an
                // image from an earlier row cannot load in after the placeholder is set.
                Glide.with(mContext).clear(myViewHolder.binding.ivGallery);
                myViewHolder.binding.ivGallery.setImageResource(R.color.colorImagePlaceHolder);
            }
            myViewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i=new Intent(mContext,FullImageViewActivity.class);
                    // The position is read at click time, so the URL matches the item now shown in
                    // this row even if items have shifted since binding.
                    i.putExtra("imageUrl",imageDataItemList.get(myViewHolder.getAdapterPosition()).getImageUrl());
                    mContext.startActivity(i);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // There is no footer here, so the row count equals the number of images exactly.
        return imageDataItemList.size();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowServiceGalleryBinding binding;

        private MyViewHolder(RowServiceGalleryBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding1) {
            super(footerLoaderBinding1.getRoot());
            footerLoaderBinding = footerLoaderBinding1;
        }
    }

}
