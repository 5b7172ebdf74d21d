/*
 * Abstract binding base for layout xr that exposes its bottom navigation, container and view pager
 * as public final fields. Each static inflate or bind overload without a component fills in
 * DataBindingUtil's default component. Each one ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.xr. The result is whatever the registered mapper builds for that layout, cast to
 * this type; AppDataBinderMapper builds a MainLayoutBindingImpl.
 */
package databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * 布局 xr 的绑定基类(底部导航、容器与 ViewPager).
 */
public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observed-field storage from
        // it; the view fields are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull android.view
        .LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainLayoutBinding bind(@NonNull View
        view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutBinding
        bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the mapper for R.layout.xr returns a subclass of this type; a
        // view lacking the expected root tag makes AppDataBinderMapper throw instead.
        return (MainLayoutBinding)bind(component, view, R.layout.xr);
    }

    @Deprecated
    @NonNull
    public static MainLayoutBinding inflate(@NonNull
        android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached, with root null and attachToRoot
        // false.
        return (MainLayoutBinding)inflateInternal(inflater, R.layout.xr, null, false, component);
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull
        android.view.LayoutInflater inflater) {
        // Same as the two-argument form, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainLayoutBinding inflate(@NonNull
        android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean
        attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the layout fixed to R.layout.xr; attachToRoot only
        // has effect when root is non-null.
        return (MainLayoutBinding)inflateInternal(inflater, R.layout.xr, root, attachToRoot, component);
    }
}
