/*
 * Top-level mapper that binds no layouts itself and mainly gathers eleven other mappers, the font
 * and core mappers among them, through collectDependencies. Its private layout table gets no
 * entries, so both getDataBinder overloads return null for every id and binding creation is left
 * to the gathered mappers. getLayoutId reads MainLayoutIds, which starts empty.
 * convertBrIdToString reads the four names stored in MainBrIds.
 */
package app.binding.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.font.FontDataBinderMapper;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.feature.module.binding.base.FeatureBinderMapperA;
import app.feature.module.binding.common.FeatureBinderMapperC;
import app.network.binding.BindingMapper;
import app.library.binding.LibraryBinderMapper;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainDataBinderMapper extends DataBinderMapper {
  private static final SparseIntArray brIdFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the mappers added below; FontDataBinderMapper and CoreDataBinderMapper
    // also list DataBinderMapperImpl, so that class appears more than once across the lists.
    final List<DataBinderMapper> indirectBinders = new ArrayList<>(11);
    indirectBinders.add(new DataBinderMapperImpl());
    indirectBinders.add(new LibraryBinderMapper());
    indirectBinders.add(new FeatureBinderMapperA());
    indirectBinders.add(new BindingMapper());
    indirectBinders.add(new FeatureBinderMapperC());
    indirectBinders.add(new app.binding.config.AppDataBinderMapper());
    indirectBinders.add(new FontDataBinderMapper());
    indirectBinders.add(new app.binding.core.CoreDataBinderMapper());
    indirectBinders.add(new app.core.init.reader.AssetFileReader());
    indirectBinders.add(new app.core.init.binding.InitDataBinderMapper());
    indirectBinders.add(new app.deeplink.LayoutBinderMapper());
    return indirectBinders;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = brIdFlags.get(layoutId);
    // brIdFlags has no entries, so get returns 0, this check is not passed, and the method returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 106));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Null or empty arrays and unknown ids fall into the empty branch; the other branch only
    // checks the first view's tag, and both end in null.
    if(view == null || view.length == 0 || brIdFlags.get(layoutId) <= 0) {
    } else {
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 10));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer returnValue = MainLayoutIds.layoutIds.get(tag);
    // Null and unmatched tags both give 0, meaning no layout for the tag.
    return returnValue == null ? 0 : returnValue;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = MainBrIds.brIdNames.get(localId);
    return localizedName;
  }

  public static class MainBrIds {
    /**
     * Holds ids 0 to 3; convertBrIdToString returns null for any other id.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(4);

    static {
      brIdNames.put(0, NativeDecoder.decodeToString(new byte[]{}, 158));
      brIdNames.put(1,
          Base64Decoder.decode(new byte[]{}, 109));
      brIdNames.put(2, NativeDecoder.decodeToString(new byte[]{}, 55));
      brIdNames.put(3,
          Base64Decoder.decode(new byte[]{},
              236));
    }

    private MainBrIds() {}
  }

  public static class MainLayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    private MainLayoutIds() {}
  }
}
