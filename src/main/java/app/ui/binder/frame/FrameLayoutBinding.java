/*
 * Concrete binding for the frame layout, with no variables. Only a single dirty bit is tracked: it
 * is set by invalidateAll and cleared by executeBindings, so pending state is all that changes.
 */
package app.ui.binder.frame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends AbstractFrameLayoutBinding {

	// dirty flag
	public long dirtyFlags = -1L;

	public FrameLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
		// mapBindings fills a one-slot array, and with no id index only the root lands in slot 0.
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
	}

	private FrameLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {

		super(dataBindingComponent, root, 0, (FrameLayout) bindings[0]);
		// Clears the root's tag after mapping has read it. setRootTag then links the root view
		// back to this binding.
		this.rootFrame.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1 << 0;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object objext, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
