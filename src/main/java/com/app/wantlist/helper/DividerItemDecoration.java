/*
 * Draws a drawable divider after each list row except the adapter's last, and reserves space for
 * it through getItemOffsets. The divider goes under each row in a vertical list and to the right
 * of each cell otherwise. The constructors only choose the drawable; if none resolves, nothing is
 * drawn and no space is reserved.
 */
package com.app.wantlist.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows of a list. The orientation is the list's
 * (RecyclerView.VERTICAL, 1, puts the divider under each row but the last).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The one theme attribute read by the single-argument-style constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;

    /**
     * Uses the theme's list divider.
     */
    public DividerItemDecoration(Context context, int orientation) {
        // The styled attributes are recycled right after reading, as TypedArray requires.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        // Loads the given drawable resource instead of the theme's divider.
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no drawable, onDraw does nothing, matching the zero offsets in getItemOffsets.
        if (mDivider == null) {
            return;
        }
        // Any orientation other than VERTICAL is drawn as horizontal.
        if (mOrientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the list's width inside its padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Placed below the row's bottom margin and shifted by its translation, so the divider
            // follows rows while they animate.
            final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        // Vertical dividers span the list's height inside its padding.
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row gets no space, so no gap is left at the end of the list.
        if (mDivider == null || isLast(parent, view)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == RecyclerView.VERTICAL) {
            // For example, a divider 2 px high adds 2 px below each row.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    private boolean isLast(RecyclerView parent, View view) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With an empty adapter the last index is -1, which equals RecyclerView.NO_POSITION, so a
        // view without a position then counts as last.
        return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }
}
