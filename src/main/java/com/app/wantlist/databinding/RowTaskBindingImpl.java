/*
 * Fills the RowTaskBinding fields from an inflated row_task tree and tracks whether a rebind is
 * pending. The static table maps each view id to a slot. The public constructor has mapBindings
 * walk the tree into a 32-slot array, and the private constructor casts each slot into the field
 * order of the parent constructor. The layout declares no variables or expressions. So setVariable
 * stores nothing, onFieldChange never reports a change, and executeBindings only clears the dirty
 * flag. mDirtyFlags is the one piece of shared state, and every read or write of it happens under
 * this object's lock.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class RowTaskBindingImpl extends RowTaskBinding  {

    /**
     * Stays null because row_task includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is left out because it holds
        // the root view, so the mapped slots run 1 through 31.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.btn_cancel is put at 31 further down. The private constructor reads
        // bindings[31] in the btnCancel position, which is the second parameter of the parent
        // constructor.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_service_name, 7);
        sViewsWithIds.put(R.id.tv_service_hours, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.tv_service_type, 10);
        sViewsWithIds.put(R.id.label_status, 11);
        sViewsWithIds.put(R.id.tv_service_status, 12);
        sViewsWithIds.put(R.id.label_fee, 13);
        sViewsWithIds.put(R.id.tv_fee, 14);
        sViewsWithIds.put(R.id.rl_transportation, 15);
        sViewsWithIds.put(R.id.label_transportation, 16);
        sViewsWithIds.put(R.id.tv_transportation, 17);
        sViewsWithIds.put(R.id.label_delivery_type, 18);
        sViewsWithIds.put(R.id.tv_delivery_type, 19);
        sViewsWithIds.put(R.id.label_delivery_date, 20);
        sViewsWithIds.put(R.id.tv_delivery_date, 21);
        sViewsWithIds.put(R.id.tv_desc, 22);
        sViewsWithIds.put(R.id.ll_button, 23);
        sViewsWithIds.put(R.id.ll_extend_end_button, 24);
        sViewsWithIds.put(R.id.btn_extend_service, 25);
        sViewsWithIds.put(R.id.btn_end_service, 26);
        sViewsWithIds.put(R.id.ll_accept_reject_button, 27);
        sViewsWithIds.put(R.id.btn_accept_service, 28);
        sViewsWithIds.put(R.id.btn_reject_service, 29);
        sViewsWithIds.put(R.id.ll_cancel_button, 30);
        sViewsWithIds.put(R.id.btn_cancel, 31);
    }

    /**
     * The count 32 covers slots 0 through 31, one for the root and one for each id in
     * sViewsWithIds. Raising the highest slot without raising this count would index past the
     * array.
     */
    public RowTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices follow the order in the layout, while the arguments follow the alphabetical
     * field order of the parent. The indices therefore jump around, for example bindings[28] first
     * for btnAcceptService and bindings[0] seventh for flContainer. The 0 sets no observable local
     * fields, which is why onFieldChange has nothing to handle.
     */
    private RowTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag after mapBindings has already read the tree, so a caller can use
        // the tag for its own data.
        this.flContainer.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding on that view
        // can later find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass. hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, because no variables exist whose changes would need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a check cannot see a half-finished reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so any variableId is accepted and ignored, and true is
        // returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and resets the flag in one locked step, so an invalidation arriving
            // during this call is kept for the next pass. The copy is not used afterwards because
            // there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
