/*
 * Data binding mapper that builds no bindings itself: both getDataBinder overloads only run a tag
 * check and then return null. collectDependencies passes lookups on to the library's base-adapters
 * mapper. getLayoutId and convertBrIdToString read the static LayoutIds and BrIds tables.
 */
package app.binding6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class ViewBinderMapper extends DataBinderMapper {
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * SparseIntArray.get returns 0 for absent keys, so a layout id needs a tag only if it is stored
   * here with a positive value.
   */
  public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  public ViewBinderMapper() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Throws only when the layout needs a tag and the view has none; otherwise the null result
    // means this mapper has no binding for the view.
    if (requiredTagIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 112));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // An unknown tag gives 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id that BrIds does not hold; only id 0 is filled in.
    String tmpVal = BrIds.brIdStrings.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur.
    if (views == null || views.length == 0) {
      return null;
    }
    if (requiredTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 252));
    }
    return null;
  }

  public static class BrIds {
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(1);
    static {
      brIdStrings.put(0, Base64Decoder.decode(new byte[]{}, 216));
    }
  }
}
