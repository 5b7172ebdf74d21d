/*
 * Declares the typed view fields for the pn1 layout and the static entry points that inflate or
 * bind it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.pn1. The non-deprecated overloads fill in DataBindingUtil's
 * default component. LoadingPageBindingImpl supplies the constructor arguments from the views it
 * maps.
 */
package app.binding.loading.mapper.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class LoadingPageBinding extends ViewDataBinding {

  @NonNull
  public final com.alrorix.gdtadapter.StatusBarSpacerView spacerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * The fields are final and set once here, so a binding always refers to the views found when it
   * was created.
   */
  public LoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.alrorix.gdtadapter.StatusBarSpacerView spacerView, androidx.appcompat.widget.AppCompatImageView imageView,
        android.widget.TextView statusText, android.widget.ProgressBar progressBar,
        androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.imageView = imageView;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // view is added to root.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LoadingPageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from pn1.
    return (LoadingPageBinding)bind(component, view, R.layout.pn1);
  }

  @Deprecated
  @NonNull
  public static LoadingPageBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (LoadingPageBinding)inflateInternal(inflater, R.layout.pn1, null, false, component);
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LoadingPageBinding)inflateInternal(inflater, R.layout.pn1, root, attachToRoot, component);
  }
}
