package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.a_a. Its binding class SearchItemBinding stays out of the build (it needs
 * app.ui.preference.SettingsFragment.Item, which no file holds), so this binds nothing until that comes in and this extends it.
 */
public class FrameBinding extends NoVariableBinding {

	public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
