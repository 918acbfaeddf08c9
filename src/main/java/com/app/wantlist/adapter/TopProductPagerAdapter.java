/*
 * Feeds a ViewPager with one inflated banner view per image item. That view is itself the page
 * key: isViewFromObject compares it by identity, and destroyItem removes it from the container.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowTopProductBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ImageDataItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The banner pager of HomeFragment: one page (row_top_product) per banner image.
 */
public class TopProductPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<ImageDataItem> imageList;

    public TopProductPagerAdapter(Context context, List<ImageDataItem> imageList) {
        this.mContext = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        // The row is inflated without attaching so that it is added only once, by addView below.
        RowTopProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_top_product, collection, false);
        String imageUrl = imageList.get(position).getImageUrl();
        // An empty URL loads nothing and leaves the image view as the layout made it.
        if (!Validator.isEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).placeholder(R.color.colorImagePlaceHolder).into(binding.ivDetail);
        }
        collection.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is the list's size at the moment the pager asks for it.
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
