/*
 * Concrete binding for a layout with an icon and two text views under a constraint-layout root.
 * The public constructor scans the root once, hands the found views to the superclass and marks
 * the binding dirty. It declares no variables, so binding only clears the flag. mDirtyFlags,
 * guarded by the instance lock, is the one piece of state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class ItemFontBindingImpl extends ItemFontBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 is left for the root, read back
        // below as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jh8, 1);
        sViewsWithIds.put(R.id.h9s, 2);
        sViewsWithIds.put(R.id.lsb, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 4 slots, 0 to 3; a slot whose view is
        // not found stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the icon, slot 2 the subtitle and slot 3 the title, so the slot numbers
        // above must match these casts.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here with 1, and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable to track.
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only marks the binding clean, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
