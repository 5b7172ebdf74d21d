/*
 * Maps layout ids and binding-variable ids to names for one module, and hands other lookups to the
 * base adapters mapper returned from collectDependencies. Its layout table brIdFlags gets no
 * entries in this class, so both getDataBinder overloads return null for every id. getLayoutId
 * reads CoreLayoutIds, which starts empty. convertBrIdToString has one stored name, for id 0.
 */
package app.binding.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoreDataBinderMapper extends DataBinderMapper {
  /**
   * Keyed by layout id, with a positive local id as value; SparseIntArray.get returns 0 for an
   * absent key, which the binder methods treat as a layout this mapper does not handle.
   */
  private static final SparseIntArray brIdFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list on each call, sized for its single entry.
    final List<DataBinderMapper> indirectBinders = new ArrayList<>(1);
    indirectBinders.add(new DataBinderMapperImpl());
    return indirectBinders;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = brIdFlags.get(layoutId);
    // No entries are put in the table, so this branch is not entered and the method falls through
    // to null, leaving the layout to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 210));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The empty then-branch covers null or empty arrays and unknown ids; a known id would only
    // check the first view's tag and still return null.
    if(view == null || view.length == 0 || brIdFlags.get(layoutId) <= 0) {
    } else {
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 227));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer returnValue = CoreLayoutIds.layoutIds.get(tag);
    // Null and unmatched tags both give 0, the value meaning no layout.
    return returnValue == null ? 0 : returnValue;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, the only key stored in CoreBrIds.
    String localizedName = CoreBrIds.brIdNames.get(localId);
    return localizedName;
  }

  public static class CoreBrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      brIdNames.put(0,
          Base64Decoder.decode(new byte[]{}, 105));
    }

    private CoreBrIds() {}
  }

  public static class CoreLayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    private CoreLayoutIds() {}
  }
}
