package app.autosize.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.l28, made by app.autosize.config.AppDataBinderMapper.
 * com.alvifen.ebxm.PageLoadActivity binds this layout as app.sdk.core.databinding.LauncherBinding,
 * which no file holds; until that comes in and this extends it, this binds nothing.
 */
public class L28BindingImpl extends ViewDataBinding {

	public L28BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		setRootTag(root);
	}

	@Override
	public void invalidateAll() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
	}
}
