package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.hfb (made by ToolbarHeaderBinding): its root layout and toolbar.
 */
public abstract class ContainerBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    public ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
