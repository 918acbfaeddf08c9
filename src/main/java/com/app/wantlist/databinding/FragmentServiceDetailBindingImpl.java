/*
 * Concrete binding for fragment_service_detail: it resolves the views into a 15-slot array, passes
 * them to the parent constructor and drives rebinding through a dirty-flag word. This layout has
 * no expressions of its own, so a binding pass only forwards execution to the included progress
 * bar binding. Flag bit 0x1 records a whole-object change reported for that included binding, and
 * bit 0x2 records a full invalidation. The flags are read and cleared under the instance lock, so
 * a change recorded while a pass starts is either seen by that pass or left for the next one.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class FragmentServiceDetailBindingImpl extends FragmentServiceDetailBinding {

    /**
     * Slot 1 of the bindings array holds an include of layout_progress_bar whose binding goes into
     * slot 2; the 15 is the total slot count and matches the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar"},
            new int[] {2},
            new int[] {com.app.wantlist.R.layout.layout_progress_bar});
        // Maps each view id to its slot, 3 through 14; these slots line up with the casts in the
        // private constructor, for example tv_price to slot 5 and then tvPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_time, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.ll_transportation_fees, 6);
        sViewsWithIds.put(R.id.tv_transportation_fees, 7);
        sViewsWithIds.put(R.id.ll_extend_request_cost, 8);
        sViewsWithIds.put(R.id.tv_extend_price, 9);
        sViewsWithIds.put(R.id.tv_hours, 10);
        sViewsWithIds.put(R.id.ll_extend_hours, 11);
        sViewsWithIds.put(R.id.tv_extended_hours, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.tv_delivery_date, 14);
    }
    /**
     * The view in slot 1 that wraps the included progress layout; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll, so the all-ones starting value is
     * seen only before that call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills the 15 slots using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single included binding handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.coordinatorlayout.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // progress layout are routed through this binding.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first binding pass once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, which is separate from the 0x1 bit used
                // for the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because executeBindings only asks it to run
        // its own pending work.
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the included binding alone can still
            // make this report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes the same lifecycle.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change, fieldId 0, sets bit 0x1 and returns true to ask
                    // for a rebind; any other fieldId returns false and leaves the flags
                    // untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change recorded afterwards sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work of the included binding as part of this pass.
        executeBindingsOn(layoutProgress);
    }
}
