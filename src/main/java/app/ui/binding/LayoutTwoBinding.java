package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.iyw. Its binding class WebPageBinding stays out of the build (it needs
 * app.ui.container.WebViewModel, which is out), so this binds nothing until that comes in and this extends it.
 */
public class LayoutTwoBinding extends NoVariableBinding {

	public LayoutTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
