/*
 * Maps the tagged and id-bearing views of the sales history layout into binding slots. It also
 * keeps the included toolbar and progress bindings in step with this binding. The constructor asks
 * mapBindings for a 12-slot array, passes the slots to the parent constructor, registers both
 * includes as children and then calls invalidateAll. Later, a whole-object change reported by
 * either child sets a bit in mDirtyFlags and triggers a rebind. executeBindings then clears the
 * bits and runs each child's pending work.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class FragmentMySalesHistoryBindingImpl extends FragmentMySalesHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots are laid out as follows: slot 0 is the root, slots 1 and 2 are the
        // containers that hold the includes, slots 3 and 4 are the included bindings, and slots 5
        // to 11 are the seven id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar_layout2 include found inside the view in slot 1 becomes the binding stored
        // in slot 3.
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
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.spinner_status, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.rv_history, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentMySalesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMySalesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find this view, so the tree is not mapped a
        // second time.
        this.coordinatorlayout.setTag(null);
        // Makes this binding the container of the progress binding, so that child's rebind
        // requests go through this binding.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.tbView);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // binding instead of mapping the tree again.
        setRootTag(root);
        // This call must come last, because invalidateAll uses tbView and layoutProgress, and
        // those are only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 alone. The initial all-ones value becomes 0x4, which keeps
                // hasPendingBindings true until the next executeBindings.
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

    /**
     * Passes the owner on to both includes, so any LiveData they bind follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the library that a rebind is needed. Slot ids other than 0 and 1 return
     * false, and nothing is scheduled.
     */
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
        // Reads and clears the flags under the same lock the setters use, so a change that arrives
        // mid-pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings first and the progress layout's second, both inside
        // this pass.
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
