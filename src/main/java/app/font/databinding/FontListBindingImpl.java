/*
 * Builds the concrete list binding. The public constructor maps the root's views into a four-slot
 * array by id. The private constructor passes slots 1 to 3 to the superclass and keeps slot 0, the
 * root, as mboundView0. It then tags the root and schedules a rebind. With no variables, a rebind
 * only clears the single dirty bit in mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings use under the instance lock.
 */
package app.font.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FontListBindingImpl extends FontListBinding {

    // View ids bound by index in the mapped bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 goes to the superclass as contentLayout, index 2 as titleView and index 3 as
        // recyclerView.
        sViewsWithIds.put(com.yzs.phonefont.R.id.uxv, 1);
        sViewsWithIds.put(com.yzs.phonefont.R.id.ljv, 2);
        sViewsWithIds.put(com.yzs.phonefont.R.id.bqf, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FontListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FontListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in order: slot 2 fills the title parameter and slot 1 the
        // content parameter, matching the indexes in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 is the root layout; it is kept here because the superclass does not store it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's plain tag before setRootTag attaches this binding. invalidateAll comes
        // after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit stands for the whole binding, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero, which ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
