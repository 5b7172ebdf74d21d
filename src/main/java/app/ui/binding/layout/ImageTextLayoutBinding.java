/*
 * Abstract base for wo2 bindings that exposes the five child views as public fields and offers
 * static inflate and bind entry points. Each entry point ends in ViewDataBinding.bind or
 * inflateInternal with layout wo2, which resolve the concrete binding through the data-binding
 * mapper. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package app.ui.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ImageTextFrameBinding passes 0.
     */
    public ImageTextLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView imageView, final TextView textView, final ImageView iconView, final TextView subtitleView, final FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTextLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextLayoutBinding bind(@NonNull final View view, @Nullable final Object o) {
        // For wo2, LayoutBinderMapper.getDataBinder builds an ImageTextFrameBinding, which this
        // cast accepts, or throws when the root tag is missing or different.
        return (ImageTextLayoutBinding) bind(o, view, R.layout.wo2);
    }

    @Deprecated
    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object o) {
        // inflateInternal inflates wo2 and binds the new root in one step; attachToRoot decides
        // whether that view is added to root.
        return inflateInternal(inflater, R.layout.wo2, root, attachToRoot, o);
    }

    @Deprecated
    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object o) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflateInternal(inflater, R.layout.wo2, null, false, o);
    }

    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Chains through the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
