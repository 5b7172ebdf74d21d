/*
 * Concrete FontListBinding for a five-slot layout whose root ConstraintLayout is slot 0. The
 * static table maps four view ids to slots 1 to 4, mapBindings fills the array, and the private
 * constructor casts the entries into the superclass fields. No variables are bound, so the
 * dirty-flag methods only record whether a rebind was requested and clear that record on
 * execution.
 */
package app.font.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

public class FontRecyclerBinding extends FontListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here are array indexes read in the constructor. The mapBindings size of 5
        // covers these four slots plus the root.
        sparseIntArray.put(R.id.qbc, 1);
        sViewsWithIds.put(R.id.urb, 2);
        sViewsWithIds.put(R.id.dwb, 3);
        sViewsWithIds.put(R.id.lso, 4);
    }

    public FontRecyclerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FontRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 4 becomes frameContainer, slot 2 emptyText and slot 3 fontRecycler. Slot 1, the
        // ImageView, is passed on, but the superclass keeps no field for it.
        super(dataBindingComponent, view, 0, (FrameLayout) boundViews[4], (TextView) boundViews[2], (RecyclerView) boundViews[3], (ImageView) boundViews[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        // The root's tag is cleared once mapBindings has read the views, and setRootTag then
        // attaches this binding to the root view.
        constraintLayout.setTag(null);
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
        // requestRebind schedules executeBindings, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
