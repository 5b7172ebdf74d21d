/*
 * Gives typed access to the fifteen views of the toc layout, among them two lists, a scroll view
 * and several text views, and holds an agreement view model as its bindable variable. Static
 * factories either inflate that layout or bind to an existing view, and fill in the default
 * binding component when none is given. setViewModel is left to the concrete binding, which turns
 * a new view model into refreshed text.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.yzs.phonefont.R;

import app.ui.dialog.AgreementViewModel;

public abstract class TocBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final ConstraintLayout headerLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final LottieAnimationView loadingAnimation;

	@NonNull
	public final Button actionButton;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final RecyclerView tocList;

	@NonNull
	public final RecyclerView chapterList;

	@NonNull
	public final TextView pageText;

	@NonNull
	public final TextView progressText;

	@NonNull
	public final TextView footerText;

	@NonNull
	public final NestedScrollView scrollView;

	@Bindable
	public AgreementViewModel viewModel;

	/**
	 * The parameter order is the contract with the concrete binding, which passes each view by
	 * position. Swapping two parameters of the same type, such as two TextViews, would still
	 * compile but would put the wrong view in a field.
	 */
	public TocBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout contentLayout, ConstraintLayout headerLayout, TextView titleText,
			LottieAnimationView loadingAnimation, Button actionButton, TextView subtitleText,
			TextView timeText, TextView countText, TextView statusText, RecyclerView tocList,
			RecyclerView chapterList, TextView pageText, TextView progressText, TextView footerText,
			NestedScrollView scrollView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.loadingAnimation = loadingAnimation;
		this.actionButton = actionButton;
		this.subtitleText = subtitleText;
		this.timeText = timeText;
		this.countText = countText;
		this.statusText = statusText;
		this.tocList = tocList;
		this.chapterList = chapterList;
		this.pageText = pageText;
		this.progressText = progressText;
		this.footerText = footerText;
		this.scrollView = scrollView;
	}

	/**
	 * A null argument is allowed and clears the bound view model.
	 */
	public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

	@Nullable
	public AgreementViewModel getViewModel() {
		// Returns the last view model stored, which may be null before one is set.
		return viewModel;
	}

	@NonNull
	public static TocBinding inflate(@NonNull LayoutInflater inflater) {
		// Chains through the two-argument overload with the default component, so callers need not
		// pass one.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TocBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TocBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// Even when attachToRoot is false, root supplies the layout params for the inflated view.
		return (TocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toc, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static TocBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// A null parent with attachToRoot false returns a detached root that the caller must add
		// to a hierarchy itself.
		return (TocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toc, null, false, bindingComponent);
	}

	public static TocBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TocBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds views already inflated from the toc layout rather than creating new ones.
		return (TocBinding)bind(bindingComponent, view, R.layout.toc);
	}
}
