/*
 * Concrete binding for a layout whose only bound view is the root FrameLayout. The layout declares
 * no variables or observed fields, so the dirty flag only records whether a rebind is pending. The
 * constructor maps the single view, clears its tag, tags the root and then requests a first
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameLayoutBinding extends SimpleBinding {
    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Starts at -1 (all bits set). invalidateAll narrows it to 1, and executeBindings resets it to
     * 0, which hasPendingBindings reports as false.
     */
    public long mDirtyFlags = -1;

    public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 1 is the number of view slots to collect, and slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so the view no longer carries it once
        // bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // Every id is reported as set even though nothing is stored, because the layout has no
        // variables to receive.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
