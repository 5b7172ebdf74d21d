package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/** Binding of the native ad template R.layout.r2n (made by app.constants.Repository). */
public abstract class FontItemBinding extends ViewDataBinding {
    @NonNull
    public final FontScaleTextView title;
    @NonNull
    public final FontScaleTextView description;
    @NonNull
    public final RunningBorderView actionButton;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final FontScaleTextView source;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final FontScaleMarkView mark;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected FontItemBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                 FontScaleTextView title, FontScaleTextView description, RunningBorderView actionButton,
                 ImageButton close, FrameLayout mediaContainer, FontScaleTextView source, ImageView logo, FontScaleMarkView mark,
                 ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.description = description;
        this.actionButton = actionButton;
        this.close = close;
        this.mediaContainer = mediaContainer;
        this.source = source;
        this.logo = logo;
        this.mark = mark;
        this.rootLayout = rootLayout;
    }

    // The row's views as the list row reads them: the ad's container, its media, title, icon and close.
    public ViewGroup getContainerGroup() { return rootLayout; }
    public ViewGroup getContentGroup() { return mediaContainer; }
    public TextView getTitleView() { return title; }
    public ImageView getThumbnailView() { return logo; }
    public View getRootView() { return rootLayout; }
    public View getClickTarget() { return close; }

    @NonNull
    public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FontItemBinding) inflateInternal(inflater, R.layout.r2n, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
