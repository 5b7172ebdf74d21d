/*
 * Abstract binding base for layout qez, exposing two FrameLayout fields that a subclass
 * constructor supplies after finding them in the view tree. Static helpers either inflate that
 * layout or bind an existing view. The overloads without a component pass DataBindingUtil's
 * default component, and each helper casts the library result to FramesBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class FramesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public static FramesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FramesBinding bindWithDefault(@NonNull View root) {
        return bindTo(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount goes straight to ViewDataBinding; ContainerBinding passes 0.
     */
    public FramesBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout leftFrame, FrameLayout rightFrame) {
        super(bindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Deprecated
    public static FramesBinding bindTo(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if the view being bound was laid out from qez.
        return (FramesBinding) bind(bindingComponent, root, R.layout.qez);
    }

    @Deprecated
    @NonNull
    public static FramesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument inflate reaches here with the default component.
        return (FramesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qez, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FramesBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the inflated view detached, so no parent layout params
        // are applied.
        return (FramesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qez, null, false, bindingComponent);
    }

    @NonNull
    public static FramesBinding inflateWithDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
