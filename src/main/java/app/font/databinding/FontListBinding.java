/*
 * Exposes the RecyclerView of an inflated list layout and a static inflate entry point that builds
 * the binding through ViewDataBinding.inflateInternal, using R.layout.sfi and the default
 * component.
 */
package app.font.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

public abstract class FontListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The title and content views are accepted but not stored; only recyclerView is kept as a
     * field.
     */
    public FontListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FontListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so inflateInternal has to return a FontListBinding for
        // this layout or the cast throws.
        return (FontListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sfi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
