package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the list row R.layout.l94 (made by app.constants.Repository). */
public abstract class ItemFontBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView brandName;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView adLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final View closeButton;

    protected ItemFontBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, TextView title, ImageView image, TextView brandName, ImageView icon, TextView actionButton, TextView adLabel, View divider, View closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.brandName = brandName;
        this.icon = icon;
        this.actionButton = actionButton;
        this.adLabel = adLabel;
        this.divider = divider;
        this.closeButton = closeButton;
    }
}
