/*
 * Data binding for a layout with a LinearLayout root and a Toolbar child, both passed up to
 * ContainerBinding2. mapBindings fills two slots: slot 0 is the root found by its layout tag, and
 * slot 1 is the view registered under R.id.f1x. No variables exist, so each binding pass reduces
 * to clearing one dirty flag under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class ToolbarHeaderBinding extends ContainerBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ToolbarHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 must exceed every index put in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The cast order follows the indices: objects[1] is the view mapped from R.id.f1x.
        super(bindingComponent, root, 0, (LinearLayout) objects[0], (Toolbar) objects[1]);
        this.mDirtyFlags = -1L;
        // rootLayout is set by the superclass, so clearing its tag has to come after super.
        this.rootLayout.setTag(null);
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
            // True between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the child's id is registered; the root gets slot 0 from its tag.
        sparseIntArray.put(R.id.f1x, 1);
    }
}
