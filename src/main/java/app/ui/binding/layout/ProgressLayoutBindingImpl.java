/*
 * Concrete binding for uk1, with no variables. mapBindings fills four slots: slot 0 holds the root
 * and slots 1 to 3 hold the views with ids in sViewsWithIds, which the constructor hands to
 * ProgressLayoutBinding. mDirtyFlags marks a pending rebind. The constructor and invalidateAll set
 * it and request a rebind, while executeBindings only clears it.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class ProgressLayoutBindingImpl extends ProgressLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay below the 4 passed to mapBindings, since slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.uoz, 1);
        sViewsWithIds.put(R.id.sjo, 2);
        sViewsWithIds.put(R.id.et9, 3);
    }

    private long mDirtyFlags;

    public ProgressLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ProgressLayoutBindingImpl.sIncludes, ProgressLayoutBindingImpl.sViewsWithIds));
    }

    private ProgressLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot mapping: 3 contentFrame, 1 overlayFrame, 2 progressBar, 0 rootLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[1], (ProgressBar) bindings[2], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // rootLayout is the field set by super(), so this must follow that call; it clears the
        // layout tag that LayoutBinderMapper matched on before setRootTag stores the binding.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released; the scheduled pass ends in
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any id and value without storing them, so values set through this path have no
        // effect.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int n) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
