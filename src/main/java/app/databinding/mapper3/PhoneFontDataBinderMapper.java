/*
 * Resolves layout ids to concrete ViewDataBinding classes for this module and lists the mappers of
 * other modules to consult as well. A layout id is first turned into a small code through
 * layoutIdToCode; the root view's tag must then equal an expected string before the matching
 * binding is constructed. Static tables turn tag names into layout ids and binding-resource ids
 * into names. The View[] overload never returns a binding.
 */
package app.databinding.mapper3;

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
import app.binding.base2.BaseBinderMapper;
import app.binding4.BindingMapper;
import app.databinding.core.CoreBinderMapper;
import app.databinding.main.module.mapper.bindings.AboutBindingImpl;
import app.databinding.main.module.mapper.bindings.AdLoaderService;
import app.databinding.main.module.mapper.bindings.AnalyticsLogger;
import app.databinding.main.module.mapper.bindings.PreviewBinding;
import app.databinding.main.module.mapper.bindings.TimeProvider;
import app.binding.settings.SettingsBinderMapper;
import app.library.binding.LibraryBinderMapper;

public class PhoneFontDataBinderMapper extends DataBinderMapper {
  /**
   * Capacity 5 matches the five layouts registered below. An unregistered layout reads as 0 from
   * get, which getDataBinder treats as not handled.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(5);

  static {
    layoutIdToCode.put(R.layout.p29, 1);
    layoutIdToCode.put(R.layout.s2o, 2);
    layoutIdToCode.put(R.layout.o6f, 3);
    layoutIdToCode.put(R.layout.ddk, 4);
    layoutIdToCode.put(R.layout.v_2, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutCode) {
    int id;
    Object tagObject;

    // layoutCode is the layout resource id; get returns 0 for ids not in the table.
    id = layoutIdToCode.get(layoutCode);
    if (id <= 0) {
      // A null result signals that this mapper does not handle the layout.
      return null;
    }
    tagObject = view.getTag();
    // Every case below compares the tag with an expected value, so a root without a tag raises a
    // RuntimeException instead.
    if (tagObject == null) {
      throw new RuntimeException(NativeDecoder.nativeDecode(new byte[] {}, 188));
    }
    switch (id) {

      case  1: {
        // Each case compares the tag with a decoded expected string and throws
        // IllegalArgumentException on a mismatch, with a message that includes the actual tag. For
        // example, a view whose tag belongs to another layout, passed with R.layout.p29, fails
        // here instead of producing a PreviewBinding.
        if (!Base64Decoder.decode(new byte[] {}, 163).equals(tagObject)) {
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[] {}, 166, new StringBuilder(), tagObject));
        }
        return new PreviewBinding(bindingComponent, view);
      }

      case  2: {
        if (!NativeDecoder.nativeDecode(new byte[] {}, 85).equals(tagObject)) {
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[] {}, 79, new StringBuilder(), tagObject));
        }
        return new AnalyticsLogger(bindingComponent, view);
      }

      case  3: {
        if (!Base64Decoder.decode(new byte[] {}, 213).equals(tagObject)) {
          throw new IllegalArgumentException(StringHelpers.formatDecodedObject(new byte[] {}, 207, new StringBuilder(), tagObject));
        }
        return new AdLoaderService(bindingComponent, view);
      }

      case  4: {
        if (!NativeDecoder.nativeDecode(new byte[] {}, 205).equals(tagObject)) {
          throw new IllegalArgumentException(StringHelpers.formatDecodedObject(new byte[] {}, 94, new StringBuilder(), tagObject));
        }
        return new AboutBindingImpl(bindingComponent, view);
      }

      case  5: {
        if (!NativeDecoder.nativeDecode(new byte[] {}, 105).equals(tagObject)) {
          throw new IllegalArgumentException(StringHelpers.formatDecodedObject(new byte[] {}, 120, new StringBuilder(), tagObject));
        }
        return new TimeProvider(bindingComponent, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutCode) {
    int id;
    Object tagObject;

    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    id = layoutIdToCode.get(layoutCode);
    if (id <= 0) {
      return null;
    }
    // Only the first root's tag is checked. A missing tag throws, and any other outcome returns
    // null, so no multi-root binding comes from this mapper.
    tagObject = views[0].getTag();
    if (tagObject == null) {
      throw new RuntimeException(NativeDecoder.nativeDecode(new byte[] {}, 235));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tagName) {
    // A null name maps to 0, the same value returned for unknown names.
    if (tagName == null) {
      return 0;
    }
    Integer tmpCode = LayoutCodeLookup.nameToLayoutId.get(tagName);
    // The null check prevents unboxing a missing key, which would throw NullPointerException; an
    // unknown name returns 0.
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // brIdToName holds only id 0; any other id yields null.
    String tmpCode = BrIdLookup.brIdToName.get(localId);
    return tmpCode;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added. The order of the add calls is the order of the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreBinderMapper());
    result.add(new SettingsBinderMapper());
    result.add(new BaseBinderMapper());
    result.add(new BindingMapper());
    result.add(new LibraryBinderMapper());
    return result;
  }

  public static class LayoutCodeLookup {
    /**
     * Filled once when the class loads; its five keys pair with the five layouts in
     * layoutIdToCode.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(5);

    static {
      nameToLayoutId.put(Base64Decoder.decode(new byte[] {}, 123), R.layout.p29);
      nameToLayoutId.put(Base64Decoder.decode(new byte[] {}, 148), R.layout.s2o);
      nameToLayoutId.put(NativeDecoder.nativeDecode(new byte[] {}, 153), R.layout.o6f);
      nameToLayoutId.put(Base64Decoder.decode(new byte[] {}, 215), R.layout.ddk);
      nameToLayoutId.put(Base64Decoder.decode(new byte[] {}, 84), R.layout.v_2);
    }
  }

  public static class BrIdLookup {
    /**
     * Holds the single id-to-name entry, filled at class load.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      brIdToName.put(0, NativeDecoder.nativeDecode(new byte[] {}, 251));
    }
  }
}
