/*
 * Maps the four known layout resources to their generated binding classes, and lists the other
 * binding mappers to consult. A layout resource ID is first turned into a local code from one to
 * four. The view's tag must then equal the decoded name for that layout before a binding is built.
 * Tag strings map back to resource IDs through LayoutIdMap. BR ids map to names through BrIdMap.
 */
package app.deeplink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.ui.binding.ContainerBinding;
import app.ui.binding.LayoutTwoBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ToolbarHeaderBinding;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ONE = 1;

  private static final int LAYOUT_TWO = 2;

  private static final int LAYOUT_THREE = 3;

  private static final int LAYOUT_FOUR = 4;

  /**
   * Maps each layout resource ID to a local code. Any ID not listed here reads back as 0, which
   * the binders treat as unknown.
   */
  private static final SparseIntArray layoutIdsByRef = new SparseIntArray(4);

  static {
    layoutIdsByRef.put(R.layout.qez, LAYOUT_ONE);
    layoutIdsByRef.put(R.layout.iyw, LAYOUT_TWO);
    layoutIdsByRef.put(R.layout.hfb, LAYOUT_THREE);
    layoutIdsByRef.put(R.layout.ygl, LAYOUT_FOUR);
  }

  /**
   * Returns a new list on each call with five mappers, always in the same order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new app.network.feature.FeatureBinderMapper());
    result.add(new app.network.binding.BindingMapper());
    result.add(new app.network.module.ModuleBinderMapper());
    result.add(new app.autosize.config.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.iyw gives 2, which selects LAYOUT_TWO. An unlisted ID gives 0, which
    // skips straight to return null.
    int localizedLayoutId = layoutIdsByRef.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view is an error, not a null result.
      if(tag == null) {
        String s = Base64Decoder.decode(new byte[]{}, 44);
        throw new RuntimeException(s);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONE: {
          // The binding is built only when the tag equals the expected decoded name. Any other tag
          // falls through to an IllegalArgumentException whose message includes that tag.
          if(Base64Decoder.decode(new byte[]{}, 96).equals(tag)) {
            return new ContainerBinding(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String s = StringHelpers.appendDecodedObject(new byte[]{}, 225, sb, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_TWO: {
          if(Base64Decoder.decode(new byte[]{}, 197).equals(tag)) {
            return new LayoutTwoBinding(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String s = StringHelpers.appendDecodedObjectTwo(new byte[]{}, 32, sb, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_THREE: {
          if(Base64Decoder.decode(new byte[]{}, 120).equals(tag)) {
            return new ToolbarHeaderBinding(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String s = StringHelpers.appendDecodedObject(new byte[]{}, 229, sb, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_FOUR: {
          if(NativeDecoder.decodeToString(new byte[]{}, 176).equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String s = StringHelpers.appendDecodedObjectTwo(new byte[]{}, 164, sb, tag);
          throw new IllegalArgumentException(s);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view variant that returns null for a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByRef.get(layoutId);
    // For a known layout it only checks that the first view has a tag. A tagged view still leads
    // to null here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        String s = NativeDecoder.decodeToString(new byte[]{}, 61);
        throw new RuntimeException(s);
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag and also for any tag not in LayoutIdMap, so callers cannot tell the
   * two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any ID other than 0 or 1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.BR_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Holds BR names keyed by local id, filled once with two decoded entries.
   */
  public static class BrIdMap {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);

    static {
      BR_NAMES.put(0, Base64Decoder.decode(new byte[]{}, 156));
      BR_NAMES.put(1, Base64Decoder.decode(new byte[]{}, 15));
    }

    private BrIdMap() {}
  }
  /**
   * Maps the decoded layout tag names to the same four resource IDs used in layoutIdsByRef.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(4);

    static{
      LAYOUT_IDS.put(NativeDecoder.decodeToString(new byte[]{}, 81), R.layout.qez);
      LAYOUT_IDS.put(NativeDecoder.decodeToString(new byte[]{}, 205), R.layout.iyw);
      LAYOUT_IDS.put(NativeDecoder.decodeToString(new byte[]{}, 50), R.layout.hfb);
      LAYOUT_IDS.put(NativeDecoder.decodeToString(new byte[]{}, 35), R.layout.ygl);
    }

    private LayoutIdMap() {}
  }
}
