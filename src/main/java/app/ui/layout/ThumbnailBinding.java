package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the list's model ad row R.layout.d3p (made by app.constants.Repository as AdTracker): the row's frame and
 * the frame that takes the ad's own view.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout content;

    protected ThumbnailBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                 FrameLayout container, FrameLayout content) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.content = content;
    }
}
