package app.ui.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of R.layout.puz (app.ui.content.ContentFragment's page: its progress bar over the page container). */
public abstract class AdRepository extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    protected AdRepository(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
