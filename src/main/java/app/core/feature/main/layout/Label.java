package app.core.feature.main.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.layout.CountDownClickListener;

/** Binding of R.layout.id5 (app.pages.viewmodel.TabsFragment: the channel tabs over their pager). */
public abstract class Label extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CountDownClickListener.EmptyLayout emptyState;
    @NonNull
    public final ProgressBar progressBar;

    protected Label(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout,
                    ViewPager viewPager, CountDownClickListener.EmptyLayout emptyState, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
    }
}
