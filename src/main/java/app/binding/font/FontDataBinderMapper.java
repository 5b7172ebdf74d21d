/*
 * Resolves two layouts to their generated binding classes and lists nine other mappers for
 * everything else. A layout resource id becomes local id 1 or 2 through layoutIds. The view's tag
 * is then compared with a decoded expected tag, and only a match builds RelativeImageTextBinding
 * or LinearButtonPanelBinding. getLayoutId goes the other way, from a tag to the resource id.
 * convertBrIdToString reads the names stored for ids 0 to 3.
 */
package app.binding.font;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import ui.binding.LinearButtonPanelBinding;
import ui.binding.RelativeImageTextBinding;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.feature.module.binding.base.FeatureBinderMapperA;
import app.feature.module.binding.common.FeatureBinderMapperC;
import app.network.binding.BindingMapper;
import app.library.binding.LibraryBinderMapper;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FontDataBinderMapper extends DataBinderMapper {
  /**
   * These local ids must equal the values put in the static block below, or no switch case in
   * getDataBinder would match.
   */
  private static final int layoutT4fId = 2;
  private static final int layoutEd0Id = 1;
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.ed0, 1);
    layoutIds.put(R.layout.t4f, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of mappers added; the returned list is how lookups for layouts
    // not held here reach the other mappers.
    final List<DataBinderMapper> indirectBinders = new ArrayList<>(9);
    indirectBinders.add(new DataBinderMapperImpl());
    indirectBinders.add(new LibraryBinderMapper());
    indirectBinders.add(new FeatureBinderMapperA());
    indirectBinders.add(new BindingMapper());
    indirectBinders.add(new FeatureBinderMapperC());
    indirectBinders.add(new app.binding.module.common.ModuleDataBinderMapper());
    indirectBinders.add(new app.binding.config.AppDataBinderMapper());
    indirectBinders.add(new app.core.init.reader.AssetFileReader());
    indirectBinders.add(new app.deeplink.LayoutBinderMapper());
    return indirectBinders;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Check if the layoutId exists for FontDataBinderMapper
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example R.layout.t4f yields 2 and goes to the layoutT4fId case; an id not in the table
    // yields 0 and the method returns null.
    if(localizedLayoutId > 0) {
      // Check the tag of the view passed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is an error rather than a null result.
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 74));
      }
      switch(localizedLayoutId) {
        case  layoutEd0Id: {
          if(NativeDecoder.decodeToString(new byte[]{}, 14).equals(tag)) {
            return new RelativeImageTextBinding(component, view);
          }
          // The tag belongs to a known layout but is not the expected one; the message appends the
          // actual tag to a decoded prefix.
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  layoutT4fId: {
          if(Base64Decoder.decode(new byte[]{}, 202).equals(tag)) {
            return new LinearButtonPanelBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 144, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // No multi-view binding is created here: every input returns null, and the only throw is when
    // a known layout's first view has no tag.
    if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0) {
    } else {
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 224));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns the R.layout id for either of the two decoded tags, or 0 for null or any other tag.
    Integer returnValue = FontLayoutIds.layoutIds.get(tag);
    return returnValue == null ? 0 : returnValue;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return FontBrIds.brIdNames.get(localId);
  }

  public static class FontBrIds {
    /**
     * Ids 0 to 3 are stored; convertBrIdToString returns null for any other id.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(4);

    static {
      brIdNames.put(0,
          Base64Decoder.decode(new byte[]{}, 63));
      brIdNames.put(1,
          Base64Decoder.decode(new byte[]{}, 224));
      brIdNames.put(2, NativeDecoder.decodeToString(new byte[]{}, 157));
      brIdNames.put(3,
          Base64Decoder.decode(new byte[]{}, 101));
    }

    private FontBrIds() {}
  }

  public static class FontLayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

    static {
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 1), R.layout.ed0);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 24), R.layout.t4f);
    }

    private FontLayoutIds() {}
  }
}
