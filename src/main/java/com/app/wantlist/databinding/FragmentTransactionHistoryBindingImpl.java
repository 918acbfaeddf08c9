/*
 * Concrete binding for fragment_transaction_history. It resolves the views into an 11-slot array
 * and tracks two included bindings: the progress layout as local field 0 and the toolbar as local
 * field 1. Flag bits follow those ids: 0x1 is the progress binding, 0x2 is the toolbar, and 0x4 is
 * a full invalidation. A binding pass has no expressions of its own, so it clears the flags and
 * then runs the toolbar's pending work followed by the progress layout's. Flag reads and writes
 * happen under the instance lock.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class FragmentTransactionHistoryBindingImpl extends FragmentTransactionHistoryBinding {

    /**
     * Slot 1 includes toolbar_layout2 with its binding in slot 3, and slot 2 includes
     * layout_progress_bar with its binding in slot 4; 11 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {3},
            new int[] {com.app.wantlist.R.layout.toolbar_layout2});
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress_bar"},
            new int[] {4},
            new int[] {com.app.wantlist.R.layout.layout_progress_bar});
        // Maps view ids to slots 5 through 10, for example rv_history to slot 9, and these slots
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_transaction_type, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_recyle, 8);
        sViewsWithIds.put(R.id.rv_history, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
    }
    /**
     * Container views in slots 1 and 2 that hold the two includes; they are kept so their tags can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Overwritten with 0x4 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Spinner) bindings[5]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views.
        this.coordinatorlayout.setTag(null);
        // Registers this binding as the container of each included binding, so their rebind
        // requests are routed through this one.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.tbView);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies above the two per-include bits 0x1 and 0x2, so it marks a full
                // invalidation without naming either include.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, since executeBindings only runs their own pending
        // work.
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this report true even when this binding's own flags
        // are clear.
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
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner so they observe the same lifecycle as this binding.
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id comes from the order in which the included bindings are tracked: 0 is the
        // progress layout and 1 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change, fieldId 0, marks bit 0x1 and returns true to ask for
                    // a rebind; other field ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // The toolbar uses bit 0x2, the bit matching its local field id 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so bits set during the pass lead to a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending work runs before the progress layout's.
        executeBindingsOn(tbView);
        executeBindingsOn(layoutProgress);
    }
}
