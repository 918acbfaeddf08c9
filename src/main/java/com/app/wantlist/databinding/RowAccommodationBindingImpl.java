/*
 * Concrete binding for row_accommodation: it finds the twelve identified views plus the root
 * FrameLayout and hands them to RowAccommodationBinding. The static table maps each view id to a
 * slot in the array that mapBindings fills. The private constructor casts those slots into the
 * superclass's parameter order. mDirtyFlags, guarded by the instance lock, records whether a
 * rebind is pending. invalidateAll sets it, executeBindings reads and clears it, and the layout
 * binds no expressions, so a rebind changes no views.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wantlist.R;

public class RowAccommodationBindingImpl extends RowAccommodationBinding {

    /**
     * Null because this layout includes no other data-bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.tv_price to 10, so
     * bindings[10] becomes tvPrice. Slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.iv_property, 3);
        sViewsWithIds.put(R.id.iv_like, 4);
        sViewsWithIds.put(R.id.tv_property_name, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.rb_rating, 7);
        sViewsWithIds.put(R.id.tv_rating, 8);
        sViewsWithIds.put(R.id.tv_price_discount, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_instant_booking, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
    }
    /**
     * The root FrameLayout of the row, taken from slot 0. It has no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 13 slots means the root in slot 0 plus the twelve ids in slots 1 to 12. Raising the highest
     * slot in sViewsWithIds requires raising this count too.
     */
    public RowAccommodationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowAccommodationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order: ivLike comes from slot
        // 4 while llData comes from slot 2. The local field count is 0 because nothing observable
        // is tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.app.wantlist.widget.RoundishImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after lookup, so the view tag is free before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks everything as needing a rebind. It is set under the same lock that
                // executeBindings uses to read and clear the flags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pending rebind rather than running it under
        // this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an invalidateAll that arrives
        // afterwards sets the flags again and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
