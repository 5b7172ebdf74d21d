package app.core.feature.web.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the web page screen (R.layout.g9f, com.ixletro.WebPageActivity); made by app.ui.layout.PageBinding. */
public abstract class AdError2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View backButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final ErrorLayout errorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;

    protected AdError2(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                       FrameLayout adContainer, View backButton, View closeButton, View errorContainer,
                       ProgressBar progressBar, TextView titleView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.errorLayout = new ErrorLayout(errorContainer);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }

    /** The included error view: a tap on it reloads the page. */
    public static final class ErrorLayout {
        @NonNull
        public final View errorContainer;

        ErrorLayout(View errorContainer) {
            this.errorContainer = errorContainer;
        }
    }
}
