package app.main.feature.home.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the news tab's layout R.layout.s47 (app.news.tab.NewsTabFragment). */
public abstract class PrivacyChecker extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    protected PrivacyChecker(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                             ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
