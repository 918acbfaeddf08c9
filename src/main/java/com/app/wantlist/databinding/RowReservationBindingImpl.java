/*
 * Links the row_reservation layout's views to this binding: three buttons, two images, two inner
 * layouts, a container and eight text fields. mapBindings walks the inflated tree into a
 * seventeen-slot array guided by the static id table. The private constructor casts slots 1 to 16
 * into the superclass fields in table order, and the root LinearLayout in slot 0 stays in a
 * private field. Rebinding rests on one dirty bit behind the instance lock: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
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
 * Concrete binding for row_reservation. It holds no bound variables.
 */
public class RowReservationBindingImpl extends RowReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sixteen ids take slots 1 to 16 and the root takes slot 0, hence the size 17 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btn_get_ride, 1);
        sViewsWithIds.put(R.id.btn_message, 2);
        sViewsWithIds.put(R.id.btn_view_pdf, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.iv_property, 5);
        sViewsWithIds.put(R.id.iv_user, 6);
        sViewsWithIds.put(R.id.ll_data, 7);
        sViewsWithIds.put(R.id.ll_user, 8);
        sViewsWithIds.put(R.id.tv_check_in, 9);
        sViewsWithIds.put(R.id.tv_check_out, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_occupant, 13);
        sViewsWithIds.put(R.id.tv_reservation_id, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.app.wantlist.widget.RoundishImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, so it narrows the flags to 0x1
        // and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Right after construction the flags are 0x1, so this returns true
            // until executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, though nothing is stored, because the binding
        // has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
