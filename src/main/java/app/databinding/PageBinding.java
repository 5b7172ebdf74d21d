/*
 * Abstract base for the page layout binding. It inflates R.layout.p16 with the default binding
 * component and keeps the root ConstraintLayout. Subclasses pass in the views after mapBindings.
 * The image, text and inset views are accepted by the constructor, but only the root layout is
 * stored in a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrorix.gdtadapter.StatusBarSpacerView;
import com.yzs.phonefont.R;

public abstract class PageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public static PageBinding inflate(
            @NonNull LayoutInflater inflater,
            // Maybe null
            @Nullable
            ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal returns whatever binding the registered mappers create for this layout,
        // so the cast fails if that binding does not extend PageBinding.
        return (PageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p16,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView,
        TextView textView,
        StatusBarSpacerView insetView,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
