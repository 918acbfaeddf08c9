/*
 * Concrete binding for activity_contact_support_partner: it maps every view into an eleven-slot
 * array once and casts the slots into the parent's fields. It tracks pending rebinding in a long
 * of dirty bits guarded by synchronized(this). invalidateAll sets those bits, onFieldChange adds
 * to them and executeBindings clears them, and each forwards to the included toolbar binding
 * tbView so the toolbar is rebound along with this one.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class ActivityContactSupportPartnerBindingImpl extends ActivityContactSupportPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings. The include entry says the view
        // in slot 1 holds the toolbar_layout2_partner include, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2_partner"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2_partner});
        // Each id maps to a fixed slot; for example R.id.btn_cancel goes to slot 10, which the
        // constructor below casts to AppCompatButton and passes as btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.til_subject, 5);
        sViewsWithIds.put(R.id.et_subject, 6);
        sViewsWithIds.put(R.id.til_message, 7);
        sViewsWithIds.put(R.id.et_message, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from creation until
     * invalidateAll narrows it to 0x2L and a pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityContactSupportPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactSupportPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches case 0 in onFieldChange. Slot 0
        // is the root CoordinatorLayout and slot 1 is the LinearLayout that holds the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar binding's parent, so the toolbar is rebound as part of
        // this binding's passes.
        setContainedBinding(this.tbView);
        // Stores this binding on root, so a later bind(root) returns this instance instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit, whereas 0x1L only records a toolbar change.
                mDirtyFlags = 0x2L;
        }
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
        if (tbView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2PartnerBinding TbView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 from the toolbar sets bit 0x1L; any other id marks nothing
                    // and returns false.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one. The pass itself only runs the toolbar's
            // pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbView);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): tbView
        flag 1 (0x2L): null
    flag mapping end*/
}
