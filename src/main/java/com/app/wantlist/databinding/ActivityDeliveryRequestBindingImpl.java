/*
 * Concrete binding for activity_delivery_request: it finds all twenty-six binding slots once at
 * construction and then tracks pending rebinding with dirty bits. The static tables tell
 * mapBindings where each view goes, the private constructor casts those slots into the parent's
 * final fields, and the included toolbar binding is registered as a child. invalidateAll sets the
 * bits, onFieldChange adds to them and executeBindings clears them, all under synchronized(this),
 * and each forwards to tbView so the toolbar's state follows this binding's.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class ActivityDeliveryRequestBindingImpl extends ActivityDeliveryRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 26 equals the slot count passed to mapBindings. The include entry says the view
        // in slot 1 holds the toolbar_layout2 include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2});
        // Ids take slots 3 to 25 in the order listed; for example R.id.et_h maps to 22, and the
        // constructor casts bindings[22] to EditText and passes it as etH.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.til_pick_up_location, 7);
        sViewsWithIds.put(R.id.tv_pick_up, 8);
        sViewsWithIds.put(R.id.til_drop_off_location, 9);
        sViewsWithIds.put(R.id.tv_drop_off, 10);
        sViewsWithIds.put(R.id.fl_map, 11);
        sViewsWithIds.put(R.id.iv_transparent, 12);
        sViewsWithIds.put(R.id.spinnerDeliveryType, 13);
        sViewsWithIds.put(R.id.til_no_of_passenger, 14);
        sViewsWithIds.put(R.id.et_no_of_passenger, 15);
        sViewsWithIds.put(R.id.linlayDeliveryType, 16);
        sViewsWithIds.put(R.id.spinner_weight_unit, 17);
        sViewsWithIds.put(R.id.til_weight, 18);
        sViewsWithIds.put(R.id.et_weight, 19);
        sViewsWithIds.put(R.id.spinner_dimension_unit, 20);
        sViewsWithIds.put(R.id.et_l, 21);
        sViewsWithIds.put(R.id.et_h, 22);
        sViewsWithIds.put(R.id.et_w, 23);
        sViewsWithIds.put(R.id.btn_calculate, 24);
        sViewsWithIds.put(R.id.btn_cancel, 25);
    }
    /**
     * Starts with every bit set, so a binding is pending from creation until invalidateAll narrows
     * this to 0x2L and a pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDeliveryRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order rather than slot order, which
        // is why the indices jump (24, 25, 6, 0, ...). Slot 0 is the root CoordinatorLayout and
        // slot 1 is the LinearLayout around the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[17]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar binding's parent, so the toolbar is rebound during this
        // binding's passes.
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
        // A toolbar with pending work counts as pending here, even when this binding's own bits
        // are zero.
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
                // Local field 0 is tbView, the single observed field declared to the base class by
                // the 1 in the constructor.
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 from the toolbar sets bit 0x1L; other ids return false and
                    // mark nothing.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next one. The pass itself only runs the toolbar's pending
            // bindings.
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
