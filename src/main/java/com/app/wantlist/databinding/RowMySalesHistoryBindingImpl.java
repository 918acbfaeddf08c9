/*
 * Finds the views of row_my_sales_history once and stores them in the fields of
 * RowMySalesHistoryBinding. The public constructor calls mapBindings, which walks the root and
 * fills an array where slot 0 is the root and each id in sViewsWithIds goes to its listed slot.
 * The private constructor then casts each slot to its field type. The layout declares no variables
 * and no observable fields, so the dirty-flag methods only set, report and clear mDirtyFlags, and
 * executeBindings writes nothing to the views.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class RowMySalesHistoryBindingImpl extends RowMySalesHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array, and the casts in the private
        // constructor depend on these numbers, so changing a slot here without changing the
        // matching cast puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.tv_order_status, 4);
        sViewsWithIds.put(R.id.tv_product_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.tv_product_make, 8);
        sViewsWithIds.put(R.id.tv_product_model, 9);
        sViewsWithIds.put(R.id.tv_trans_date, 10);
        sViewsWithIds.put(R.id.tv_expiry_date, 11);
        sViewsWithIds.put(R.id.tv_qty, 12);
        sViewsWithIds.put(R.id.ll_button, 13);
        sViewsWithIds.put(R.id.ll_accept_reject_button, 14);
        sViewsWithIds.put(R.id.btn_accept, 15);
        sViewsWithIds.put(R.id.btn_reject, 16);
    }

    public RowMySalesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is the root slot 0 plus the 16 ids registered above; sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowMySalesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, and slot 0, the root of the row, becomes
        // flContainer.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.app.wantlist.widget.RoundishImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag that mapBindings used to recognise the root, then setRootTag
        // stores this binding on the root so DataBindingUtil.getBinding can return it later.
        this.flContainer.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once on the next scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, since no variables exist to be given bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to change the
        // flags, so the answer is never half-updated.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, so neither the id nor the value is stored and the call
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidation that arrives during
        // binding sets a fresh flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
