package app.databinding.mapper2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.jqz, made by app.databinding.mapper2.AppDataBinderMapper. No file of the tree binds a view or a variable of
 * this layout, so it binds none.
 */
public class AppRepository extends NoVariableBinding {

    public AppRepository(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
