package app.autosize.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.l28, made by app.autosize.config.AppDataBinderMapper.
 * com.alvifen.ebxm.PageLoadActivity binds this layout as app.sdk.core.databinding.LauncherBinding,
 * which no file holds; until that comes in and this extends it, this binds nothing.
 */
public class L28BindingImpl extends NoVariableBinding {

	public L28BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}
}
