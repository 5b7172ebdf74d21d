package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.module.ui.databinding.AdError2;
import app.ui.binding.ToolbarHeaderBinding;

import com.yzs.phonefont.R;

/**
 * Binding of R.layout.ksu, made by app.config4.LayoutDataBinderMapper; com.ads.kuaishou.DataBindingActivity binds the
 * layout as AdError2. The app bar holds the toolbar header's views and is bound by its own binding (ToolbarHeaderBinding).
 */
public class ScrollBinding extends AdError2 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ksu_app_bar, 1);
		sViewsWithIds.put(R.id.ksu_container, 2);
	}

	private long mDirtyFlags;

	public ScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, new ToolbarHeaderBinding(bindingComponent, (View) bindings[1]),
				(FrameLayout) bindings[2]);
		this.mDirtyFlags = -1L;
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
