package app.main.feature.camera.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.p29 (the views its screen reads); made by app.databinding.main.module.mapper.bindings.PreviewBinding.
 */
public abstract class DialogBinding extends ViewDataBinding {
    protected DialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
