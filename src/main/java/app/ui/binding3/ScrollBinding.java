package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.ksu, made by app.config4.LayoutDataBinderMapper.
 * com.ads.kuaishou.DataBindingActivity binds this layout as app.module.ui.databinding.AdError2,
 * which no file holds; until that comes in and this extends it, this binds nothing.
 */
public class ScrollBinding extends NoVariableBinding {

	public ScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
