/*
 * Abstract binding for the ls9 layout. It exposes the root FrameLayout and offers a static inflate
 * entry point that goes through the default data binding component.
 */
package app.ui.binder.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * The type Ls9 databinding.
 */
public abstract class AbstractFrameLayoutBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout rootFrame;

	/**
	 * The third argument decides whether the inflated view is attached to viewGroup. The cast
	 * relies on the mapper returning a FrameLayoutBinding for ls9.
	 */
	@NonNull
	public static AbstractFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean inflate) {
		return (AbstractFrameLayoutBinding)inflateInternal(inflater, R.layout.ls9, viewGroup, inflate, DataBindingUtil.getDefaultComponent());
	}







	/**
	 * The root FrameLayout is the only view kept, and it is passed in already found by the
	 * subclass.
	 */
	public AbstractFrameLayoutBinding(Object dataBindingComponent, View view, int dataBindingIndex, FrameLayout rootFrame) {
		super(dataBindingComponent, view, dataBindingIndex);
		this.rootFrame = rootFrame;
	}

}
