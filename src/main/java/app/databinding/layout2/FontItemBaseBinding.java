/*
 * Declares typed references to a list-item layout's container, icon and two text views, plus a
 * static inflate that builds the concrete binding through the data-binding runtime. Subclasses
 * find the views and pass them to the constructor, which stores them in public final fields.
 */
package app.databinding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

public abstract class FontItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public static FontItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.wr3 with the default binding component; inflateInternal returns whichever
    // binding the runtime has registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wr3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * The views arrive as title, container, icon, subtitle, which is not the field order. Subclasses
   * must pass them in exactly this parameter order, or the fields get the wrong views.
   */
  public FontItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, ConstraintLayout container, AppCompatImageView iconView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }
}
