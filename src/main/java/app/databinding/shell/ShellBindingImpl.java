/*
 * Concrete ShellBinding with no bound variables or observed fields. The constructor collects the
 * layout's views into a three-slot array through mapBindings and VIEW_IDS, passes slots 1, 2 and 0
 * to the parent as tvFunction, tvName and layout, and then schedules a rebind. mDirtyFlags only
 * records whether a pass is pending. executeBindings just clears it, because nothing is bound.
 */
package app.databinding.shell;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class ShellBindingImpl extends ShellBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Views with these ids land in objects[1] and objects[2], which become tvFunction and
        // tvName; slot 0 holds the layout.
        VIEW_IDS.put(R.id.j7h, 1);
        VIEW_IDS.put(R.id.q57, 2);
    }

    /**
     * Starting with all bits set makes hasPendingBindings report true until the constructor's
     * invalidateAll resets the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShellBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ShellBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        super(bindingComponent, root, 0
                , (TextView) objects[1]
                , (TextView) objects[2]
                , (LinearLayoutCompat) objects[0]
        );
        // The container's tag is cleared before setRootTag stores this binding on the root view.
        this.layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the write from racing with the read in hasPendingBindings and the
            // reset in executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is reported as set, but the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass here, and afterwards hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }

}
