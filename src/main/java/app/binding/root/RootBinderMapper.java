/*
 * Root mapper that registers no layouts of its own. layoutIds and RootLayoutIdMap are empty, so
 * getLayoutId returns 0 for every tag and both getDataBinder overloads return null.
 * collectDependencies gives the library only the base-adapter mapper, and BR id 0 converts to
 * "_all".
 */
package app.binding.root;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RootBinderMapper extends DataBinderMapper {
  public static class RootBrIdNames {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
      // Any id other than 0 converts to null.
      names.put(0, "_all");
    }
  }

  public static class RootLayoutIdMap {
    public static final HashMap<String, Integer> idByName = new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String s = RootBrIdNames.names.get(localId);
    return s;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                       int layoutId) {
    // Because the table is empty, this is always 0, and the tag check below never runs.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId <= 0)    {
      return null;
    }
    // Mirrors the single-view guard; with no layouts registered, the method returns at the check
    // above.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null)    {
      return 0;
    }
    Integer tmpVal = RootLayoutIdMap.idByName.get(tag);
    int result;
    result = tmpVal != null ? tmpVal : 0;
    // Every tag, null or not, yields 0 because the map has no entries.
    return result;
  }
}
