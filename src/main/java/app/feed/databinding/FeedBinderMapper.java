package app.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.List;

import app.client.core.feature.databinding.FragmentSettingsBinding;

/** The mapper of the debug settings list's layouts (app.feed.ui.SettingsFragment and its rows) and ItemListFragment3's. */
public class FeedBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSETTINGS = 1;

  private static final int LAYOUT_FEEDITEM = 2;

  private static final int LAYOUT_FEEDITEMLIST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item, LAYOUT_FEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_list, LAYOUT_FEEDITEMLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTSETTINGS:
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        case LAYOUT_FEEDITEM:
          if ("layout/feed_item_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item is invalid. Received: " + tag);
        case LAYOUT_FEEDITEMLIST:
          if ("layout/feed_item_list_0".equals(tag)) {
            return new ItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_list is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_settings_0".equals(tag)) {
      return R.layout.fragment_settings;
    }
    if ("layout/feed_item_0".equals(tag)) {
      return R.layout.feed_item;
    }
    if ("layout/feed_item_list_0".equals(tag)) {
      return R.layout.feed_item_list;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }
}
