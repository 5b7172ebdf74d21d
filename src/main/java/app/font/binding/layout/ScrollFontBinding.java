/*
 * Concrete GridFontBinding for a seven-slot layout whose root is a NestedScrollView. The static
 * table maps six view ids to slots 1 to 6, mapBindings fills an array of 7, and the private
 * constructor casts each slot to a FrameLayout cell. No variables are bound, so executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package app.font.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class ScrollFontBinding extends GridFontBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 0 is reserved for the root, which is why the slots start at 1.
        sparseIntArray.put(R.id.h_2, 1);
        sViewsWithIds.put(R.id.m7n, 2);
        // The same id is mapped to slot 4 in FontRecyclerBinding's table. Each table is read only
        // by its own class, so the slot numbers do not conflict.
        sViewsWithIds.put(R.id.lso, 3);
        sViewsWithIds.put(R.id.eh7, 4);
        sViewsWithIds.put(R.id.nn6, 5);
        sViewsWithIds.put(R.id.ngz, 6);
    }

    public ScrollFontBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ScrollFontBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Cells do not follow slot order: cell1 is slot 3, cell2 slot 4, cell3 slot 2, cell4 slot
        // 1, cell5 slot 5 and cell6 slot 6.
        super(dataBindingComponent, view, 0, (FrameLayout) boundViews[3], (FrameLayout) boundViews[4], (FrameLayout) boundViews[2], (FrameLayout) boundViews[1], (FrameLayout) boundViews[5], (FrameLayout) boundViews[6]);
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) boundViews[0];
        this.mboundView0 = nestedScrollView;
        // The tag on the NestedScrollView root is cleared before setRootTag attaches this binding
        // to the view.
        nestedScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
