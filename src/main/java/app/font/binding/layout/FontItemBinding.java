/*
 * Binds an eight-slot layout to the FontPreviewBinding fields. The root ConstraintLayout sits in
 * slot 0 and seven id-mapped views fill slots 1 to 7. The private constructor casts those slots
 * and hands them to the superclass in its own order. No variables or observable fields are bound,
 * so the dirty-flag methods only track whether a rebind was requested.
 */
package app.font.binding.layout;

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

public class FontItemBinding extends FontPreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so the array size 8 passed in the constructor is one more than the highest
        // slot here.
        sparseIntArray.put(R.id.aiq, 1);
        sViewsWithIds.put(R.id.njj, 2);
        sViewsWithIds.put(R.id.gjv, 3);
        sViewsWithIds.put(R.id.r03, 4);
        sViewsWithIds.put(R.id.zl5, 5);
        sViewsWithIds.put(R.id.hvm, 6);
        sViewsWithIds.put(R.id.fey, 7);
    }

    public FontItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FontItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are passed out of order: 2 goes to nameText, 7 to subtitleText, 4 to previewImage,
        // 5 to titleText and 6 to sizeText. Slots 3 and 1 go to parameters the superclass does not
        // keep.
        super(dataBindingComponent, view, 0, (TextView) boundViews[2], (AppCompatTextView) boundViews[3], (View) boundViews[1], (TextView) boundViews[7], (AppCompatImageView) boundViews[4], (TextView) boundViews[5], (TextView) boundViews[6]);
        // -1 sets every flag bit, and invalidateAll at the end of the constructor then replaces it
        // with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags, which keeps hasPendingBindings
            // false until the next invalidateAll.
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
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
