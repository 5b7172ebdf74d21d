package app.feature.settings.font.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/** Binding of layout x5p as its binder mapper makes it; no file names a view or variable of it, so it binds none. */
public class AdLoaderService extends NoVariableBinding {

    public AdLoaderService(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
