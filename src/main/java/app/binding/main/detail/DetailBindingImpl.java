/*
 * Concrete binding for layout l3r that binds no variables. Construction maps the layout's views
 * once, keeps the ConstraintLayout root and marks everything dirty. The only state is dirtyFlags,
 * guarded by the instance lock: invalidateAll sets it to 1 and executeBindings clears it to 0, so
 * hasPendingBindings is true between those two calls.
 */
package app.binding.main.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class DetailBindingImpl extends DetailBinding {

    /**
     * Maps four view ids to slots 1 to 4 of the array built by mapBindings; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray idViews;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        idViews = new SparseIntArray();
        idViews.put(R.id.x8l, 1);
        idViews.put(R.id.c83, 2);
        idViews.put(R.id.l0r, 3);
        idViews.put(R.id.bg_, 4);
    }

    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1L;

    public DetailBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // The count 5 sizes the mapped array: the root plus the four ids in idViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViews));
    }

    // Receives the views mapped once from the layout; index 0 is the root
    private DetailBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The TextView parameters receive slots 3, 4, 2 and 1 in that order, which are the views
        // for ids l0r, bg_, c83 and x8l.
        super(
                bindingComponent, root, 0,
                ((TextView) bindings[3]),
                ((TextView) bindings[4]),
                ((TextView) bindings[2]),
                ((TextView) bindings[1])
        );
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // The root tag is cleared after mapBindings has read it, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(
            final int localId,
            @Nullable final Object viewModel
    ) {
        // Every variable id is reported as accepted, but the value is not stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localId,
            final Object object,
            final int fieldId
    ) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

}
