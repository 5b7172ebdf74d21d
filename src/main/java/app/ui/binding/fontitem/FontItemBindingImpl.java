/*
 * Concrete BaseFontItemBinding with no data variables. Its constructor takes the root
 * ConstraintLayout and the views with ids j0y and amu from mapBindings, while a single dirty flag
 * tracks pending work. invalidateAll sets the flag and requests a rebind, executeBindings just
 * clears it, and hasPendingBindings reports whether it is nonzero, all synchronized on this
 * binding.
 */
package app.ui.binding.fontitem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class FontItemBindingImpl extends BaseFontItemBinding {
    @Nullable
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        // These ids map to slots 1 and 2 of the bindings array. Slot 0 holds the root layout.
        sIdToIndex.put(R.id.j0y, 1);
        sIdToIndex.put(R.id.amu, 2);
    }

    public FontItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: one for the root and one for each sIdToIndex entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sIdToIndex));
    }

    // Takes the views found by mapBindings, at the indexes given in sIdToIndex.
    private FontItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]);

        this.mRootLayout = (ConstraintLayout)bindings[0];

        // Removes the tag mapBindings used to find the root. setRootTag then attaches this binding
        // to root so the view can lead back to it.
        this.mRootLayout.setTag(null);

        this.setRootTag(root);
        // Changes mDirtyFlags from -1 to 1 and schedules the initial rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views receive values here. Zeroing the flag keeps hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable fields are tracked, so every call reports no change.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Answers true for any variable id and stores nothing.
        return true;
    }
}
