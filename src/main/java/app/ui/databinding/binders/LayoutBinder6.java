package app.ui.databinding.binders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.kf_, made by ui.databinding.GeneratedDataBinderMapper.
 * app.ads.view.LottieAdView (out) inflates this layout; no file binds a view or a variable of
 * it, so this binds none.
 */
public class LayoutBinder6 extends NoVariableBinding {

	public LayoutBinder6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
