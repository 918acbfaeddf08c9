/*
 * Concrete binding for the step-four property layout. The public constructor walks the inflated
 * tree once into a 23-slot array, hands the typed entries to the base constructor, and then starts
 * a first binding pass. The layout declares no variables or expressions, so the dirty-flag
 * bookkeeping mainly keeps the included toolbar binding in step. Invalidation, pending checks,
 * lifecycle owner and binding execution are all forwarded to tbView. The expected order is:
 * construct, which runs mapBindings, the super call and invalidateAll; requestRebind then
 * schedules executeBindings, which runs the toolbar's bindings.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class FragmentPropertyStepFourBindingImpl extends FragmentPropertyStepFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: index 0 is the root coordinator layout, 1 the LinearLayout that holds the
        // include, 2 the included toolbar binding, and 3 to 22 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Tells mapBindings that the view at index 1 contains a toolbar_layout2 include whose
        // binding belongs in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2});
        // Maps each view id to its slot so mapBindings can drop views straight into the array. For
        // example, R.id.btn_submit goes to 22, and the private constructor casts bindings[22] to
        // AppCompatButton for btnSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.ll_add_photo, 7);
        sViewsWithIds.put(R.id.rv_photos, 8);
        sViewsWithIds.put(R.id.til_caption, 9);
        sViewsWithIds.put(R.id.et_caption, 10);
        sViewsWithIds.put(R.id.til_direction, 11);
        sViewsWithIds.put(R.id.et_direction, 12);
        sViewsWithIds.put(R.id.til_nightly, 13);
        sViewsWithIds.put(R.id.et_nightly, 14);
        sViewsWithIds.put(R.id.til_weekly, 15);
        sViewsWithIds.put(R.id.et_weekly, 16);
        sViewsWithIds.put(R.id.til_monthly, 17);
        sViewsWithIds.put(R.id.et_monthly, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.rl_footer, 20);
        sViewsWithIds.put(R.id.tv_previous, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings traverses root a single time, so each later field access is a plain read with no
     * view lookup.
     */
    public FragmentPropertyStepFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyStepFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, tbView, handled as id 0 in onFieldChange. Each
        // index must agree with sViewsWithIds; for example, etMonthly takes bindings[18], the slot
        // given to R.id.et_monthly.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that marked these views for mapping, since they are no longer needed
        // once the views are in the array.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include so its changes are reported back through onFieldChange with local
        // field id 0.
        setContainedBinding(this.tbView);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; it must come last because it uses
        // tbView and the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-binding mark. Assigning it replaces the all-ones
                // starting value, which still leaves the flags non-zero.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, otherwise its views would not rebind along with this
        // layout.
        tbView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used by the writers, because flags can be set from
        // other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar counts as pending for this binding too.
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
        // Passes the same owner down so observers inside the toolbar binding follow this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, tbView, exists; any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // Only a whole-object change, BR._all, sets flag 0; a change to a single property of the
        // include returns false.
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
        // Copies and clears the flags in one locked step, so a change that arrives while bindings
        // run sets new flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the include's pending bindings is the only work here; the copied flags are not
        // read because the layout has no expressions.
        executeBindingsOn(tbView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbView
        flag 1 (0x2L): null
    flag mapping end*/
}
