/*
 * Connects the activity_add_service layout to typed view references. A static table gives each
 * view with an id a fixed slot in a 33-entry array, mapBindings fills that array from the inflated
 * tree, and the private constructor casts each slot into the matching field of the abstract
 * parent. The toolbar and progress-bar includes become child bindings, and this class forwards
 * invalidation, pending-state checks, lifecycle owner and rebinds to them. A long bit mask records
 * what is dirty, with one bit per child plus one for a full invalidation.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;

public class ActivityAddServiceBindingImpl extends ActivityAddServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 33 matches the count given to mapBindings. Slot 0 is the root, 1 and 2 are
        // containers without public fields, 3 and 4 are the included bindings, and 5 through 32
        // are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The toolbar_layout2 include sits inside the container in slot 1 and its binding is
        // stored in slot 3. The progress bar include below works the same way, inside slot 2 with
        // its binding in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {3},
            new int[] {com.app.wantlist.R.layout.toolbar_layout2});
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress_bar"},
            new int[] {4},
            new int[] {com.app.wantlist.R.layout.layout_progress_bar});
        // Each id is tied to the slot that the private constructor casts. If an index here changes
        // without the matching cast, a field gets the wrong view or the cast throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.wantlist.R.id.ll_top, 5);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_bottom, 6);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_add_photo, 7);
        sViewsWithIds.put(com.app.wantlist.R.id.rv_photos, 8);
        sViewsWithIds.put(com.app.wantlist.R.id.til_service_name, 9);
        sViewsWithIds.put(com.app.wantlist.R.id.et_service_name, 10);
        sViewsWithIds.put(com.app.wantlist.R.id.til_total_passenger, 11);
        sViewsWithIds.put(com.app.wantlist.R.id.et_total_passenger, 12);
        sViewsWithIds.put(com.app.wantlist.R.id.spinner_category, 13);
        sViewsWithIds.put(com.app.wantlist.R.id.spinner_subcategory, 14);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_service_type, 15);
        sViewsWithIds.put(com.app.wantlist.R.id.spinner_interval, 16);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_service_type, 17);
        sViewsWithIds.put(com.app.wantlist.R.id.rgServiceType, 18);
        sViewsWithIds.put(com.app.wantlist.R.id.rbFixed, 19);
        sViewsWithIds.put(com.app.wantlist.R.id.rbMultiHour, 20);
        sViewsWithIds.put(com.app.wantlist.R.id.rbBoth, 21);
        sViewsWithIds.put(com.app.wantlist.R.id.til_fix_price, 22);
        sViewsWithIds.put(com.app.wantlist.R.id.et_fix_price, 23);
        sViewsWithIds.put(com.app.wantlist.R.id.llFixedPrice, 24);
        sViewsWithIds.put(com.app.wantlist.R.id.rvFixedRate, 25);
        sViewsWithIds.put(com.app.wantlist.R.id.btnAddRow, 26);
        sViewsWithIds.put(com.app.wantlist.R.id.til_multi_price, 27);
        sViewsWithIds.put(com.app.wantlist.R.id.et_multi_price, 28);
        sViewsWithIds.put(com.app.wantlist.R.id.til_desc, 29);
        sViewsWithIds.put(com.app.wantlist.R.id.et_desc, 30);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_submit, 31);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_cancel, 32);
    }
    /**
     * These two containers are kept only so their tags can be cleared, because the parent class
     * has no field for them.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;

    public ActivityAddServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by tag and by id before the private
        // constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Ids 0 and 1 are the progress bar and
        // toolbar bindings that onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[14]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are used only to find views during mapping, so they are cleared afterwards.
        // setRootTag then records this binding on the root so a later lookup from the view can
        // find it.
        this.coordinatorlayout.setTag(null);
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.tbView);
        setRootTag(root);
        // Runs last, once every field and child link is set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it in replaces any child bits already set. The
                // non-zero value makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated outside the lock, so each one schedules its own rebind with
        // its own flags.
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can come from this binding's own flags or from either child, and the first
        // one found returns true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and true is returned for any id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so their observers follow the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the order of the local fields. Any other id returns false, and a
        // false result does not request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // Only a whole-binding change sets a bit; for example, BR._all from the progress bar ORs
        // in 0x1. Any narrower field id returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while bindings run
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the toolbar first, then of the progress bar.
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
