package app.core.ui.main.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * Binding of the compact native ad (R.layout.tsn, app.ad.template.CompactNativeAdTemplate); the binder mapper
 * app.constants.Repository makes it (as app.ui.layout.TimeProvider).
 */
public abstract class AdState extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final View close;
    @NonNull
    public final View mark;
    @NonNull
    public final ViewGroup mediaContainer;
    @NonNull
    public final ImageView logo;

    protected AdState(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, TextView title,
                      TextView actionButton, View close, View mark, ViewGroup mediaContainer, ImageView logo) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.actionButton = actionButton;
        this.close = close;
        this.mark = mark;
        this.mediaContainer = mediaContainer;
        this.logo = logo;
    }

    @NonNull
    public static AdState inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AdState) inflateInternal(inflater, R.layout.tsn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
