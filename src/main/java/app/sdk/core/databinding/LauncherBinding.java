package app.sdk.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.l28 as com.alvifen.ebxm.PageLoadActivity uses it: the frame the ad goes into and the
 * loading view it hides once the ad shows.
 */
public abstract class LauncherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ProgressBar loadingView;

    public LauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
            ProgressBar loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }
}
