/*
 * Abstract data-binding base for a layout holding one image view and one text view. The static
 * inflate and bind overloads all resolve to inflateInternal or bind with the same layout resource,
 * and use the default binding component when none is given. RelativeImageTextBinding is the shown
 * subclass that locates both views and passes them to the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    @NonNull
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageTextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this abstract type, so the view must have been inflated from the
        // same layout.
        return (ImageTextBinding)bind(component, view, R.layout.ed0);
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater,
    @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached and
        // gets no parent layout params.
        return (ImageTextBinding)inflateInternal(inflater, R.layout.ed0,
        null, false, component);
    }
    @NonNull
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        return (ImageTextBinding)inflateInternal(inflater, R.layout.ed0, root, attachToRoot, component);
    }
}
