/*
 * Maps data binding ids for the app module: it lists nine dependency mappers, turns BR ids into
 * names through a four-entry table filled once in a static block, and resolves layout tags through
 * a string-to-id map. Its two getDataBinder overloads only look at the layout id and the root
 * view's tag. Every path through them either throws or returns null, so they never build a binding
 * themselves.
 */
package app.binding.mapper.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder;

import app.binding.config.ConfigBinderMapper;
import app.binding.font.FontDataBinderMapper;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.deeplink.binding.layout.ModuleBinderMapper;
import app.deeplink.LayoutBinderMapper;
import app.feature.shared.binding.core.FeatureBinderMapperA;
import app.feature.shared.binding.extra.FeatureBinderMapperC;
import app.network.binding.BindingMapper;
import app.library.binding.LibraryBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and the list is returned in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new DataBinderMapperImpl());
    result.add(new LibraryBinderMapper());
    result.add(new FeatureBinderMapperA());
    result.add(new BindingMapper());
    result.add(new FeatureBinderMapperC());
    result.add(new ConfigBinderMapper());
    result.add(new FontDataBinderMapper());
    result.add(new ModuleBinderMapper());
    result.add(new LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 to 3 yield a name.
    return BrIdMap.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so only a layout id stored with a positive
    // value reaches the tag check.
    if (layoutIdLookup.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[0], 8));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns early, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIdLookup.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[0], 63));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that has no entry in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdMap() {
    }
  }

  public static class BrIdMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    private BrIdMap() {
    }

    static {
      // The four names, keyed 0 to 3, are decoded once, when BrIdMap is first loaded.
      brIdNames.put(0, NativeDecoder.decodeToString(new byte[0], 36));
      brIdNames.put(1,  Base64Decoder.decode(new byte[0], 210));
      brIdNames.put(2, NativeDecoder.decodeToString(new byte[0], 198));
      brIdNames.put(3, Base64Decoder.decode(new byte[0], 172));
    }
  }
}
