package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the list row R.layout.ieq (made by app.constants.Repository). */
public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final ImageView imageView;

    protected ListItemBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView, TextView authorView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.authorView = authorView;
        this.imageView = imageView;
    }
}
