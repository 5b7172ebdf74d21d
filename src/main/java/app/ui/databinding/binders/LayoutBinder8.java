package app.ui.databinding.binders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.hrf, made by ui.databinding.GeneratedDataBinderMapper. No file of the tree binds a view or a variable of
 * this layout, so it binds none.
 */
public class LayoutBinder8 extends NoVariableBinding {

	public LayoutBinder8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
