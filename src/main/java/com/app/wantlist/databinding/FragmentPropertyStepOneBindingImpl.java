/*
 * Concrete binding for the step-one property layout. It finds every view in one tree walk into a
 * 23-slot array and passes the typed entries to the base constructor. It then links the included
 * toolbar binding and schedules a first pass. The layout has no variables or expressions, so the
 * dirty flags only track whether the toolbar include or the whole binding needs a pass.
 * executeBindings does nothing except run the toolbar's pending bindings.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class FragmentPropertyStepOneBindingImpl extends FragmentPropertyStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root coordinator layout, 1 the LinearLayout wrapping the include, 2 the
        // toolbar binding, and 3 to 22 the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Marks the view in slot 1 as holding a toolbar_layout2 include whose binding goes to slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2});
        // Id-to-slot table used by mapBindings. For example, R.id.iv_add_bathroom maps to 20, and
        // the private constructor casts bindings[20] to ImageView for ivAddBathroom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.til_name, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.rv_property_type, 9);
        sViewsWithIds.put(R.id.tv_more_property_type, 10);
        sViewsWithIds.put(R.id.rv_room_type, 11);
        sViewsWithIds.put(R.id.iv_remove_occupant, 12);
        sViewsWithIds.put(R.id.tv_occupant, 13);
        sViewsWithIds.put(R.id.iv_add_occupant, 14);
        sViewsWithIds.put(R.id.iv_remove_bedroom, 15);
        sViewsWithIds.put(R.id.tv_bedroom, 16);
        sViewsWithIds.put(R.id.iv_add_bedroom, 17);
        sViewsWithIds.put(R.id.iv_remove_bathroom, 18);
        sViewsWithIds.put(R.id.tv_bathroom, 19);
        sViewsWithIds.put(R.id.iv_add_bathroom, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.tv_next, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPropertyStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree once and returns the filled array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, tbView, which is id 0 in onFieldChange. The
        // argument order follows the base constructor, not the slot order: ivAddBathroom takes
        // slot 20 while ivAddOccupant takes slot 14.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the tags that let mapBindings find these views, since the views are now held in
        // fields.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include so its whole-object changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.tbView);
        // Records this binding on the root view so binding the same view again can return this
        // object.
        setRootTag(root);
        // Runs last because it touches tbView and needs every field above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the whole-binding mark, in place of the all-ones start value;
                // the flags stay non-zero until a pass runs.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, otherwise the toolbar would not rebind with this layout.
        tbView.invalidateAll();
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers in onChangeTbView and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending as well.
        if (tbView.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner so its observers follow this fragment's lifecycle.
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 has no observed field and returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // Only BR._all, a change to the whole include, sets flag 0; a single property change is
        // ignored here.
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
        // Copies and clears the flags together, so changes made during the pass set fresh flags
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are never read, because the toolbar's bindings are the only work in
        // this layout.
        executeBindingsOn(tbView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbView
        flag 1 (0x2L): null
    flag mapping end*/
}
