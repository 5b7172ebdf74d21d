/*
 * Concrete binding for an input dialog layout. mapBindings collects the root LinearLayout and
 * three id-mapped children into an array, and the private constructor hands them to
 * DialogBaseBinding. The layout has no variables, so a rebind only clears the dirty flag.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class DialogInputBinding extends DialogBaseBinding {
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps each child view id to its slot in the mapBindings array. Slot 0 is the root, hence the
     * array size of 4.
     */
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tkb, 1);
        viewIdMap.put(R.id.ymr, 2);
        viewIdMap.put(R.id.y2c, 3);
    }

    public DialogInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                includedLayouts, viewIdMap));
    }

    private DialogInputBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are reordered for the superclass: slot 1 goes in as the plain View, slot 3 as the
        // Button and slot 2 as the EditText. So the view with R.id.y2c, mapped to 3, must be a
        // Button.
        super(bindingComponent, view, 0, (View) objArr[1], (Button) objArr[3], (EditText) objArr[2]);
        mDirtyFlags = -1;
        rootLayout = (LinearLayout) objArr[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
