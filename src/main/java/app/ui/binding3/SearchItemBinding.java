/*
 * Gives typed access to the views of the search item layout and holds a bindable settings item.
 * Static factories either inflate that layout or attach to a view that is already inflated. Each
 * factory that leaves out a binding component fills in the library's default one and ends in an
 * overload that names the layout resource.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.ui.preference.SettingsFragment;

public abstract class SearchItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final Barrier barrier;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView closeImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@Bindable
	public SettingsFragment.Item viewModel;

	/**
	 * _localFieldCount is the number of observed fields the concrete binding tracks. The views
	 * arrive already located, so each field is final and non-null.
	 */
	public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView iconImage, Barrier barrier, ConstraintLayout rootLayout,
			ImageView closeImage, TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.barrier = barrier;
		this.rootLayout = rootLayout;
		this.closeImage = closeImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	/**
	 * Left to the concrete binding, which decides how a new item reaches the views.
	 */
	public abstract void setViewModel(@Nullable SettingsFragment.Item viewModel);

	@Nullable
	public SettingsFragment.Item getViewModel() {
		// Returns whatever was last stored, which is null until an item is set.
		return viewModel;
	}

	@NonNull
	public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (SearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_a, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// With no parent, the inflated root is not attached and gets no layout params from a
		// parent, so the caller must add it to a hierarchy.
		return (SearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_a, null, false, bindingComponent);
	}

	public static SearchItemBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Reuses views already in the hierarchy instead of inflating. The cast expects a view
		// inflated from this layout.
		return (SearchItemBinding)bind(bindingComponent, view, R.layout.a_a);
	}
}
