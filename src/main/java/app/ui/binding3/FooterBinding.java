package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.e2i, made by app.config4.LayoutDataBinderMapper. No file of the tree binds a view or a variable of
 * this layout, so it binds none.
 */
public class FooterBinding extends NoVariableBinding {

	public FooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
