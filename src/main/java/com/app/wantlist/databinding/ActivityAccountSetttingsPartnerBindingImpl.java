/*
 * Builds the concrete partner account settings binding by walking the inflated tree once into a
 * 23-slot array and passing each slot to the parent constructor. The included partner toolbar
 * binding is the only observed child; invalidation, lifecycle owner changes and pending-binding
 * checks all reach it. A long dirty mask, read and written under the object's lock, records what
 * needs rebinding until executeBindings takes a snapshot of it and clears it.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityAccountSetttingsPartnerBindingImpl extends ActivityAccountSetttingsPartnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots cover indices 0 to 22; the highest id index below is 22, and mapBindings gets
        // the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Index 1 is the view that holds the toolbar include; the include's binding goes to index
        // 2, which becomes tbView.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2_partner"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2_partner});
        // Slot positions differ from the non-partner binding: here R.id.btn_cancel maps to 13, so
        // bindings[13] becomes btnCancel, and the account detail buttons take 21 and 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.ll_password, 5);
        sViewsWithIds.put(R.id.til_current_password, 6);
        sViewsWithIds.put(R.id.et_current_password, 7);
        sViewsWithIds.put(R.id.til_new_password, 8);
        sViewsWithIds.put(R.id.et_new_password, 9);
        sViewsWithIds.put(R.id.til_confirm_new_password, 10);
        sViewsWithIds.put(R.id.et_confirm_new_password, 11);
        sViewsWithIds.put(R.id.btn_update, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
        sViewsWithIds.put(R.id.ll_account, 14);
        sViewsWithIds.put(R.id.til_institution_code, 15);
        sViewsWithIds.put(R.id.et_institution_code, 16);
        sViewsWithIds.put(R.id.til_account_number, 17);
        sViewsWithIds.put(R.id.et_account_number, 18);
        sViewsWithIds.put(R.id.til_transit_no, 19);
        sViewsWithIds.put(R.id.et_transit_no, 20);
        sViewsWithIds.put(R.id.btn_update_account_details, 21);
        sViewsWithIds.put(R.id.btn_cancel_account_details, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAccountSetttingsPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots for ids not found in the tree stay null, which the later casts pass through to the
        // non-null fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSetttingsPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one case handled in onFieldChange. Slot 0 is the
        // root CoordinatorLayout and slot 2 is the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            );
        // Clears the binding lookup tags on the root and the include container once both views are
        // held.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the partner toolbar binding as a contained child, so its changes come back
        // through onFieldChange as local field 0.
        setContainedBinding(this.tbView);
        setRootTag(root);
        // Schedules the first rebind at the end of construction, after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2, replacing the starting all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it is invalidated directly as well.
        tbView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means work is pending; after executeBindings clears it, pending work
            // can only come from the child check below.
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
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2PartnerBinding TbView, int fieldId) {
        // A whole-object change, BR._all, ORs in 0x1; for example, 0x2 becomes 0x3. Other field
        // ids do not mark this binding dirty.
        if (fieldId == BR._all) {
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
        // Reading and clearing the mask in one locked step keeps any concurrent dirty mark for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding here is limited to the included toolbar, since the layout has no expressions
        // of its own.
        executeBindingsOn(tbView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbView
        flag 1 (0x2L): null
    flag mapping end*/
}
