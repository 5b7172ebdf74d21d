package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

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
}
