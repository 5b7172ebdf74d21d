package app.ui.stats.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of one cell of the stats grid (R.layout.jhc): icon, value and label. */
public abstract class ItemStatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvLabel;

    public ItemStatBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivIcon, TextView tvValue, TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
        this.tvLabel = tvLabel;
    }
}
