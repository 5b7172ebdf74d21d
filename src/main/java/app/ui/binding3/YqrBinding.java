/*
 * Gives typed access to a header LinearLayout and a toolbar in the yqr layout. It declares no
 * bindable variable, so it only locates views. Static factories inflate that layout or attach to
 * an already inflated view, and each overload without a component passes the library's default
 * one.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class YqrBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final Toolbar toolbar;

	/**
	 * Takes views already found by the concrete binding and passes _localFieldCount on to the base
	 * class unchanged.
	 */
	public YqrBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout headerLayout, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerLayout = headerLayout;
		this.toolbar = toolbar;
	}

	@NonNull
	public static YqrBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static YqrBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static YqrBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (YqrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yqr, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static YqrBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// A null parent with attachToRoot false returns a detached root that the caller must place
		// in a hierarchy.
		return (YqrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yqr, null, false, bindingComponent);
	}

	public static YqrBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static YqrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Works on views that already exist, so nothing is inflated. The cast expects a view from
		// the yqr layout.
		return (YqrBinding)bind(bindingComponent, view, R.layout.yqr);
	}
}
