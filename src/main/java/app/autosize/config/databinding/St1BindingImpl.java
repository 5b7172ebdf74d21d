package app.autosize.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.st1, made by app.autosize.config.AppDataBinderMapper. No file of the tree binds a view or a variable of
 * this layout, so it binds none.
 */
public class St1BindingImpl extends NoVariableBinding {

	public St1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
