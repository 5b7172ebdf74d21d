/*
 * Abstract binding for layout R.layout.lit that exposes its image view and text view as public
 * final fields. Each static factory either inflates the layout or binds a view that already
 * exists. The overloads without a component fill in DataBindingUtil's default component and pass
 * it to the deprecated variants, which do the work.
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

public abstract class LitBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  /**
   * Subclasses pass in the two views already found in the inflated layout, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public LitBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView imageView
      , androidx.appcompat.widget.AppCompatTextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static LitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LitBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by R.layout.lit, so the cast holds only for a view inflated from
    // that layout.
    return (LitBinding)bind(component, view, R.layout.lit);
  }

  @Deprecated
  @NonNull
  public static LitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, so the caller must attach
    // getRoot() itself.
    return (LitBinding)inflateInternal(inflater, R.layout.lit, null, false, component);
  }

  @NonNull
  public static LitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LitBinding)inflateInternal(inflater, R.layout.lit, root, attachToRoot, component);
  }
}
