package app.font.tips.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.jdt (the views its screen reads); made by app.font.binding.mapper.databinding.AboutBindingImpl.
 */
public abstract class ExpandableItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView toggleView;

    @NonNull
    public final View copyArea;

    protected ExpandableItemBinding(Object bindingComponent, View root, int localFieldCount, TextView contentText, TextView toggleView, View copyArea) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.toggleView = toggleView;
        this.copyArea = copyArea;
    }
}
