/*
 * Abstract binding base for layout iyw, holding a root LinearLayout, a Button, a WebView and a
 * bindable WebViewModel. Static helpers inflate or bind that layout, and the shorter overloads
 * fill in DataBindingUtil's default component before casting the result to WebPageBinding.
 * Subclasses implement setViewState, while getViewState reads the field directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.ui.container.WebViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    public WebViewModel viewState;
    @NonNull
    public final WebView webView;

    public abstract void setViewState(@Nullable WebViewModel viewState);

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebPageBinding bindDefault(@NonNull View root) {
        // Delegates to bindWithDefault, which takes the component as a parameter.
        return bindWithDefault(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The argument order is rootLayout, actionButton, webView, which differs from the order the
     * fields are declared in.
     */
    public WebPageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, Button actionButton, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.webView = webView;
    }

    @Nullable
    public WebViewModel getViewState() {
        return this.viewState;
    }

    @Deprecated
    public static WebPageBinding bindWithDefault(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only for a view laid out from iyw.
        return (WebPageBinding) bind(bindingComponent, root, R.layout.iyw);
    }

    @Deprecated
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument inflate calls this with the default component.
        return (WebPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.iyw, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WebPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root, so no parent layout params are
        // applied.
        return (WebPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.iyw, null, false, bindingComponent);
    }

    @NonNull
    public static WebPageBinding inflateWithDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
