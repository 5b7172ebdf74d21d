/*
 * Maps data-binding layout ids and view tags to binding objects for a single item layout, and
 * lists the other mappers it depends on. A layout id is first translated through layoutIds into an
 * internal constant. A view with that layout whose tag equals the expected decoded value gets an
 * ItemFontBindingImpl. getLayoutId and convertBrIdToString answer reverse lookups from the two
 * nested tables, whose string keys or values come from decoder calls.
 */
package app.font.binding;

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

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.font.binding.item.ItemFontBindingImpl;

public class FontDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ITEMFONT = 1;

  /**
   * Resource layout id to internal constant; SparseIntArray returns 0 for ids it lacks, which
   * getDataBinder treats as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.al9, LAYOUT_ITEMFONT);
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<>(6);

    static {
      brIdNames.put(0, NativeDecoder.decodeToString(new byte[]{},14));
      brIdNames.put(1, Base64Decoder.decode(new byte[]{},25));
      brIdNames.put(2, NativeDecoder.decodeToString(new byte[]{},39));
      brIdNames.put(3, Base64Decoder.decode(new byte[]{},162));
      brIdNames.put(4, Base64Decoder.decode(new byte[]{},246));
      brIdNames.put(5, Base64Decoder.decode(new byte[]{},142));
    }
  }

  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(1);

    static {
      layoutIdMap.put(NativeDecoder.decodeToString(new byte[]{},66), R.layout.al9);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new DataBinderMapperImpl());
    result.add(new app.base.core.CoreBinderMapper());
    result.add(new app.binding4.BindingMapper());
    result.add(new app.binding6.ViewBinderMapper());
    result.add(new app.library.binding.LibraryBinderMapper());
    result.add(new app.config.autosize.AppDataBinderMapper());
    result.add(new app.config4.LayoutDataBinderMapper());
    result.add(new app.core.module.init.InitDataBinderMapper());
    result.add(new app.deeplink.LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutIds reads as 0, so the method skips to returning null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is compared below, so a view without one is reported as an error instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[]{},101));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFONT: {
          if(Base64Decoder.decode(new byte[]{},139).equals(tag)) {
            return new ItemFontBindingImpl(component, view);
          }
          // Any other tag is rejected, with the tag itself appended to the message.
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{},90,new StringBuilder(),tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length ==0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked, and null is returned even when that
    // tag is present.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[]{},207));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 return null from the sparse array.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }
}
