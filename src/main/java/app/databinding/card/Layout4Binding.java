package app.databinding.card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.aab, made by app.databinding.module.layouts.LayoutBinderMapper. No file of the tree binds a view or a variable of
 * this layout, so it binds none.
 */
public class Layout4Binding extends NoVariableBinding {

    public Layout4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
