/*
 * Connects the edit-profile screen's views to their binding fields and passes each binding pass on
 * to the included toolbar binding, its only observed field. mapBindings fills a 24-slot array from
 * the include table and a 21-entry id map. The constructor casts each slot into the matching
 * superclass parameter, registers the toolbar as a contained binding and requests a first pass.
 * mDirtyFlags is guarded by synchronized(this) and holds a toolbar bit and an invalidate-all bit.
 * It is shared by invalidateAll, hasPendingBindings, onChangeTbView and executeBindings.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Concrete binding for activity_edit_profile. It holds no bound variables.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 is the root CoordinatorLayout, 1 the inner LinearLayout, 2 the
        // toolbar include, and 3 to 23 the 21 views found by id. The count must match the 24
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The toolbar_layout2 include sits inside the slot-1 view, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout2});
        // Slots follow the alphabetical order of the ids, from R.id.btn_update in slot 3 to
        // R.id.til_user_name in slot 23. A new id needs a free slot number and a larger
        // IncludedLayouts size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_update, 3);
        sViewsWithIds.put(R.id.crd_cancel, 4);
        sViewsWithIds.put(R.id.et_contact_number, 5);
        sViewsWithIds.put(R.id.et_desc, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.et_first_name, 8);
        sViewsWithIds.put(R.id.et_last_name, 9);
        sViewsWithIds.put(R.id.et_nick_name, 10);
        sViewsWithIds.put(R.id.et_upload_doc, 11);
        sViewsWithIds.put(R.id.et_user_name, 12);
        sViewsWithIds.put(R.id.iv_edit_pic, 13);
        sViewsWithIds.put(R.id.iv_user, 14);
        sViewsWithIds.put(R.id.label_daily_hours, 15);
        sViewsWithIds.put(R.id.rv_schedule, 16);
        sViewsWithIds.put(R.id.spinner_code, 17);
        sViewsWithIds.put(R.id.til_contact_number, 18);
        sViewsWithIds.put(R.id.til_email, 19);
        sViewsWithIds.put(R.id.til_first_name, 20);
        sViewsWithIds.put(R.id.til_last_name, 21);
        sViewsWithIds.put(R.id.til_upload_doc, 22);
        sViewsWithIds.put(R.id.til_user_name, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar. Its bindings[2] argument sits between
        // slot 17 and slot 18 because the arguments follow the superclass parameter order, not the
        // slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Spinner) bindings[17]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            );
        // Clears the tags that mapBindings read to place these two views.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the toolbar gives it local field id 0, which onFieldChange relies on.
        setContainedBinding(this.tbView);
        // Tags the root view with this binding so that bind() on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Plain assignment replaces any earlier bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its bindings run in the next pass.
        tbView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here even when this binding's flags are 0.
        if (tbView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // Only a whole-object change of the toolbar sets 0x1. Other field ids return false.
        if (fieldId == com.app.wantlist.BR._all) {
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
        synchronized(this) {
            // Reading and zeroing under the lock means a change during the pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the toolbar's pending bindings. The 21 id views get
        // no bound values.
        executeBindingsOn(tbView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbView
        flag 1 (0x2L): null
    flag mapping end*/
}
