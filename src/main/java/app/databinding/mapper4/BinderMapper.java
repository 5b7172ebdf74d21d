/*
 * Plugs into the data binding runtime as a DataBinderMapper. It hands the runtime ten other
 * mappers to consult, turns BR ids 0 to 3 into names, and looks up layout ids by tag in a map that
 * starts empty. Because tagBrIds never gets entries, both getDataBinder overloads return null for
 * every input.
 */
package app.databinding.mapper4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.core.modules.deeplink.DeepLinkBinderMapper;
import app.core.modules.init.AssetFileReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BinderMapper extends DataBinderMapper {
  /**
   * Private and never filled, so get returns SparseIntArray's default of 0 for any layout id.
   */
  private static final SparseIntArray tagBrIds;

  public BinderMapper() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added; the runtime receives them in this order.
    List<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(10);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new app.library.databinding.LibraryBinderMapper());
    dependencies.add(new app.widgets.ui.binding.common.CommonBinderMapper());
    dependencies.add(new app.network.binding.BindingMapper());
    dependencies.add(new app.widgets.ui.binding.lists.ListBinderMapper());
    dependencies.add(new app.main.databinding.layouts.LayoutBinderMapper());
    dependencies.add(new app.module.databinding.ModuleBinderMapper());
    dependencies.add(new AssetFileReader());
    dependencies.add(new app.core.modules.databinding.AppDataBinderMapper());
    dependencies.add(new DeepLinkBinderMapper());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids other than 0 through 3.
    return BrIds.brIdNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagBrIds.get(layoutId) > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[] {
        }, 147));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Keeps views[0] below from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagBrIds.get(layoutId) > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[] {
        }, 97));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so callers see a single not-found value.
    if (tag == null) {
      return 0;
    }
    final Integer layoutId = LayoutIds.layoutIdMap.get(tag);
    // The null check stops a NullPointerException from unboxing a missing entry.
    return layoutId == null ? 0 : layoutId;
  }

  static {
    tagBrIds = new SparseIntArray(0);
  }

  public static class LayoutIds {
    /**
     * Public and mutable but created empty with capacity 0; nothing here adds entries.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);

    private LayoutIds() {
    }
  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames;

    static {
      // Keys 0 to 3 are filled once, when BrIds is first initialized, each by its own decode call
      // with a different key.
      brIdNames = new SparseArray<String>(4);
      brIdNames.put(0, Base64Decoder.decode(new byte[] {
      }, 37));
      brIdNames.put(1, Base64Decoder.decode(new byte[] {
      }, 161));
      brIdNames.put(2, Base64Decoder.decode(new byte[] {
      }, 108));
      brIdNames.put(3, Base64Decoder.decode(new byte[] {
      }, 2));
    }

    private BrIds() {
    }
  }
}
