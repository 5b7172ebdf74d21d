/*
 * Holds typed references to a list screen's root ConstraintLayout and RecyclerView, and inflates
 * the matching layout through the data-binding runtime. A concrete subclass locates the views and
 * passes them in by position.
 */
package app.databinding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yzs.phonefont.R;

public abstract class FontListBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public static FontListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.vwl with the default component, so the concrete type returned is whatever
    // binding the runtime maps to that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vwl, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Views are passed by position; callers must match this parameter order.
   */
  public FontListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView placeholderView, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
