/*
 * Abstract binding type for a layout with two text views. inflate hands that fixed layout to the
 * data-binding runtime, which builds the concrete subclass and returns it cast to this type, with
 * both text views already filled in by the subclass constructor.
 */
package app.databinding.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class BaseTextBinding extends ViewDataBinding
{
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;

	@NonNull
	public static BaseTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return (BaseTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sfh, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public BaseTextBinding(Object unk, View root, int layoutId, TextView title, TextView subtitle)
	{
		super(unk, root, layoutId);
		this.titleText = title;
		this.subtitleText = subtitle;
	}
}
