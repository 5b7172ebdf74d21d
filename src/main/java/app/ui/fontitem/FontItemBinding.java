/*
 * Concrete binding for the font item layout. It maps the root and five child views by view id into
 * a six-slot array and hands them to the abstract parent. It has no variables, and a single dirty
 * bit tracks whether a rebind is pending.
 */
package app.ui.fontitem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class FontItemBinding extends AbstractFontItemBinding {

    /**
     * Maps each child view id to its slot, 1 through 5. Slot 0 is left for the root view.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.qz4, 1);
        viewIdIndex.put(R.id.x_d, 2);
        viewIdIndex.put(R.id.jo9, 3);
        viewIdIndex.put(R.id.acx, 4);
        viewIdIndex.put(R.id.zl5, 5);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 and held only here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1L;

    public FontItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The size of 6 covers the root plus the five indexed ids. An id added to viewIdIndex
        // needs a larger array.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, viewIdIndex));
    }

    private FontItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {

        // Slots map by viewIdIndex, for example slot 2 (jo9) becomes textView and slot 5 (zl5)
        // becomes labelView.
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[5], (AppCompatImageView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, since there are no variables to track separately.
            dirtyFlags = 0x1 << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object objext, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views here, so clearing the flag is all that executing does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
