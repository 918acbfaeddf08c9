/*
 * Wires the inflated product address layout to the binding fields and keeps the included toolbar
 * binding up to date. The static tables tell mapBindings where each view goes in a 27-slot array:
 * slot 0 is the root, slot 1 the LinearLayout holding the include, slot 2 the toolbar binding, and
 * slots 3 to 26 the views with ids. mDirtyFlags, guarded by this object's lock, records pending
 * work: invalidateAll and whole toolbar changes set bits, and executeBindings clears them and only
 * forwards to the toolbar, as this layout binds no expressions itself.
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
 * Concrete binding for activity_add_product_address. It holds no bound variables.
 */
public class ActivityAddProductAddressBindingImpl extends ActivityAddProductAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the number of binding slots and must equal the 27 passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 1 includes toolbar_layout2, and that include's binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2});
        // Keys are view ids, values slot indexes, which must match the casts in the constructor;
        // e.g. R.id.et_unit_number goes to slot 14, which becomes etUnitNumber, and
        // R.id.tv_location to slot 26, the last one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.et_address_1, 4);
        sViewsWithIds.put(R.id.et_address2, 5);
        sViewsWithIds.put(R.id.et_buzzer_code, 6);
        sViewsWithIds.put(R.id.et_city, 7);
        sViewsWithIds.put(R.id.et_contact_less, 8);
        sViewsWithIds.put(R.id.et_first_name, 9);
        sViewsWithIds.put(R.id.et_last_name, 10);
        sViewsWithIds.put(R.id.et_nick_name, 11);
        sViewsWithIds.put(R.id.et_street_name, 12);
        sViewsWithIds.put(R.id.et_town, 13);
        sViewsWithIds.put(R.id.et_unit_number, 14);
        sViewsWithIds.put(R.id.et_zip, 15);
        sViewsWithIds.put(R.id.til_address1, 16);
        sViewsWithIds.put(R.id.til_address2, 17);
        sViewsWithIds.put(R.id.til_city, 18);
        sViewsWithIds.put(R.id.til_first_name, 19);
        sViewsWithIds.put(R.id.til_last_name, 20);
        sViewsWithIds.put(R.id.til_location, 21);
        sViewsWithIds.put(R.id.til_nick_name, 22);
        sViewsWithIds.put(R.id.til_street_name, 23);
        sViewsWithIds.put(R.id.til_town, 24);
        sViewsWithIds.put(R.id.til_zip, 25);
        sViewsWithIds.put(R.id.tv_location, 26);
    }
    /**
     * Held only so its tag can be cleared; it has no base-class field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddProductAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 27 slots read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: tbView is the only observed field, local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags these views carried for mapping.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes tbView a child binding, so it is rebound together with this one.
        setContainedBinding(this.tbView);
        // Stores this binding on the root view so it can later be looked up from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; the toolbar marks its own flags in its invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        tbView.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the toolbar is asked afterwards, outside it.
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
        // The included toolbar binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, tbView, is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and triggers a rebind; a change to a single
        // field returns false.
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
            // Copying and zeroing under the lock lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the pending bindings of the included toolbar.
        executeBindingsOn(tbView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbView
        flag 1 (0x2L): null
    flag mapping end*/
}
