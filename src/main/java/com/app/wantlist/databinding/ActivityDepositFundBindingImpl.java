/*
 * Connects the deposit-fund screen's views to their binding fields and passes each binding pass on
 * to its single included toolbar binding. Static tables tell mapBindings which view goes into
 * which slot of an eight-entry array. The constructor casts those slots into the superclass
 * fields, registers the toolbar as a contained binding and requests a first pass. One long,
 * mDirtyFlags, is guarded by synchronized(this) and shared by invalidateAll, hasPendingBindings,
 * onChangeTbView and executeBindings.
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
 * Concrete binding for activity_deposit_fund. It holds no bound variables.
 */
public class ActivityDepositFundBindingImpl extends ActivityDepositFundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root CoordinatorLayout, 1 the inner LinearLayout, 2 the
        // included toolbar, and 3 to 7 the views found by id. The count must match the 8 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar_layout2 include sits inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2});
        // Maps each view id to its slot. For example, R.id.et_amount goes to slot 4 and is cast to
        // EditText in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_deposit, 3);
        sViewsWithIds.put(R.id.et_amount, 4);
        sViewsWithIds.put(R.id.spinner_currency, 5);
        sViewsWithIds.put(R.id.til_amount, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDepositFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDepositFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the toolbar binding is observed, so
        // it gets local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings read to place these two views.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        // Tags the root view with this binding so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping. Plain assignment replaces
                // any bit set earlier.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own bindings also run on the next pass.
        tbView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (tbView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets bit 0x1. Any other field id
        // returns false and changes nothing.
        if (fieldId == com.app.wantlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives during the
            // pass sets a new bit and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the toolbar binding's pending bindings.
        executeBindingsOn(tbView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbView
        flag 1 (0x2L): null
    flag mapping end*/
}
