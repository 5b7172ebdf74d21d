/*
 * Abstract data-binding base for a layout with a title, a message, a divider and two buttons; it
 * holds the view references and provides the static factories. Every inflate and bind overload
 * ends in inflateInternal or bind with the same layout resource, supplying the default binding
 * component when the caller passes none. A concrete subclass such as LinearButtonPanelBinding
 * locates the views and fills these fields through the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button positiveButton;
    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView messageView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button positiveButton, android.widget.Button negativeButton, android.view.View divider,
        android.widget.TextView titleView, android.widget.TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.divider = divider;
        this.titleView = titleView;
        this.messageView = messageView;
    }
    @NonNull
    public static ButtonPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ButtonPanelBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonPanelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from this same layout, since the result is cast to this abstract
        // type.
        return (ButtonPanelBinding)bind(component, view, R.layout.t4f);
    }

    @Deprecated
    @NonNull
    public static ButtonPanelBinding inflate(@NonNull android.view.LayoutInflater inflater,
    @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return (ButtonPanelBinding)inflateInternal(inflater, R.layout.t4f,
        null, false, component);
    }
    @NonNull
    public static ButtonPanelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        // attachToRoot has an effect only when root is non-null, the same as with
        // LayoutInflater.inflate.
        return (ButtonPanelBinding)inflateInternal(inflater, R.layout.t4f, root, attachToRoot, component);
    }
}
