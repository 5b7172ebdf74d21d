/*
 * Abstract binding for layout R.layout.swr that holds its tab layout, frame layout and ViewPager2
 * as public final fields. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and pass it to the deprecated variants that take a component. Those variants inflate
 * or bind with R.layout.swr and cast the result to this type.
 */
package app.binding.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class TabPagerBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The three views arrive already found in the inflated layout, and each subclass decides which
   * mapped slot feeds each parameter.
   */
  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.FrameLayout frameLayout
      , androidx.viewpager2.widget.ViewPager2 viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.frameLayout = frameLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TabPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by R.layout.swr, so the view must come from that layout for the
    // cast to hold.
    return (TabPagerBinding)bind(component, view, R.layout.swr);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached root view that the caller has to
    // attach.
    return (TabPagerBinding)inflateInternal(inflater, R.layout.swr, null, false, component);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return (TabPagerBinding)inflateInternal(inflater, R.layout.swr, root, attachToRoot, component);
  }
}
