/*
 * Declares the typed view fields for the vrs layout and the static entry points that inflate or
 * bind it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.vrs. The non-deprecated overloads use DataBindingUtil's
 * default component. LoadingPanelBindingImpl fills the six fields from the views it maps and
 * passes them to the constructor below.
 */
package app.binding.loading.mapper.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class LoadingPanelBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * The fields are final and set once here, so each one keeps the view found when the binding was
   * created.
   */
  public LoadingPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout frameLayout, android.widget.ImageView imageView,
        android.widget.LinearLayout linearLayout, android.widget.ProgressBar progressBar,
        androidx.appcompat.widget.AppCompatTextView titleText, android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  @NonNull
  public static LoadingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so with attachToRoot true the inflated view is
    // added to root.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LoadingPanelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from vrs.
    return (LoadingPanelBinding)bind(component, view, R.layout.vrs);
  }

  @Deprecated
  @NonNull
  public static LoadingPanelBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a container.
    return (LoadingPanelBinding)inflateInternal(inflater, R.layout.vrs, null, false, component);
  }

  @NonNull
  public static LoadingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingPanelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LoadingPanelBinding)inflateInternal(inflater, R.layout.vrs, root, attachToRoot, component);
  }
}
