/*
 * Maps Android layout resource IDs to data-binding classes for the data binding library. A static
 * SparseIntArray turns each of eighteen layout IDs into a case number from 1 to 18. getDataBinder
 * switches on that number, checks the root view's tag against an expected string, and builds the
 * matching binding. LayoutIdMap maps a tag string back to a layout ID, and BrNameMap maps
 * binding-variable IDs to names. collectDependencies names the other mappers the library consults
 * alongside this one.
 */
package app.constants;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.layout.DialogInputBinding;
import app.ui.layout.PageBinding;
import app.ui.layout.FontPreviewBinding;
import app.ui.layout.FontListBinding;
import app.ui.layout.TimeProvider;
import app.ui.layout.CrashModule;
import app.ui.layout.adBitmap;
import app.ui.layout.TrackerModule;
import app.ui.layout.adHeight;
import app.ui.layout.PathResolver;
import app.ui.layout.adLoaded;
import app.ui.layout.ctaView;
import app.ui.layout.AnalyticsModule;
import app.ui.layout.AdLoaderService;
import app.ui.layout.ConfigManager;
import app.ui.layout.adInfo;
import app.ui.layout.AdImageHandler;
import app.ui.layout.AdTracker;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * Lookups this mapper cannot answer return null or 0 instead of throwing, which leaves those
 * layouts to the mappers listed in collectDependencies.
 */
public class Repository extends DataBinderMapper {

  /**
   * Case numbers must stay positive and distinct, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not handled here".
   */
  private static final int LAYOUT_TYPE_1 = 1;

  private static final int LAYOUT_TYPE_2 = 2;

  private static final int LAYOUT_TYPE_3 = 3;

  private static final int LAYOUT_TYPE_4 = 4;

  private static final int LAYOUT_TYPE_5 = 5;

  private static final int LAYOUT_TYPE_6 = 6;

  private static final int LAYOUT_TYPE_7 = 7;

  private static final int LAYOUT_TYPE_8 = 8;

  private static final int LAYOUT_TYPE_9 = 9;

  private static final int LAYOUT_TYPE_10 = 10;

  private static final int LAYOUT_TYPE_11 = 11;

  private static final int LAYOUT_TYPE_12 = 12;

  private static final int LAYOUT_TYPE_13 = 13;

  private static final int LAYOUT_TYPE_14 = 14;

  private static final int LAYOUT_TYPE_15 = 15;

  private static final int LAYOUT_TYPE_16 = 16;

  private static final int LAYOUT_TYPE_17 = 17;

  private static final int LAYOUT_TYPE_18 = 18;

  /**
   * Keys are R.layout IDs and values are the case numbers above. The initial capacity of 18
   * matches the eighteen entries put in the static block.
   */
  private static final SparseIntArray layoutTypes = new SparseIntArray(18);

  static {
    // Order of the puts does not matter. For example, inflating R.layout.wwo looks up case 1, and
    // that case returns a DialogInputBinding.
    layoutTypes.put(R.layout.wwo, LAYOUT_TYPE_1);
    layoutTypes.put(R.layout.g9f, LAYOUT_TYPE_2);
    layoutTypes.put(R.layout.em, LAYOUT_TYPE_3);
    layoutTypes.put(R.layout.uy1, LAYOUT_TYPE_4);
    layoutTypes.put(R.layout.tsn, LAYOUT_TYPE_5);
    layoutTypes.put(R.layout.r2n, LAYOUT_TYPE_6);
    layoutTypes.put(R.layout.d3p, LAYOUT_TYPE_7);
    layoutTypes.put(R.layout.puz, LAYOUT_TYPE_8);
    layoutTypes.put(R.layout.p_q, LAYOUT_TYPE_9);
    layoutTypes.put(R.layout.id5, LAYOUT_TYPE_10);
    layoutTypes.put(R.layout.hdh, LAYOUT_TYPE_11);
    layoutTypes.put(R.layout.s47, LAYOUT_TYPE_12);
    layoutTypes.put(R.layout.c_t, LAYOUT_TYPE_13);
    layoutTypes.put(R.layout.l94, LAYOUT_TYPE_14);
    layoutTypes.put(R.layout.ieq, LAYOUT_TYPE_15);
    layoutTypes.put(R.layout.yjf, LAYOUT_TYPE_16);
    layoutTypes.put(R.layout.wcm, LAYOUT_TYPE_17);
    layoutTypes.put(R.layout.ke8, LAYOUT_TYPE_18);
  }

  /**
   * Builds a new two-element list on every call: the base-adapters mapper and the autosize mapper.
   * The library consults these alongside this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new app.autosize.config.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layout ID yields 0 here, skips the whole block and ends in the null return at
    // the bottom.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag recorded on the inflated root is what identifies which layout produced this view.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag cannot be matched, so the method fails loudly with
        // a RuntimeException instead of returning null.
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 249));
      }
      // Each case calls equals on the expected string, so a tag that is not a String simply fails
      // the match. On a mismatch, StringHelpers builds the IllegalArgumentException message from a
      // decoded prefix plus the actual tag.
      switch(localizedLayoutId) {
        case  LAYOUT_TYPE_1: {
          if (!NativeDecoder.decodeToString(new byte[]{}, 155).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 34, new StringBuilder(), tag));
          }
          return new DialogInputBinding(component, view);
        }
        case  LAYOUT_TYPE_2: {
          if (!Base64Decoder.decode(new byte[]{}, 216).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 225, new StringBuilder(), tag));
          }
          return new PageBinding(component, view);
        }
        case  LAYOUT_TYPE_3: {
          if (!NativeDecoder.decodeToString(new byte[]{}, 32).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 106, new StringBuilder(), tag));
          }
          return new AdLoaderService(component, view);
        }
        case  LAYOUT_TYPE_4: {
          if (!Base64Decoder.decode(new byte[]{}, 97).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 192, new StringBuilder(), tag));
          }
          return new FontListBinding(component, view);
        }
        case  LAYOUT_TYPE_5: {
          if (!Base64Decoder.decode(new byte[]{}, 179).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 177, new StringBuilder(), tag));
          }
          return new TimeProvider(component, view);
        }
        case  LAYOUT_TYPE_6: {
          if (!Base64Decoder.decode(new byte[]{}, 40).equals(tag)) {
            // This case builds its message with appendDecodedObject instead of
            // appendDecodedObjectTwo. Both helpers receive the same kind of arguments: bytes, an
            // int, a fresh StringBuilder and the tag.
            throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 185, new StringBuilder(), tag));
          }
          return new FontPreviewBinding(component, view);
        }
        case  LAYOUT_TYPE_7: {
          if (!NativeDecoder.decodeToString(new byte[]{}, 142).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 5, new StringBuilder(), tag));
          }
          return new AdTracker(component, view);
        }
        case  LAYOUT_TYPE_8: {
          if (!Base64Decoder.decode(new byte[]{}, 157).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 33, new StringBuilder(), tag));
          }
          return new ConfigManager(component, view);
        }
        case  LAYOUT_TYPE_9: {
          if (!Base64Decoder.decode(new byte[]{}, 237).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 125, new StringBuilder(), tag));
          }
          return new AdImageHandler(component, view);
        }
        case  LAYOUT_TYPE_10: {
          if (!NativeDecoder.decodeToString(new byte[]{}, 126).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 37, new StringBuilder(), tag));
          }
          return new CrashModule(component, view);
        }
        case  LAYOUT_TYPE_11: {
          if (!Base64Decoder.decode(new byte[]{}, 170).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 31, new StringBuilder(), tag));
          }
          return new PathResolver(component, view);
        }
        case  LAYOUT_TYPE_12: {
          if (!Base64Decoder.decode(new byte[]{}, 232).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 186, new StringBuilder(), tag));
          }
          return new ctaView(component, view);
        }
        case  LAYOUT_TYPE_13: {
          if (!Base64Decoder.decode(new byte[]{}, 179).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 230, new StringBuilder(), tag));
          }
          return new AnalyticsModule(component, view);
        }
        case  LAYOUT_TYPE_14: {
          if (!NativeDecoder.decodeToString(new byte[]{}, 212).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 85, new StringBuilder(), tag));
          }
          return new adBitmap(component, view);
        }
        case  LAYOUT_TYPE_15: {
          if (!Base64Decoder.decode(new byte[]{}, 98).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 245, new StringBuilder(), tag));
          }
          return new TrackerModule(component, view);
        }
        case  LAYOUT_TYPE_16: {
          if (!Base64Decoder.decode(new byte[]{}, 107).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 208, new StringBuilder(), tag));
          }
          return new adLoaded(component, view);
        }
        case  LAYOUT_TYPE_17: {
          if (!Base64Decoder.decode(new byte[]{}, 129).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 142, new StringBuilder(), tag));
          }
          return new adHeight(component, view);
        }
        case  LAYOUT_TYPE_18: {
          if (!Base64Decoder.decode(new byte[]{}, 194).equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 202, new StringBuilder(), tag));
          }
          return new adInfo(component, view);
        }
      }
    }
    // Every case returns or throws, and the table holds only the values 1 to 18. So only layout
    // IDs with no entry reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array first keeps views[0] below from throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. No case here builds a binding from several roots,
      // so once the tag is present the method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 212));
      }
    }
    return null;
  }

  /**
   * Both a null tag and an unknown tag give 0, the same "not found" value that layoutTypes uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The ternary avoids a NullPointerException that would come from unboxing a missing entry into
    // an int.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key that was not put. Only key 0 is registered, so
    // every other ID gives null.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Holds the reverse of layoutTypes, from tag string to layout resource ID. Its keys are decoded
   * once, when the nested class is first loaded. If two keys decode to the same string, the later
   * put replaces the earlier one.
   */
  public static class LayoutIdMap {

    /**
     * HashMap(18) rounds its table up to 32 buckets with a 0.75 threshold of 24, so the eighteen
     * entries fit without a rehash.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(18);

    static {
      // Each value here is one of the layout IDs that layoutTypes maps to a case number, so a tag
      // found here leads to a layout getDataBinder handles.
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 160), R.layout.wwo);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 98), R.layout.g9f);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 17), R.layout.em);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 11), R.layout.uy1);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 112), R.layout.tsn);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 127), R.layout.r2n);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 144), R.layout.d3p);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 147), R.layout.puz);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 104), R.layout.p_q);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 140), R.layout.id5);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 145), R.layout.hdh);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 197), R.layout.s47);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 47), R.layout.c_t);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 14), R.layout.l94);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 182), R.layout.ieq);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 135), R.layout.yjf);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 63), R.layout.wcm);
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 137), R.layout.ke8);
    }

    /**
     * The private constructor leaves static access as the only use of this class.
     */
    private LayoutIdMap() {}
  }

  public static class BrNameMap {

    /**
     * The capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // The name is decoded once, during class initialization, and then returned by reference from
      // convertBrIdToString.
      brNames.put(0, Base64Decoder.decode(new byte[]{}, 111));
    }

    /**
     * As with LayoutIdMap, the private constructor keeps this a static-only holder.
     */
    private BrNameMap() {}
  }
}
