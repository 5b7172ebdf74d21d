/*
 * Abstract base for the binding of R.layout.tjr, inflated with the default component. It stores no
 * views, and FrameLayoutBinding supplies the concrete behaviour.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class SimpleBinding extends ViewDataBinding {
    @NonNull
    public static SimpleBinding inflate(
            @NonNull LayoutInflater inflater,
            // Maybe null
            @Nullable
            ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, so root must then be
        // non-null. With false, root only supplies layout parameters.
        return (SimpleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tjr,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
