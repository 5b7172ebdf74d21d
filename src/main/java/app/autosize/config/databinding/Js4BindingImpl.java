package app.autosize.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.js4, made by app.autosize.config.AppDataBinderMapper. No file of the tree binds a view or a variable of
 * this layout, so it binds none.
 */
public class Js4BindingImpl extends NoVariableBinding {

	public Js4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
