/*
 * Data-binding mapper for three font layouts. layoutIds turns each R.layout id into a local code
 * from 1 to 3. The single-view getDataBinder switches on that code, checks the root view's tag
 * against one expected value per layout, and builds FontItemBinding, FontRecyclerBinding or
 * ScrollFontBinding. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup. collectDependencies lists the other mappers the framework also consults,
 * and the multi-view overload never builds a binding.
 */
package app.binding.layouts2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.font.binding.layout.FontItemBinding;
import app.font.binding.layout.FontRecyclerBinding;
import app.font.binding.layout.ScrollFontBinding;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local codes must be positive and distinct, because getDataBinder reads 0 as an unmapped
   * layout. The switch uses these constants by name, so their numeric order carries no meaning.
   */
  private static final int LAYOUT_SH8 = 1;

  private static final int LAYOUT_FEB = 3;

  private static final int LAYOUT_FTY = 2;

  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(3);
    layoutIds.put(R.layout.sh8, LAYOUT_SH8);
    layoutIds.put(R.layout.fty, LAYOUT_FTY);
    layoutIds.put(R.layout.feb, LAYOUT_FEB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twelve mappers are added, and the capacity of 13 only presizes the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new DataBinderMapperImpl());
    result.add(new app.binding.core.CoreDataBinderMapper());
    result.add(new app.binding.settings.SettingsBinderMapper());
    result.add(new app.binding.databinding4.AppDataBinderMapper());
    result.add(new app.binding.binding3.BindingMapper());
    result.add(new app.binding.binder.AppDataBinderMapper());
    result.add(new app.binding.stats.AppDataBinderMapper());
    result.add(new app.binding.base2.BaseBinderMapper());
    result.add(new app.binding.binding4.BindingMapper());
    result.add(new app.frame.animation.LayoutDataBinderMapper());
    result.add(new app.library.binder.LibraryBinderMapper());
    result.add(new app.search.binding.SearchBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For R.layout.fty this gives LAYOUT_FTY, which is 2. For any id not put into layoutIds it
    // gives 0, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every mapped layout needs a tag on its root view, so a missing tag throws before the
      // switch.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[] {}, 175));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SH8: {
          // The tag must equal this layout's expected value. Any other tag throws
          // IllegalArgumentException with a message built from that tag.
          if(NativeDecoder.decode(new byte[] {}, 6).equals(tag)) {
            return new FontItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              StringHelpers.buildTagError(new byte[] {}, 10, new StringBuilder(), tag));
        }
        case  LAYOUT_FTY: {
          if(NativeDecoder.decode(new byte[] {}, 50).equals(tag)) {
            return new FontRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              StringHelpers.buildTagError(new byte[] {}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_FEB: {
          if(Base64Decoder.decode(new byte[] {}, 159).equals(tag)) {
            return new ScrollFontBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              StringHelpers.composeTagError(new byte[] {}, 103, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, since every mapped code returns or throws
    // inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it yields null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even a mapped layout with a tag falls through to null here, so none of the three
        // bindings is built from several root views.
        throw new RuntimeException(NativeDecoder.decode(new byte[] {}, 98));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, matching what layoutIds.get returns for an
    // unmapped id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only BR id 0 has a name, so convertBrIdToString returns null for every other id.
      sKeys.put(0, NativeDecoder.decode(new byte[] {}, 221));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each tag entry points to one of the three layout ids that layoutIds maps, which links
      // getLayoutId to the switch in getDataBinder.
      sKeys.put(NativeDecoder.decode(new byte[] {}, 105), R.layout.sh8);
      sKeys.put(NativeDecoder.decode(new byte[] {}, 236), R.layout.fty);
      sKeys.put(NativeDecoder.decode(new byte[] {}, 46), R.layout.feb);
    }
  }
}
