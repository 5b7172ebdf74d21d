/*
 * Maps five layout resource ids to their generated ViewDataBinding classes for Android data
 * binding. A lookup turns a layout id into a local constant from 1 to 5. The root view's tag must
 * then equal an expected decoded string before the matching binding is built. getLayoutId and
 * convertBrIdToString answer reverse queries from two static tables, and collectDependencies lists
 * the other mappers that cover layouts this class does not. Every table is filled in a static
 * initializer when its class loads, and no shown code changes it afterwards.
 */
package app.databinding.module.layouts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.ByteStringDecoder;
import app.codec.helpers.StringHelpers;
import app.core.base.data.CoreDataBinderMapper;
import app.core.base.extra.CoreExtraBinderMapper;
import app.core.base.main.CoreBinderMapper;
import app.ui.databinding.binders.LayoutBinder9;
import app.databinding.card.Layout2Binding;
import app.databinding.card.Layout3Binding;
import app.databinding.card.Layout4Binding;
import app.databinding.card.Layout5Binding;
import app.feature.binding.module.extra.ExtraFeatureBinderMapper;
import app.feature.binding.module.main.MainFeatureBinderMapper;
import app.network.binding.BindingMapper;
import app.library.binding.LibraryBinderMapper;
import app.ui.components.ComponentsBinderMapper;
import app.ui.config.AppDataBinderMapper;
import ui.databinding.GeneratedDataBinderMapper;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_LAYOUT1 = 1;

  private static final int LAYOUT_LAYOUT2 = 2;

  private static final int LAYOUT_LAYOUT3 = 3;

  private static final int LAYOUT_LAYOUT4 = 4;

  private static final int LAYOUT_LAYOUT5 = 5;

  /**
   * Maps each R.layout id to a local constant. The capacity of 5 matches the five entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l5w, LAYOUT_LAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dz6, LAYOUT_LAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zn8, LAYOUT_LAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aab, LAYOUT_LAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gug, LAYOUT_LAYOUT5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId missing from the table yields 0, skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException before any case is tried, even for a handled layout.
      if(tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[] {}, 145));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUT1: {
          // The tag is compared with String.equals on the decoded string, so a tag that is not a
          // String never matches. A mismatch throws IllegalArgumentException, and its message has
          // the actual tag appended.
          if(NativeDecoder.decodeToString(new byte[] {}, 22).equals(tag)) {
            return new LayoutBinder9(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[] {}, 239, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUT2: {
          if(ByteStringDecoder.decode(new byte[] {}, 125).equals(tag)) {
            return new Layout2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[] {}, 122, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUT3: {
          if(NativeDecoder.decodeToString(new byte[] {}, 75).equals(tag)) {
            return new Layout3Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[] {}, 222, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUT4: {
          if(NativeDecoder.decodeToString(new byte[] {}, 40).equals(tag)) {
            return new Layout4Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[] {}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUT5: {
          if(NativeDecoder.decodeToString(new byte[] {}, 227).equals(tag)) {
            return new Layout5Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[] {}, 104, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws here just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[] {}, 37));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and unboxing that null would throw
    // NullPointerException, so the ternary maps it to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // SparseArray.get returns null for any id outside the keys 0 to 5 stored in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localizedLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added, and the list keeps them in the order
    // they are added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new DataBinderMapperImpl());
    result.add(new LibraryBinderMapper());
    result.add(new MainFeatureBinderMapper());
    result.add(new BindingMapper());
    result.add(new ExtraFeatureBinderMapper());
    result.add(new GeneratedDataBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new ComponentsBinderMapper());
    result.add(new CoreBinderMapper());
    result.add(new CoreDataBinderMapper());
    result.add(new CoreExtraBinderMapper());
    return result;
  }

  /**
   * Holds six names keyed 0 to 5, each decoded once when this nested class is first loaded.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, ByteStringDecoder.decode(new byte[] {}, 151));
      sKeys.put(1, NativeDecoder.decodeToString(new byte[] {}, 18));
      sKeys.put(2, NativeDecoder.decodeToString(new byte[] {}, 20));
      sKeys.put(3, NativeDecoder.decodeToString(new byte[] {}, 154));
      sKeys.put(4, ByteStringDecoder.decode(new byte[] {}, 15));
      sKeys.put(5, NativeDecoder.decodeToString(new byte[] {}, 52));
    }

    /**
     * The private constructor blocks instantiation, so only the static sKeys is used.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: the keys are decoded tag strings, and the values are
     * the same five R.layout ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 41), R.layout.l5w);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 90), R.layout.dz6);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 144), R.layout.zn8);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 73), R.layout.aab);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 17), R.layout.gug);
    }

    private InnerLayoutIdLookup() {}
  }
}
