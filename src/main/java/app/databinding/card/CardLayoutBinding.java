/*
 * Binds layout R.layout.zn8 and exposes its CardView as cardView. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package app.databinding.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The caller supplies the already inflated CardView; the field is final, so it stays fixed for
   * the life of the binding.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object.
  @Deprecated
  public static CardLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from R.layout.zn8; a binding of another class would make it
    // throw ClassCastException.
    return (CardLayoutBinding)bind(bindingComponent, view, R.layout.zn8);
  }

  @NonNull
  @Deprecated
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardLayoutBinding)inflateInternal(inflater, R.layout.zn8, root, attachToRoot, component);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not applied,
    // and the caller must add the view itself.
    return (CardLayoutBinding)inflateInternal(inflater, R.layout.zn8, null, false, component);
  }
}
