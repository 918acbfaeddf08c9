/*
 * Builds the concrete account settings binding: it walks the inflated view tree once, places every
 * identified view into an index-addressed array, and hands the entries to the abstract parent's
 * constructor. The included toolbar binding is registered as its one observed child, so lifecycle
 * owner changes, invalidation and pending-binding checks go on to it. A long bit mask guarded by
 * the object's lock records what needs rebinding; invalidateAll and child changes set bits, and
 * executeBindings snapshots and clears them before rebinding the toolbar.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityAccountSetttingsBindingImpl extends ActivityAccountSetttingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 35 slots, indices 0 to 34, which matches the highest index used below (34) plus
        // one; the same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The view at index 1 contains the toolbar include, whose binding is stored at index 2;
        // the constructor later reads that slot as the tbView binding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2});
        // Maps each view id to its slot in the bindings array, for example R.id.btn_cancel to 14,
        // so bindings[14] becomes btnCancel in the constructor below. Indices 0 to 2 are absent
        // here because the root, the include container and the toolbar are placed by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.ll_password, 6);
        sViewsWithIds.put(R.id.til_current_password, 7);
        sViewsWithIds.put(R.id.et_current_password, 8);
        sViewsWithIds.put(R.id.til_new_password, 9);
        sViewsWithIds.put(R.id.et_new_password, 10);
        sViewsWithIds.put(R.id.til_confirm_new_password, 11);
        sViewsWithIds.put(R.id.et_confirm_new_password, 12);
        sViewsWithIds.put(R.id.btn_update, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.til_upload_doc, 15);
        sViewsWithIds.put(R.id.et_upload_doc, 16);
        sViewsWithIds.put(R.id.ll_submit_doc, 17);
        sViewsWithIds.put(R.id.btn_submit, 18);
        sViewsWithIds.put(R.id.ll_address, 19);
        sViewsWithIds.put(R.id.rv_address, 20);
        sViewsWithIds.put(R.id.tv_no_data, 21);
        sViewsWithIds.put(R.id.tv_add_address, 22);
        sViewsWithIds.put(R.id.ll_2fa, 23);
        sViewsWithIds.put(R.id.tb_two_factor, 24);
        sViewsWithIds.put(R.id.ll_age_restriction, 25);
        sViewsWithIds.put(R.id.tv_approval_pending, 26);
        sViewsWithIds.put(R.id.tb_age_restriction, 27);
        sViewsWithIds.put(R.id.ll_account, 28);
        sViewsWithIds.put(R.id.til_holder_name, 29);
        sViewsWithIds.put(R.id.et_holder_name, 30);
        sViewsWithIds.put(R.id.til_account_number, 31);
        sViewsWithIds.put(R.id.et_account_number, 32);
        sViewsWithIds.put(R.id.til_peer_to_peer, 33);
        sViewsWithIds.put(R.id.et_peer_to_peer, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings searches the tree under root and returns an array of 35 entries filled by
     * position; a view that is missing from the layout leaves its slot null.
     */
    public ActivityAccountSetttingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSetttingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed child handled in onFieldChange as
        // local field 0. Each cast reads the slot assigned in sViewsWithIds; index 0 is the root
        // CoordinatorLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ToggleButton) bindings[27]
            , (android.widget.ToggleButton) bindings[24]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the layout tags the binding system uses to find views, now that the root and the
        // include container have been found and stored.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as contained, so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.tbView);
        // Tags the root with this binding, so later bind calls on the same view can find this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as soon as construction is
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with bit 1 alone, the bit that stands for no
                // variable; the toolbar is invalidated on its own line below.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before the rebind request, so that when this binding rebinds, the
        // toolbar is refreshed too.
        tbView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; for example, after invalidateAll the mask is 0x2,
            // so the method returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The method also reports pending work that belongs only to the toolbar child, which this
        // binding's own flags do not record.
        if (tbView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared in the layout, every variable id is accepted and reported as
        // set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so the toolbar observes the same lifecycle as
        // this binding.
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id is reported as
        // causing no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // Only a change to the whole child, BR._all, sets bit 0x1; a single-property change
        // returns false and schedules nothing. For example, a mask of 0x2 becomes 0x3.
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
        // Takes a snapshot of the mask and clears it under the lock, so a flag set by another
        // thread during the rebind survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the included toolbar; this binding has no expressions of its own to apply.
        executeBindingsOn(tbView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbView
        flag 1 (0x2L): null
    flag mapping end*/
}
