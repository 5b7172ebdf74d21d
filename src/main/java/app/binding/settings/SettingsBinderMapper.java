/*
 * Maps three layouts (tjr, u1z and p16) to their bindings. getLayoutId resolves a tag string
 * through SettingsLayoutIdMap, and layoutIds turns each layout id into local index 1 to 3.
 * getDataBinder switches on that index and builds FrameLayoutBinding, WebContentBinding or
 * MainContentBinding once the view's tag matches the decoded string for that case.
 * collectDependencies names four further mappers, and MainBinderMapper lists this class among its
 * own. Misses give null or 0, while a mapped view with a missing or mismatched tag throws.
 */
package app.binding.settings;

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

import app.binding4.BindingMapper;
import app.binding.core.CoreDataBinderMapper;
import app.databinding.FrameLayoutBinding;
import app.databinding.MainContentBinding;
import app.databinding.WebContentBinding;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.ui.binding.UiBinderMapper;

public class SettingsBinderMapper extends DataBinderMapper {
  public static class SettingsBrIdNames {
    public static final SparseArray<String> names = new SparseArray<>(1);
    static {
      // Holds a single BR name at id 0; convertBrIdToString returns null for any other id.
      names.put(0,
          Base64Decoder.decode(new byte[]{}, 9));
    }
  }

  public static class SettingsLayoutIdMap {
    /**
     * Keys are decoded when the class loads. Each key maps to one of the same three layouts that
     * layoutIds lists, so getLayoutId and getDataBinder work on one set.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<>(3);
    static {
      idByName.put(Base64Decoder.decode(new byte[]{}, 119), R.layout.tjr);
      idByName.put(NativeDecoder.decodeToString(new byte[]{}, 55), R.layout.u1z);
      idByName.put(NativeDecoder.decodeToString(new byte[]{}, 136), R.layout.p16);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This is MainBinderMapper's dependency list without this class, leaving four entries.
    List<DataBinderMapper> result = new ArrayList<>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new UiBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String s = SettingsBrIdNames.names.get(localId);
    return s;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                       int layoutId) {
    // For example, R.layout.u1z gives 2 and selects the WebContentBinding case, while an
    // unregistered layout gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 231));
      }
      switch(localizedLayoutId) {
        case(1) : {
          if((Base64Decoder.decode(new byte[]{}, 84)).equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          // Each case accepts exactly one tag; a registered layout that carries another tag throws
          // rather than falling through to a different binding.
          throw new IllegalArgumentException(StringHelpers.appendDecodedTag(new byte[]{}, 164, new StringBuilder(), tag));
        }
        case(2) : {
          if((NativeDecoder.decodeToString(new byte[]{}, 156)).equals(tag)) {
            return new WebContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.appendDecodedTag(new byte[]{}, 221, new StringBuilder(), tag));
        }
        case(3) : {
          if(
              (Base64Decoder.decode(new byte[]{}, 32)).equals(tag)
          ) {
            return new MainContentBinding(component, view);
          }
          // This case builds its message with appendDecodedObject, where the other two cases use
          // appendDecodedTag.
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 67, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  /**
   * Indices 1 to 3 must stay in step with the switch cases in getDataBinder, because 0 is what
   * SparseIntArray returns for a miss.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.tjr, 1);
    layoutIds.put(R.layout.u1z, 2);
    layoutIds.put(R.layout.p16, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId <= 0)    {
      return null;
    }
    // Whether or not the first view has a tag, multi-view requests get no binding from this
    // mapper.
    if(views[0].getTag() == null) {
      throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 119));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null)    {
      return 0;
    }
    Integer tmpVal = SettingsLayoutIdMap.idByName.get(tag);
    int result;
    // An unregistered tag yields 0, matching the value layoutIds.get gives for an unknown layout.
    result = tmpVal != null ? tmpVal : 0;
    return result;
  }
}
