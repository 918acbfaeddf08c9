/*
 * Concrete binding for the partner's delivery request detail screen. A static table assigns each
 * id'd view a slot in a 19-entry array, and a single host RelativeLayout in slot 1 carries both
 * includes: toolbar in slot 2, progress bar in slot 3. The constructor fills the array via
 * mapBindings, passes the casts to the parent, and adopts both includes as contained bindings.
 * With no variables declared, mDirtyFlags only records an include change or a pending full pass,
 * and executeBindings clears it before handing off to the children.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityDeliveryServiceRequestDetailPartnerBindingImpl extends ActivityDeliveryServiceRequestDetailPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 19 matches the size mapBindings fills and the highest index read below, 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Both includes sit inside the same host at slot 1; the name, slot and layout arrays are
        // parallel, so entry 0 is the toolbar in slot 2 and entry 1 the progress bar in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2_partner", "layout_progress_bar_partner"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_layout2_partner,
                R.layout.layout_progress_bar_partner});
        // Ids map to slots 4 to 18; for example R.id.btn_end_ride maps to 18, passed as the first
        // button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.ll_data, 6);
        sViewsWithIds.put(R.id.iv_to, 7);
        sViewsWithIds.put(R.id.iv_from, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_pick_up_location, 10);
        sViewsWithIds.put(R.id.tv_driver_name, 11);
        sViewsWithIds.put(R.id.tv_drop_off_location, 12);
        sViewsWithIds.put(R.id.iv_profile, 13);
        sViewsWithIds.put(R.id.tv_customer_name, 14);
        sViewsWithIds.put(R.id.tv_customer_phone, 15);
        sViewsWithIds.put(R.id.tv_sms_passenger, 16);
        sViewsWithIds.put(R.id.btn_start_ride, 17);
        sViewsWithIds.put(R.id.btn_end_ride, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityDeliveryServiceRequestDetailPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 here must equal the size given to IncludedLayouts above, or indexes in the
        // constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryServiceRequestDetailPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, layoutProgress and tbView; the cast order must track the parent
        // constructor's parameters one for one.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the locating tags on the root and host once they have been resolved.
        this.coordinatorlayout.setTag(null);
        // Makes the progress include a child of this binding so it is invalidated and executed
        // through it.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        // Links this binding to the root view for later lookups.
        setRootTag(root);
        // Called only after all fields are set, scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-pass bit 0x4; child change bits become
                // redundant once a full pass is due.
                mDirtyFlags = 0x4L;
        }
        // Executing this binding does not re-run children on its own, so they are invalidated
        // explicitly.
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has bits set or either include has work of its own.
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
        // No variable is handled; every call returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps both includes observing under the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 correspond to flag bits 0x1 and 0x2; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarPartnerBinding LayoutProgress, int fieldId) {
        // Only BR._all counts as a change; other field ids from the toolbar or progress binding
        // are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2PartnerBinding TbView, int fieldId) {
        // Marks bit 0x2 so a pass is due; returning true signals that a rebind is needed.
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
        long dirtyFlags = 0;
        // Snapshot and reset together under the lock, so concurrent changes are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes run their pending bindings in the same pass, toolbar before progress bar.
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
