package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the list row R.layout.yjf (made by app.constants.Repository). */
public abstract class FontDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View imageLayout;
    @NonNull
    public final ImageView image0;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;

    protected FontDetailBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, View imageLayout, ImageView image0, ImageView image1, ImageView image2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageLayout = imageLayout;
        this.image0 = image0;
        this.image1 = image1;
        this.image2 = image2;
    }
}
