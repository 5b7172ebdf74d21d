/*
 * Abstract base binding for a layout with an image view and two text views, all kept as public
 * fields for callers to fill. inflate builds the concrete subclass through the data binding
 * runtime with the default component.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class ItemFontBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set once here; they refer to views in the inflated tree.
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and lets the registered mapper pick the concrete
        // binding class for it.
        return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.i0l, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
