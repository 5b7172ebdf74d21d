/*
 * Abstract binding base for layout k7h holding two text views, a divider view and an icon as
 * public final fields. Its static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given. They delegate to ViewDataBinding with R.layout.k7h and cast the
 * result. For this layout AppDataBinderMapper builds a HomeLayoutBinding, which fills these fields
 * from its mapped views.
 */
package databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * 布局 k7h 的绑定基类.
 */
public abstract class SecondaryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textPrimary;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView textSecondary;

    public SecondaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textPrimary
        , android.view.View divider
        , android.widget.ImageView icon
        , android.widget.TextView textSecondary
    ) {
        // _localFieldCount is passed through to ViewDataBinding; HomeLayoutBinding passes 0, as it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.divider = divider;
        this.icon = icon;
        this.textSecondary = textSecondary;
    }

    @NonNull
    public static SecondaryLayoutBinding inflate(@NonNull
        android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean
        attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SecondaryLayoutBinding bind(@NonNull View
        view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondaryLayoutBinding
        bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the mapper for R.layout.k7h returns a subclass of this type; a
        // root without the expected tag makes AppDataBinderMapper throw instead.
        return (SecondaryLayoutBinding)bind(component, view, R.layout.k7h);
    }

    @Deprecated
    @NonNull
    public static SecondaryLayoutBinding inflate(@NonNull
        android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so root is null and attachToRoot false.
        return (SecondaryLayoutBinding)inflateInternal(inflater, R.layout.k7h, null, false, component);
    }

    @NonNull
    public static SecondaryLayoutBinding inflate(@NonNull
        android.view.LayoutInflater inflater) {
        // Same as the two-argument form, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondaryLayoutBinding inflate(@NonNull
        android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean
        attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the layout fixed to R.layout.k7h; attachToRoot only
        // has effect when root is non-null.
        return (SecondaryLayoutBinding)inflateInternal(inflater, R.layout.k7h, root, attachToRoot, component);
    }
}
