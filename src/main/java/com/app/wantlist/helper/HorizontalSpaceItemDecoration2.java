package com.app.wantlist.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given width on both ends of a horizontal list and between its items: before the
 * first item and after every item.
 */
public class HorizontalSpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int horizontalSpaceWidth;

    public HorizontalSpaceItemDecoration2(int horizontalSpaceWidth) {
        this.horizontalSpaceWidth = horizontalSpaceWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = horizontalSpaceWidth;
        }
        outRect.right = horizontalSpaceWidth;
    }
}
