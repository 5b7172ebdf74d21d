/*
 * Holds typed references to four views of an inflated layout and offers a static inflate entry
 * point. FontDetailBindingImpl finds the views and passes them to the constructor. The inflate
 * method hands R.layout.jss, the parent and the default binding component to
 * ViewDataBinding.inflateInternal, which builds the binding; the result is then cast to this type.
 */
package app.font.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class FontDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.TextView subtitleView;

    /**
     * Stores each view it is given; the local field count goes straight to the superclass, and the
     * subclass passes zero.
     */
    public FontDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static FontDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type
        // for this layout; root and attachToRoot are passed through unchanged.
        return (FontDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jss, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
