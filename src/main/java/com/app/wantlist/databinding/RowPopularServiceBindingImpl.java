/*
 * Binds row_popular_service, a row holding a button, a CardView, a RoundishImageView, a
 * LinearLayout and fifteen TextViews. It maps these nineteen views with ids, plus the root
 * FrameLayout, into a 20-slot array. Every slot, the root included, goes to the parent constructor
 * as a field, so this class keeps no private view. After the fields are set, the constructor
 * clears the flContainer tag, stores the binding on the root and schedules a rebind. With no bound
 * expressions, that rebind only clears the dirty flags.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Concrete binding for row_popular_service. It holds no bound variables.
 */
public class RowPopularServiceBindingImpl extends RowPopularServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the casts in the private constructor: 1 is the button, 2 the CardView, 3
        // the RoundishImageView, 4 the LinearLayout, and 5 to 19 the TextViews.
        sViewsWithIds.put(R.id.btn_view_detail, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.iv_service, 3);
        sViewsWithIds.put(R.id.ll_data, 4);
        sViewsWithIds.put(R.id.tv_actual_price, 5);
        sViewsWithIds.put(R.id.tv_admin_payout, 6);
        sViewsWithIds.put(R.id.tv_base_fee, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_partner_payout, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_price_per_km, 11);
        sViewsWithIds.put(R.id.tv_rate_per_hour, 12);
        sViewsWithIds.put(R.id.tv_rate_per_km, 13);
        sViewsWithIds.put(R.id.tv_service_name, 14);
        sViewsWithIds.put(R.id.tv_time_duration, 15);
        sViewsWithIds.put(R.id.tv_time_price, 16);
        sViewsWithIds.put(R.id.tv_total_distance, 17);
        sViewsWithIds.put(R.id.tv_usage_charge, 18);
        sViewsWithIds.put(R.id.tv_vehicle_per_km, 19);
    }

    public RowPopularServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 20 slots: the highest id slot is 19, plus one because indexes start at 0
        // with the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowPopularServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. That
        // is why the root from slot 0 comes third, after the CardView from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.app.wantlist.widget.RoundishImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag on flContainer before setRootTag stores this binding on the root view.
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, so setting it marks the whole binding as needing a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value, because the row declares no
        // variables.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Nothing further runs, because no
            // view values depend on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
