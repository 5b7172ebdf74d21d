/*
 * A data binding class for the layout R.layout.lmm that keeps final references to six of its views
 * and a bindable TimeViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.lmm. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Concrete
 * subclasses must supply setModel, since only the field and getter are defined here.
 */
package app.binding.layout3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrorix.gdtadapter.StatusBarSpacerView;
import com.yzs.phonefont.R;

import app.status.viewmodel.TimeViewModel;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusBarSpacerView stateView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Null until something assigns it, because the constructor never sets it; getModel returns this
   * field as is.
   */
  @Bindable
  public TimeViewModel model;

  /**
   * The view arguments are stored without checks, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, StatusBarSpacerView stateView, TextView titleView, TextView subtitleView,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stateView = stateView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setModel(@Nullable TimeViewModel model);

  @Nullable
  public TimeViewModel getModel() {
    return model;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder mapper yields an ItemBinding for R.layout.lmm; any other binding
    // type would fail with ClassCastException.
    return (ItemBinding)bind(component, view, R.layout.lmm);
  }

  @Deprecated
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemBinding)inflateInternal(inflater, R.layout.lmm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return (ItemBinding)inflateInternal(inflater, R.layout.lmm, null, false, component);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
