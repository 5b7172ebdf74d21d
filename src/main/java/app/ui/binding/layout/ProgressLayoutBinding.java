/*
 * Abstract base for uk1 bindings that holds two FrameLayouts, a ProgressBar and the root
 * ConstraintLayout as public fields. It supplies static inflate and bind overloads that all pass
 * layout id uk1 to ViewDataBinding. Overloads without a component argument pass DataBindingUtil's
 * default component. The returned binding is built by LayoutBinderMapper, which checks the root
 * tag first.
 */
package app.ui.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Unlike the wo2 base, the root view itself is exposed here, and ProgressLayoutBindingImpl
     * reads it right after super() returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * ProgressLayoutBindingImpl relies on this parameter order when it passes bindings[3], [1],
     * [2] and [0].
     */
    public ProgressLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final FrameLayout contentFrame, final FrameLayout overlayFrame, final ProgressBar progressBar, final ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressLayoutBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The cast holds when the mapper returns a ProgressLayoutBindingImpl for uk1; a missing or
        // different root tag makes getDataBinder throw instead.
        return (ProgressLayoutBinding) bind(o, view, R.layout.uk1);
    }

    @Deprecated
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object o) {
        // inflateInternal inflates uk1 and binds the new root in one step; attachToRoot decides
        // whether that view is added to root.
        return inflateInternal(inflater, R.layout.uk1, root, attachToRoot, o);
    }

    @Deprecated
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object o) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflateInternal(inflater, R.layout.uk1, null, false, o);
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Chains through the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
