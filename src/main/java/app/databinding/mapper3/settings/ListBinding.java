package app.databinding.mapper3.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.v_2 (the views its screen reads); made by app.databinding.main.module.mapper.bindings.TimeProvider.
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final TextView textItem1;

    @NonNull
    public final TextView textItem2;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount, TextView textItem1, TextView textItem2) {
        super(bindingComponent, root, localFieldCount);
        this.textItem1 = textItem1;
        this.textItem2 = textItem2;
    }
}
