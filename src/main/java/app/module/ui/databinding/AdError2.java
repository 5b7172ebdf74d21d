package app.module.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ContainerBinding2;

/**
 * Binding of R.layout.ksu as com.ads.kuaishou.DataBindingActivity uses it: its app bar (the toolbar header, hfb's
 * binding) and the container its page goes into.
 */
public abstract class AdError2 extends ViewDataBinding {
    @NonNull
    public final ContainerBinding2 appBar;
    @NonNull
    public final FrameLayout container;

    public AdError2(Object _bindingComponent, View _root, int _localFieldCount, ContainerBinding2 appBar,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
    }
}
