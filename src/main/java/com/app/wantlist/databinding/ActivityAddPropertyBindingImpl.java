/*
 * Fills ActivityAddPropertyBinding's fields from the add-property view tree. The static tables
 * give the tree five slots: the root, a container at slot 1 holding the toolbar and progress-bar
 * includes as slots 2 and 3, and the view pager at slot 4. The public constructor runs mapBindings
 * with those tables, and the private one casts the slots, links both nested bindings and
 * invalidates everything. With no variables, binding passes only forward to the two children, and
 * mDirtyFlags tracks which child changed plus a full-refresh bit.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAddPropertyBindingImpl extends ActivityAddPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total, a count repeated in the mapBindings call; slot 1 is the parent of
        // both includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar"},
            new int[] {2, 3},
            new int[] {com.app.wantlist.R.layout.toolbar_layout2,
                com.app.wantlist.R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The pager is the only view with an id; slot 4 is read back in the private constructor.
        sViewsWithIds.put(com.app.wantlist.R.id.vp_add_property, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAddPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is layoutProgress and 1 is tbView, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.app.wantlist.widget.NonSwipeableViewPager) bindings[4]
            );
        this.coordinatorlayout.setTag(null);
        // Child bindings are linked before invalidateAll, which calls invalidateAll on each of
        // them.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        setRootTag(root);
        // Runs after every field is assigned; it schedules the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the full-refresh bit 0x4 rather than adding to
                // them.
                mDirtyFlags = 0x4L;
        }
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
        // This binding is pending if its own flags are nonzero or either child has work queued.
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
        // No variables exist in this layout, so every id is accepted and nothing is kept.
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
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the children run, so changes made during the
        // pass are kept for the next one.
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
