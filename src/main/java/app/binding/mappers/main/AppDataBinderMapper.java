/*
 * Answers data binding lookups for the top-level module and lists the widest set of dependent
 * mappers. These include FeatureDataBinderMapper, which carries its own dependency list. The
 * lookups work like the other mappers: binding variable names come from the static MainBrIds table
 * and layout ids come from the MainLayoutIds map. getDataBinder checks the static brIds table and
 * otherwise returns null. The tables are static, so every instance sees the same entries.
 */
package app.binding.mappers.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.StringDecoder;

import app.config4.LayoutDataBinderMapper;
import app.core.init.assets.AssetFileReader;
import app.view.common.BindingMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Layout id to binding id. Absent keys read as 0, which the getDataBinder overloads treat as
   * "not handled here".
   */
  private static final SparseIntArray brIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the 26 mappers added below. The list and every mapper in it are newly
    // built on each call.
    List<DataBinderMapper> dependencies = new ArrayList<>(26);
    dependencies.add(new DataBinderMapperImpl());
    dependencies.add(new app.view.core.CoreBinderMapper());
    dependencies.add(new app.view.binding.LayoutBinderMapper());
    dependencies.add(new BindingMapper());
    dependencies.add(new app.library.binding.LibraryBinderMapper());
    dependencies.add(new app.feature.ui.binding.base.FeatureBinderMapperA());
    dependencies.add(new app.feature.ui.binding.network.BindingMapper());
    dependencies.add(new app.feature.ui.binding.extra.FeatureBinderMapperC());
    dependencies.add(new ui.databinding.GeneratedDataBinderMapper());
    dependencies.add(new app.ui.binding2.SecondaryBinderMapper());
    dependencies.add(new app.binding.shared.base.BindingMapper());
    dependencies.add(new app.binding.font.FontDataBinderMapper());
    // FeatureDataBinderMapper's own collectDependencies also creates DataBinderMapperImpl,
    // AssetFileReader and several other mappers that are constructed directly in this list, so
    // those types appear twice across the two lists.
    dependencies.add(new app.binding.mappers.feature.FeatureDataBinderMapper());
    dependencies.add(new app.binding.mapper.ViewBinderMapper());
    dependencies.add(new app.binding.core.CoreDataBinderMapper());
    dependencies.add(new app.binding.layout.LayoutBinderMapper());
    dependencies.add(new LayoutDataBinderMapper());
    dependencies.add(new app.binding.instrument.AppDataBinderMapper());
    dependencies.add(new app.binding.lifecycle.bridge.LayoutBinderMapper());
    dependencies.add(new app.binding.mapper4.BinderMapper());
    dependencies.add(new app.binding.extension.binding.AppDataBinderMapper());
    dependencies.add(new app.binding.main.MainDataBinderMapper());
    dependencies.add(new app.core.base.AppDataBinderMapper());
    dependencies.add(new AssetFileReader());
    dependencies.add(new app.core.init.binding.AppDataBinderMapper());
    dependencies.add(new app.core.init.deeplink.LayoutBinderMapper());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 5 have names. Any other id returns null from SparseArray.get.
    return MainBrIds.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unregistered layout id reads as 0, skips the tag check and ends in null.
    int id = brIds.get(layoutId);
    if (id > 0) {
      // The exception fires only for a registered layout whose root view has no tag. A tagged view
      // still returns null.
      if (view.getTag() == null) {
        throw new RuntimeException(com.nativedecode.NativeDecoder.TextDecoder.decode(new byte[]{}, 240));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard comes before views[0] is indexed, so a null or empty array returns null instead
    // of throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    int id = brIds.get(layoutId);
    if (id > 0) {
      // Only the first view in the array is tested for a tag.
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 93));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is mapped to 0 before the map lookup, matching the result for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MainLayoutIds.layouts.get(tag);
    // A null from the map is replaced by 0 rather than auto-unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class MainLayoutIds {
    /**
     * Backing map for getLayoutId. It is created empty, so lookups return 0 until it is filled.
     */
    public static final HashMap<String, Integer> layouts = new HashMap<>(0);

    private MainLayoutIds() {
    }
  }

  public static class MainBrIds {
    // Binding variable names, indexed by BR id.
    public static final SparseArray<String> brNames = new SparseArray<>(6);

    static {
      // Filled once on first use of the class. Each key from 0 to 5 gets one name, within the
      // initial capacity of 6.
      brNames.put(0, StringDecoder.decode(new byte[]{}, 83));
      brNames.put(1, com.nativedecode.NativeDecoder.TextDecoder.decode(new byte[]{}, 119));
      brNames.put(2, StringDecoder.decode(new byte[]{}, 11));
      brNames.put(3, com.nativedecode.NativeDecoder.TextDecoder.decode(new byte[]{}, 209));
      brNames.put(4, StringDecoder.decode(new byte[]{}, 139));
      brNames.put(5, com.nativedecode.NativeDecoder.TextDecoder.decode(new byte[]{}, 229));
    }

    private MainBrIds() {
    }
  }
}
