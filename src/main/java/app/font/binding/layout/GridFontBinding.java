/*
 * Holds the six FrameLayout cells of a grid layout as public fields. inflate returns the binding
 * that the default component creates for the layout. ScrollFontBinding supplies the concrete view
 * lookup and decides which bound view fills each cell.
 */
package app.font.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class GridFontBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cell1;
    @NonNull
    public final FrameLayout cell2;
    @NonNull
    public final FrameLayout cell3;
    @NonNull
    public final FrameLayout cell4;
    @NonNull
    public final FrameLayout cell5;
    @NonNull
    public final FrameLayout cell6;

    /**
     * Each cell parameter is stored in the field of the same position. Any reordering of layout
     * slots therefore has to happen in the subclass call, as ScrollFontBinding does.
     */
    public GridFontBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6) {
        super(obj, view, localFieldCount);
        this.cell1 = frameLayout;
        this.cell2 = frameLayout2;
        this.cell3 = frameLayout3;
        this.cell4 = frameLayout4;
        this.cell5 = frameLayout5;
        this.cell6 = frameLayout6;
    }

    @NonNull
    public static GridFontBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates the grid layout with the default DataBindingComponent and casts the result to
        // this type.
        return (GridFontBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.feb, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
