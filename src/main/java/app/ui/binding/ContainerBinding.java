/*
 * Data binding for a layout whose root LinearLayout holds two FrameLayouts, which are passed up to
 * FramesBinding. The public constructor maps the view tree into a three-slot array: slot 0 is the
 * root, and slots 1 and 2 come from the ids in sViewsWithIds. The layout has no variables, so
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class ContainerBinding extends FramesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single dirty bit, read and written under this object's lock: it is 1 after invalidateAll
     * and 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must exceed every index in sViewsWithIds, or objects[2] would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (FrameLayout) objects[1], (FrameLayout) objects[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objects[0];
        // Clears the tag that mapping relied on before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 1 and 2 decide which frame becomes leftFrame and which becomes rightFrame in the
        // constructor cast.
        sparseIntArray.put(R.id.x42, 1);
        sViewsWithIds.put(R.id.w4r, 2);
    }
}
