/*
 * Abstract binding for the ljd item layout. It keeps two image views and two text views as fields,
 * and static inflate creates the layout through the default data binding component.
 */
package app.ui.fontitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * The type Ljd databinding.
 */
public abstract class AbstractFontItemBinding extends ViewDataBinding {

	/**
	 * Main text view, taken from slot 2 of the subclass's mapping.
	 */
	@NonNull
	public final AppCompatTextView textView;

	@NonNull
	public final AppCompatImageView imageView;

	/**
	 * Plain TextView, unlike the AppCompat text view above, and filled from slot 5.
	 */
	@NonNull
	public final TextView labelView;

	@NonNull
	public final AppCompatImageView secondImageView;

	/**
	 * Inflates R.layout.ljd and casts the result. The cast assumes the mapper returns an
	 * AbstractFontItemBinding subclass for that layout.
	 */
	@NonNull
	public static AbstractFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean inflate) {
		return (AbstractFontItemBinding)inflateInternal(inflater, R.layout.ljd, viewGroup, inflate, DataBindingUtil.getDefaultComponent());
	}







	/**
	 * Parameter order differs from field order, so each argument must line up with the subclass's
	 * slot choice.
	 */
	public AbstractFontItemBinding(Object dataBindingComponent, View view, int dataBindingIndex, AppCompatTextView textView, ConstraintLayout container, AppCompatImageView imageView, TextView labelView, AppCompatImageView secondImageView) {
		super(dataBindingComponent, view, dataBindingIndex);
		this.textView = textView;
		this.imageView = imageView;
		this.labelView = labelView;
		this.secondImageView = secondImageView;
	}

}
