package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.ui.dialog.LinkCard;

/**
 * Binding of the R.layout.hf guide row of the policy dialogs (made by ItemBinding): item, whose icon, title
 * and text the implementation writes into the row's views.
 */
public abstract class TextItemBinding extends ViewDataBinding {
	@Bindable
	public LinkCard item;

	public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setItem(@Nullable LinkCard item);

	@Nullable
	public LinkCard getItem() {
		return item;
	}

	@NonNull
	public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return (TextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hf, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static TextItemBinding bind(@NonNull View view) {
		return (TextItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hf);
	}
}
