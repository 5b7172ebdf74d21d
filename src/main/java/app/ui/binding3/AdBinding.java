package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * Binding of the splash ad page (R.layout.splash_ad_fragment) that app.ads.splash.ui.AdFragment inflates: the ad's
 * container and the close icon; no variable. No mapper of the tree names its layout, so it is bound by its views' ids.
 */
public class AdBinding extends ViewDataBinding {

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.splash_ad_container, 0);
		sViewsWithIds.put(R.id.splash_close_icon, 1);
	}

	@NonNull
	public final FrameLayout adContainer;
	@NonNull
	public final ImageView closeIcon;
	private long mDirtyFlags = -1L;

	public AdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private AdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.adContainer = (FrameLayout) bindings[0];
		this.closeIcon = (ImageView) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@NonNull
	public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return new AdBinding(null, inflater.inflate(R.layout.splash_ad_fragment, root, attachToRoot));
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
