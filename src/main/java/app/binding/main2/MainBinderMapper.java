/*
 * Routes data-binding requests for layout l3r. getLayoutId turns a tag string into a layout id
 * through MainLayoutIdMap, and getDataBinder turns that layout id into local index 1 through
 * layoutIds. It builds a DetailBindingImpl only when the view's tag equals the expected decoded
 * string. collectDependencies names five more mappers for the library to consult. Misses return
 * null or 0, while a mapped view that has no tag or a different tag throws.
 */
package app.binding.main2;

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
import app.binding.main.detail.DetailBindingImpl;
import app.binding.settings.SettingsBinderMapper;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.ui.binding.UiBinderMapper;

public class MainBinderMapper extends DataBinderMapper {
  public static class MainBrIdNames {
    /**
     * Holds one name at BR id 0, decoded once when the class loads; any other id converts to null.
     */
    public static final SparseArray<String> names = new SparseArray<>(1);
    static {
      names.put(0, NativeDecoder.decodeToString(new byte[]{}, 220));
    }
  }

  public static class MainLayoutIdMap {
    public static final HashMap<String, Integer> idByName = new HashMap<>(1);
    static {
      idByName.put(Base64Decoder.decode(new byte[]{}, 49), R.layout.l3r);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new SettingsBinderMapper());
    result.add(new BindingMapper());
    result.add(new UiBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String s = MainBrIdNames.names.get(localId);
    return s;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                       int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids, so any layout other than l3r skips the block
    // and gets null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A mapped layout whose root carries no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 19));
      }
      switch(localizedLayoutId) {
        case(1) : {
          if((Base64Decoder.decode(new byte[]{}, 64)).equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          // The exception message is built by StringHelpers from the tag that did not match.
          throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 1, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.l3r, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
    // Only these guards run: even for l3r with a tagged first view, the method ends by returning
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId <= 0)    {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 177));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null)    {
      return 0;
    }
    Integer tmpVal = MainLayoutIdMap.idByName.get(tag);
    int result;
    // An unknown tag yields 0, the same value layoutIds.get gives for an unregistered layout.
    result = tmpVal != null ? tmpVal : 0;
    return result;
  }
}
