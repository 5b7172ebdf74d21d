/*
 * Resolves data-binding objects for two layouts, xr and k7h, and points the framework at other
 * modules' mappers. A layout resource id is first turned into a small code through layoutTypes.
 * getDataBinder then checks the root view's tag against an expected decoded string and builds
 * MainLayoutBindingImpl or HomeLayoutBinding. The nested lookup tables go the other way: BR ids to
 * variable names, and tag strings to layout ids. All three tables are filled in static
 * initializers when the class loads.
 */
package app.main.module.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import databinding.layout.HomeLayoutBinding;
import databinding.layout.MainLayoutBindingImpl;

/**
 * App 级 DataBinding 映射器, 用于注册 layout id -> BindingImpl 的映射关系.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand for an
   * unregistered layout.
   */
  private static final int LAYOUT_ONE = 1;

  private static final int LAYOUT_TWO = 2;

  private static final SparseIntArray layoutTypes;

  static {
    // Keyed by layout resource id; the capacity of 2 matches the two registered layouts.
    layoutTypes = new SparseIntArray(2);
    layoutTypes.put(R.layout.xr, LAYOUT_ONE);
    layoutTypes.put(R.layout.k7h, LAYOUT_TWO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The framework merges these mappers with this one, so a layout not handled here can still be
    // bound by one of the listed modules; eight entries are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.network.feature.binding.core.FeatureBinderMapper());
    result.add(new app.network.binding.BindingMapper());
    result.add(new app.network.feature.binding.view.FeatureViewBinderMapper());
    result.add(new ui.databinding.GeneratedDataBinderMapper());
    result.add(new app.autosize.config.AppDataBinderMapper());
    result.add(new app.main.module.core.AssetFileReader());
    result.add(new app.deeplink.LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0 to 3.
    return AppDataBinderMapper.BrIdLookup.idToName.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unregistered id yields 0, skips the switch and returns null, which leaves the layout to
    // another mapper; for example R.layout.k7h gives 2 and reaches the LAYOUT_TWO branch.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is the only check that the view came from the expected layout, so a missing
      // tag throws rather than binding blindly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[] {}, 48));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONE: {
          // A matching tag returns a new MainLayoutBindingImpl; any other tag is passed into the
          // message of an IllegalArgumentException.
          if (NativeDecoder.decode(new byte[] {}, 34).equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.joinDecoded(new byte[] {}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_TWO: {
          if (Base64Decoder.decode(new byte[] {}, 54).equals(tag)) {
            return new HomeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecoded(new byte[] {}, 194, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    // For a registered layout the first view must carry a tag or a RuntimeException is thrown;
    // every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[] {}, 238));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from layoutIds give 0, meaning no layout here matches.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps BR variable ids 0 to 3 to their names for convertBrIdToString; the private constructor
   * keeps it a static holder.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> idToName;
    static {
      idToName = new SparseArray<String>(4);
      idToName.put(0, NativeDecoder.decode(new byte[] {}, 189));
      idToName.put(1, NativeDecoder.decode(new byte[] {}, 244));
      idToName.put(2, Base64Decoder.decode(new byte[] {}, 194));
      idToName.put(3, NativeDecoder.decode(new byte[] {}, 251));
    }

    private BrIdLookup() {}
  }

  /**
   * Maps each root tag string to its layout resource id, the reverse of the check in
   * getDataBinder; getLayoutId reads it.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(2);
      layoutIds.put(NativeDecoder.decode(new byte[] {}, 3), com.yzs.phonefont.R.layout.xr);
      layoutIds.put(NativeDecoder.decode(new byte[] {}, 227), com.yzs.phonefont.R.layout.k7h);
    }

    private LayoutIdLookup() {}
  }
}
