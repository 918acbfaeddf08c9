/*
 * Binds the delivery service booking screen's view tree to typed fields. A static table gives each
 * id'd view and each included layout a fixed slot in a 19-entry array. The constructor fills that
 * array from the root via mapBindings, hands the slots to the parent class, and adopts the toolbar
 * and progress bar includes as contained bindings. The layout declares no variables, so the only
 * state is mDirtyFlags, whose bits mark a changed include or a pending full pass. executeBindings
 * clears those bits and pushes the pass down into both includes; lifecycle owner and invalidation
 * are forwarded to them the same way.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityDeliveryServiceBookingBindingImpl extends ActivityDeliveryServiceBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count, indices 0 to 18, and it must equal the size passed to
        // mapBindings; slot 0 is the root coordinator layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 1, a LinearLayout, hosts the toolbar include, whose binding lands in slot 3; slot
        // 2, a RelativeLayout, hosts the progress bar include in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout2});
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress_bar"},
            new int[] {4},
            new int[] {R.layout.layout_progress_bar});
        // Plain views with ids get slots 5 to 18 so the constructor can cast them by index; for
        // example R.id.btn_cancel maps to 18, which becomes the first button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.iv_profile, 8);
        sViewsWithIds.put(R.id.tv_driver_name, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.rb_rating, 11);
        sViewsWithIds.put(R.id.tv_rating, 12);
        sViewsWithIds.put(R.id.tv_vehicle_name, 13);
        sViewsWithIds.put(R.id.tv_vehicle_type, 14);
        sViewsWithIds.put(R.id.tv_vehicle_number, 15);
        sViewsWithIds.put(R.id.tv_estimated_time, 16);
        sViewsWithIds.put(R.id.btn_track, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    public ActivityDeliveryServiceBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by these two tables; the private
        // constructor then reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryServiceBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one observed slot each for layoutProgress and tbView.
        // Arguments follow the parent constructor's parameter order, so a slot whose view changes
        // type fails here with a ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Tags on mapped views are cleared once the views have been located.
        this.coordinatorlayout.setTag(null);
        // Registers the include as a child of this binding so its pending work is driven from
        // here.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.tbView);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every final field is assigned, so the first scheduled pass sees
        // complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full pass; assigning rather than OR-ing drops child bits, which
                // that pass covers.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, because executeBindings only calls executeBindingsOn for
        // them.
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are asked after it is released.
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
        // The value is ignored and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is layoutProgress and 1 is tbView, matching flag bits 0x1 and 0x2; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true lets the base class
        // request a rebind.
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
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change arriving mid-pass sets fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings, toolbar first, then progress bar.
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
