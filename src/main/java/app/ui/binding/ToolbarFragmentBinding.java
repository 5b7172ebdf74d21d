package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * Binding of R.layout.ygl (made by ToolbarBinding): its toolbar.
 */
public abstract class ToolbarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    public ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ToolbarFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ygl, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
