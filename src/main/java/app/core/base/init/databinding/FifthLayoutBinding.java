package app.core.base.init.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.y5b, made by app.core.init.AppDataBinderMapper. No file of the tree binds a view or a variable of
 * this layout, so it binds none.
 */
public class FifthLayoutBinding extends NoVariableBinding {

    public FifthLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
