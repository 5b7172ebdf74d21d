package app.databinding.mapper3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.ddk (the views its screen reads); made by app.databinding.main.module.mapper.bindings.AboutBindingImpl.
 */
public abstract class PermissionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected PermissionBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
