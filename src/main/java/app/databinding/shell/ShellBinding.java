/*
 * Abstract data binding for layout nk6 that exposes two TextViews and a LinearLayoutCompat as
 * final fields set by a subclass. The static inflate and bind factories pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The variants without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent(). The deprecated overloads that
 * take a component do the actual work.
 */
package app.databinding.shell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class ShellBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFunction;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LinearLayoutCompat layout;

    /**
     * localFieldCount goes to the base class, which uses it to size observable-field tracking; the
     * three views are stored exactly as the subclass passes them.
     */
    public ShellBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvFunction, TextView tvName, LinearLayoutCompat layout) {
        super(bindingComponent, root, localFieldCount);
        this.tvFunction = tvFunction;
        this.tvName = tvName;
        this.layout = layout;
    }

    @NonNull
    public static ShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout nk6 into root and attaches it only if attachToRoot is
        // true; the cast narrows the returned binding to this type.
        return (ShellBinding) ViewDataBinding.<ShellBinding>inflateInternal(inflater, R.layout.nk6, root, attachToRoot, component);
    }

    public static ShellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShellBinding bind(@NonNull View view, @Nullable Object component) {
        // bind attaches a binding to a view that is already inflated, identified by the same
        // layout id used for inflation.
        return (ShellBinding) ViewDataBinding.bind(component, view, R.layout.nk6);
    }

    @NonNull
    public static ShellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means no parent layout params are applied and the caller
        // must add the root view itself.
        return (ShellBinding) ViewDataBinding.<ShellBinding>inflateInternal(inflater, R.layout.nk6, null, false, component);
    }

}
