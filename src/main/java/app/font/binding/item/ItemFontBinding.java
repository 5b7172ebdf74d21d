/*
 * Abstract binding for the item layout, holding typed references to five of its views and an
 * inflate helper. Subclasses receive the already located views through the constructor and pass
 * the binding component, root and field count up to ViewDataBinding. inflate builds the binding
 * through the default binding component.
 */
package app.font.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class ItemFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView previewView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final ImageView titleView;
  public ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView detailView
    , ImageView iconView
    , TextView previewView
    , TextView subtitleView
    , ImageView titleView
    , TextView subtitleView2
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.iconView = iconView;
    this.previewView = previewView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout al9 and casts the result; the mapper above creates an ItemFontBindingImpl
    // for this layout when the root's tag matches.
    return (ItemFontBinding) ViewDataBinding.inflateInternal(inflater, R.layout.al9, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
