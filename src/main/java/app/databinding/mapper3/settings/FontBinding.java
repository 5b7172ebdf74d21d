package app.databinding.mapper3.settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.s2o (the views its screen reads); made by app.databinding.main.module.mapper.bindings.AnalyticsLogger.
 */
public abstract class FontBinding extends ViewDataBinding {
    @NonNull
    public final Button optionsButton;

    protected FontBinding(Object bindingComponent, View root, int localFieldCount, Button optionsButton) {
        super(bindingComponent, root, localFieldCount);
        this.optionsButton = optionsButton;
    }
}
