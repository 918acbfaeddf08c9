/*
 * Maps the views of the service request layout into binding slots and keeps the included toolbar
 * and progress bindings in step with this binding. The constructor asks mapBindings for 10 slots,
 * passes them to the parent constructor, registers both includes as children and calls
 * invalidateAll. Later, a whole-object change reported by a child sets a bit in mDirtyFlags and a
 * rebind is requested. executeBindings clears the flags and runs both children's pending bindings.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class FragmentMyServiceRequestBindingImpl extends FragmentMyServiceRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are laid out as follows: slot 0 is the root, slots 1 and 2 are the include
        // containers, slots 3 and 4 are the included bindings, and slots 5 to 9 are the five id
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar_layout2 include found inside the view in slot 1 becomes the binding in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {3},
            new int[] {com.app.wantlist.R.layout.toolbar_layout2});
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress_bar"},
            new int[] {4},
            new int[] {com.app.wantlist.R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.ll_recycle, 7);
        sViewsWithIds.put(R.id.rv_request, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentMyServiceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The cast indexes must match the static map. For example, ll_recycle was registered at 7, so
     * bindings[7] is cast to LinearLayoutCompat.
     */
    private FragmentMyServiceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate this view, so the tree is not mapped a
        // second time.
        this.coordinatorlayout.setTag(null);
        // Makes this binding the container of the progress binding, so that child's rebind
        // requests are routed through here.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.tbView);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 2 only. This turns the initial all-ones value into
                // 0x4, which is pending until the next executeBindings.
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
        if (tbView.hasPendingBindings()) {
            return true;
        }
        // Reports true if the progress child still has work, even when this binding's own flags
        // are zero.
        if (layoutProgress.hasPendingBindings()) {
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
        // Forwards the owner to both includes, so any LiveData inside them is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the toolbar bit 0x2. A change to any single
     * property returns false and schedules nothing.
     */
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
        // The flags are swapped to zero under the lock, so a change that arrives during the pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings first, then the progress layout's, both in this
        // pass.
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
