package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/** Binding that app.constants.Repository makes for a layout whose views no file in the build binds (a bare root). */
public class adInfo extends NoVariableBinding {

    public adInfo(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
    }
}
