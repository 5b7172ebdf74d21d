/*
 * Abstract data-binding class for a single layout. The static inflate call hands R.layout.l3r and
 * the default binding component to the library inflater and casts the result. The constructor only
 * forwards the component, root and local id to ViewDataBinding.
 */
package app.binding.main.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the registered mapper returns a DetailBinding subtype for this
        // layout, as MainBinderMapper does by building DetailBindingImpl.
        return ((DetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.l3r, root, attachToRoot,
                DataBindingUtil.getDefaultComponent()));
    }

    /**
     * The four TextView arguments are accepted here but are not kept by this class.
     */
    public DetailBinding(final Object bindingComponent, final View root,
                         final int localId, final TextView textView2, final TextView textView3,
                         final TextView textView4, final TextView textView5) {
        super(bindingComponent, root, localId);
    }
}
