/*
 * Fills ActivityAddProductBinding's fields from the add-product view tree. A static table assigns
 * each view with an id a fixed slot in a 34-entry array, and the two included layouts (toolbar and
 * progress bar) are registered under the container at slot 1 as slots 2 and 3. The public
 * constructor runs mapBindings over the root to fill that array, and the private one casts each
 * slot into the matching superclass field, then links the nested bindings and schedules a first
 * pass. The layout binds no variables, so executeBindings only drives the two nested bindings, and
 * mDirtyFlags records which of them changed plus one bit for a full refresh.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAddProductBindingImpl extends ActivityAddProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 slots: 0 is the root coordinator, 1 the RelativeLayout holding the includes, 2 and 3
        // the includes, 4 to 33 the views with ids; the same count is passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The includes sit inside the view at slot 1. The name, slot and layout-id arrays are
        // parallel, so entry 0 of each describes the toolbar at slot 2 and entry 1 the progress
        // bar at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar"},
            new int[] {2, 3},
            new int[] {com.app.wantlist.R.layout.toolbar_layout2,
                com.app.wantlist.R.layout.layout_progress_bar});
        // Maps each view id to its slot; these slot numbers are the indexes the private
        // constructor reads, e.g. btn_cancel goes to 32 and is read back as bindings[32].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.wantlist.R.id.ll_top, 4);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_add_photo, 6);
        sViewsWithIds.put(com.app.wantlist.R.id.rv_photos, 7);
        sViewsWithIds.put(com.app.wantlist.R.id.til_product_name, 8);
        sViewsWithIds.put(com.app.wantlist.R.id.et_product_name, 9);
        sViewsWithIds.put(com.app.wantlist.R.id.spinner_category, 10);
        sViewsWithIds.put(com.app.wantlist.R.id.spinner_subcategory, 11);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_dynamic, 12);
        sViewsWithIds.put(com.app.wantlist.R.id.spinner_weight_unit, 13);
        sViewsWithIds.put(com.app.wantlist.R.id.til_weight, 14);
        sViewsWithIds.put(com.app.wantlist.R.id.et_weight, 15);
        sViewsWithIds.put(com.app.wantlist.R.id.spinner_dimension_unit, 16);
        sViewsWithIds.put(com.app.wantlist.R.id.et_l, 17);
        sViewsWithIds.put(com.app.wantlist.R.id.et_w, 18);
        sViewsWithIds.put(com.app.wantlist.R.id.et_h, 19);
        sViewsWithIds.put(com.app.wantlist.R.id.til_product_expiry, 20);
        sViewsWithIds.put(com.app.wantlist.R.id.et_product_expiry, 21);
        sViewsWithIds.put(com.app.wantlist.R.id.rv_address, 22);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_no_data, 23);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_add_address, 24);
        sViewsWithIds.put(com.app.wantlist.R.id.til_price, 25);
        sViewsWithIds.put(com.app.wantlist.R.id.et_price, 26);
        sViewsWithIds.put(com.app.wantlist.R.id.til_qty, 27);
        sViewsWithIds.put(com.app.wantlist.R.id.et_qty, 28);
        sViewsWithIds.put(com.app.wantlist.R.id.til_desc, 29);
        sViewsWithIds.put(com.app.wantlist.R.id.et_desc, 30);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_submit, 31);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_cancel, 32);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_add_product, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAddProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is layoutProgress and 1 is tbView, the
        // same numbering onFieldChange switches on. Casts follow the superclass parameter order,
        // not slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            );
        this.coordinatorlayout.setTag(null);
        // Registers the nested binding as a child so its pending work runs from this binding's
        // executeBindings; it must be done before invalidateAll, which calls into both children.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        // Stores this binding on the root view so a later bind on the same root finds it instead
        // of mapping the tree again.
        setRootTag(root);
        // Runs last because it dereferences tbView and layoutProgress, which are only set once the
        // super call and the lines above have finished.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 2 (0x4), the full-refresh bit, then
     * invalidates both children. requestRebind schedules executeBindings instead of running it at
     * once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock, and the children are asked afterwards. Any nonzero bit,
     * or pending work in either child, makes this true.
     */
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
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner down so the nested bindings follow this binding's lifecycle as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot fixed by the 2 passed to the superclass: 0 for layoutProgress, 1
     * for tbView. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change. It sets bit 0x1 and returns true so a rebind is
     * requested; other field ids are ignored.
     */
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the progress layout, but sets bit 0x2.
     */
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them in one locked step, so a change that arrives while bindings
     * run sets bits for the next pass instead of being lost. The snapshot is not read because no
     * expressions exist; only the children are executed, toolbar first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbView);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): tbView
        flag 2 (0x4L): null
    flag mapping end*/
}
