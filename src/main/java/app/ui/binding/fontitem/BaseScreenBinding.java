/*
 * Abstract binding type for the item_font layout. inflate hands that layout and the default
 * DataBindingComponent to ViewDataBinding.inflateInternal. FontItemBinding is the concrete
 * subclass that fills it from the mapped views.
 */
package app.ui.binding.fontitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class BaseScreenBinding extends ViewDataBinding {
    public BaseScreenBinding(final Object o, final View view, final int n, final AppCompatImageView iv, final AppCompatTextView tv) {
        // The int n becomes the ViewDataBinding count of locally observed fields, which
        // FontItemBinding sets to 0.
        super(o, view, n);
    }

    @NonNull
    public static BaseScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // With b true the new view joins viewGroup. With b false, viewGroup may be null and only
        // shapes the layout parameters.
        return inflateInternal(layoutInflater, R.layout.item_font, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
