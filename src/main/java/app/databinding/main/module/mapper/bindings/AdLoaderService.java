package app.databinding.main.module.mapper.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.o6f, which PhoneFontDataBinderMapper maps and no file reads: it binds no view.
 */
public class AdLoaderService extends NoVariableBinding {
    public AdLoaderService(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
