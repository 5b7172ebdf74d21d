package app.font.tips.list.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.eui (the views its screen reads); made by app.font.binding.mapper.databinding.AnalyticsLogger.
 */
public abstract class TitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    protected TitleItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
    }
}
