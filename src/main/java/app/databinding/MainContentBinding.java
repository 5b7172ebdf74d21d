/*
 * Concrete binding for the page layout. It maps four view slots, with the root in slot 0 and three
 * views found through sViewsWithIds, and hands them to PageBinding's constructor. The layout
 * declares no variables, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alrorix.gdtadapter.StatusBarSpacerView;
import com.yzs.phonefont.R;

public class MainContentBinding extends PageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slots in the array that mapBindings fills. Slot 0 belongs to the root, so
        // the count of 4 passed below must be one more than the highest slot here (3).
        sViewsWithIds.put(R.id.dfe, 1);
        sViewsWithIds.put(R.id.f6v, 2);
        sViewsWithIds.put(R.id.dmi, 3);
    }

    public long mDirtyFlags = -1;

    public MainContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped in this call so the private constructor can pass them to super,
        // which must be its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout (for example, slot 3 is
        // the image view), otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (TextView) bindings[2],
                (StatusBarSpacerView) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        // Clears the layout tag on the root after mapping, so it is not read again as an unbound
        // marker.
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        // No bound values exist to push into views, so the flag reset is the whole update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
