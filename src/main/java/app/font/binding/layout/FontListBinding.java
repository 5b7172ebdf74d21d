/*
 * Holds the three views of a list layout: a container, an empty-state text and a RecyclerView. The
 * constructor also receives an ImageView but keeps no reference to it. A layout-specific subclass
 * decides which bound view feeds each parameter.
 */
package app.font.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

public abstract class FontListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView fontRecycler;
    @NonNull
    public final FrameLayout frameContainer;

    public FontListBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, TextView textView, RecyclerView recyclerView, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.frameContainer = frameLayout;
        this.emptyText = textView;
        this.fontRecycler = recyclerView;
    }

    @NonNull
    public static FontListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates the layout through the default DataBindingComponent. The cast succeeds only if
        // the binder mapper in use returns a FontListBinding for this layout.
        return (FontListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fty, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
