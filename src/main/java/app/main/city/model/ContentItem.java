package app.main.city.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** Binding of R.layout.u04 (app.city.find.FindDialog, the prompt), whose views no file reads. */
public class ContentItem extends NoVariableBinding {
    public ContentItem(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
