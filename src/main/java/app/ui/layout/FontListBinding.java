/*
 * Concrete binding for a font list item layout with a ConstraintLayout root and seven id-mapped
 * children. The public constructor maps the view tree into an eight-slot array, and the private
 * one casts each slot for ExtraItemBinding. With no bound variables, invalidateAll marks the
 * binding dirty and executeBindings only clears that mark.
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

public class FontListBinding extends ExtraItemBinding {
    private static final IncludedLayouts includedLayouts;
    /**
     * Gives each child id a slot from 1 through 7; slot 0 holds the root.
     */
    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.t4b, 1);
        viewIdMap.put(R.id.ygp, 2);
        viewIdMap.put(R.id.j7f, 3);
        viewIdMap.put(R.id.gj3, 4);
        viewIdMap.put(R.id.wp0, 5);
        viewIdMap.put(R.id.fa0, 6);
        viewIdMap.put(R.id.ipz, 7);
    }

    public FontListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent,
                view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                        includedLayouts, viewIdMap));
    }

    private FontListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass order, not slot order. R.id.t4b maps to slot 1 and
        // arrives as the FrameLayout, R.id.ipz maps to slot 7 and arrives as the ImageButton, and
        // slot 0 is the ConstraintLayout root.
        super(bindingComponent, view, 0, (FontScaleTextView) objArr[3], (FontScaleTextView) objArr[5],
                (RunningBorderView) objArr[2], (ImageButton) objArr[7], (FrameLayout) objArr[1],
                (ImageView) objArr[6], (FontScaleMarkView) objArr[4], (ConstraintLayout) objArr[0]);
        mDirtyFlags = -1;
        // rootLayout is the superclass field. Its tag is cleared before setRootTag ties this
        // binding to the view.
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
        // True from construction until executeBindings first runs, since invalidateAll leaves the
        // flag at 1.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
