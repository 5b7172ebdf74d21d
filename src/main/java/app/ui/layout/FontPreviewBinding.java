/*
 * Concrete binding for a font preview item, shaped like the list binding but with one more
 * FontScaleTextView. Its eight id-mapped children go into a nine-slot array that is passed to
 * FontItemBinding. The constructor marks the binding dirty and requests a rebind. executeBindings
 * then only clears the flag, because no variables are bound.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public class FontPreviewBinding extends FontItemBinding {
    private static final IncludedLayouts includedLayouts;
    /**
     * Slot numbers differ from FontListBinding for the same ids: R.id.wp0 is slot 1 here but slot
     * 5 there. Each array must be read with its own table.
     */
    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wp0, 1);
        viewIdMap.put(R.id.t4b, 2);
        viewIdMap.put(R.id.ygp, 3);
        viewIdMap.put(R.id.x7o, 4);
        viewIdMap.put(R.id.j7f, 5);
        viewIdMap.put(R.id.gj3, 6);
        viewIdMap.put(R.id.fa0, 7);
        viewIdMap.put(R.id.ipz, 8);
    }

    public FontPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent,
                view, ViewDataBinding.mapBindings(bindingComponent, view, 9,
                        includedLayouts, viewIdMap));
    }

    private FontPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The three FontScaleTextView arguments come from slots 5, 1 and 4. So R.id.j7f at slot 5
        // is first and R.id.x7o at slot 4 is third, while slot 0 is the root ConstraintLayout.
        super(bindingComponent, view, 0, (FontScaleTextView) objArr[5], (FontScaleTextView) objArr[1],
                (RunningBorderView) objArr[3], (ImageButton) objArr[8], (FrameLayout) objArr[2],
                (FontScaleTextView) objArr[4], (ImageView) objArr[7], (FontScaleMarkView) objArr[6],
                (ConstraintLayout) objArr[0]);
        mDirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, while requestRebind runs outside it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false for every field, since no observables are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
