/*
 * Abstract base for the binding of R.layout.u1z. It inflates with the default component and keeps
 * the WebView handed over by its subclass after view mapping.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public static WebViewBinding inflate(
            @NonNull LayoutInflater inflater,
            // Maybe null
            @Nullable
            ViewGroup root,
            boolean attachToRoot) {
        // The cast assumes the mapper registered for this layout builds a WebViewBinding subclass.
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.u1z,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
