/*
 * Answers data binding lookups for one module. The framework asks it for the mappers it depends
 * on, for the name of a binding variable id, for a layout id from a view tag, and for a binding
 * object for an inflated view. Variable names come from the FeatureBrIds table and tag lookups
 * come from FeatureLayoutIds. The layout check in getDataBinder reads brIds. All three tables are
 * static and shared by every instance.
 */
package app.binding.mappers.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.StringDecoder;

import app.binding.common.base.AnalyticsLogger;
import app.ui.binding2.SecondaryBinderMapper;
import app.core.init.assets.AssetFileReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeatureDataBinderMapper extends DataBinderMapper {

  /**
   * Keyed by layout id. SparseIntArray.get yields 0 for an absent key, and the getDataBinder
   * methods treat 0 as no match.
   */
  private static final SparseIntArray brIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below, so the list never grows. Each
    // call builds a fresh list and fresh mapper instances.
    List<DataBinderMapper> dependencies = new ArrayList<>(12);
    dependencies.add(new DataBinderMapperImpl());
    dependencies.add(new app.view.binding.LayoutBinderMapper());
    dependencies.add(new app.library.binding.LibraryBinderMapper());
    dependencies.add(new app.feature.ui.binding.base.FeatureBinderMapperA());
    dependencies.add(new app.feature.ui.binding.network.BindingMapper());
    dependencies.add(new app.feature.ui.binding.extra.FeatureBinderMapperC());
    dependencies.add(new AnalyticsLogger());
    dependencies.add(new SecondaryBinderMapper());
    dependencies.add(new app.binding.font.FontDataBinderMapper());
    dependencies.add(new app.config4.LayoutDataBinderMapper());
    dependencies.add(new AssetFileReader());
    dependencies.add(new app.core.init.deeplink.LayoutBinderMapper());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so 6 or -1 gives null.
    return FeatureBrIds.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id with no entry gives 0 and goes straight to returning null.
    int id = brIds.get(layoutId);
    if (id > 0) {
      // Only a matched layout whose view has no tag is rejected. A tagged view still falls through
      // to null.
      if (view.getTag() == null) {
        throw new RuntimeException(com.nativedecode.NativeDecoder.TextDecoder.decode(new byte[]{}, 36));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    int id = brIds.get(layoutId);
    if (id > 0) {
      // Only the first view's tag is checked, so tags on later views don't change the outcome.
      if (views[0].getTag() == null) {
        throw new RuntimeException(com.nativedecode.NativeDecoder.TextDecoder.decode(new byte[]{}, 209));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 up front, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = FeatureLayoutIds.layouts.get(tag);
    // A tag missing from the map gives null, which is turned into 0 here rather than unboxed into
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class FeatureLayoutIds {
    /**
     * Tag-to-layout-id table read by getLayoutId. It starts empty, so every tag yields 0 until
     * entries are put into it.
     */
    public static final HashMap<String, Integer> layouts = new HashMap<>(0);

    private FeatureLayoutIds() {
    }
  }

  public static class FeatureBrIds {
    // Binding variable names, indexed by BR id.
    public static final SparseArray<String> brNames = new SparseArray<>(6);

    static {
      // Runs once when the class is first used. Keys 0 to 5 are contiguous and match the initial
      // capacity of 6.
      brNames.put(0, StringDecoder.decode(new byte[]{}, 181));
      brNames.put(1, StringDecoder.decode(new byte[]{}, 125));
      brNames.put(2, StringDecoder.decode(new byte[]{}, 151));
      brNames.put(3, StringDecoder.decode(new byte[]{}, 142));
      brNames.put(4, com.nativedecode.NativeDecoder.TextDecoder.decode(new byte[]{}, 184));
      brNames.put(5, com.nativedecode.NativeDecoder.TextDecoder.decode(new byte[]{}, 190));
    }

    private FeatureBrIds() {
    }
  }
}
