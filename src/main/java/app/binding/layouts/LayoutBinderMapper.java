package app.binding.layouts;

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

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.binding.base2.BaseBinderMapper;
import app.binding4.BindingMapper;
import app.core.main.CoreBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.autosize.config.AppDataBinderMapper;
import app.ui.binding2.SecondaryBinderMapper;
import app.feature.settings.font.databinding.AboutBindingImpl;
import app.feature.settings.font.databinding.AdLoaderService;
import app.feature.settings.font.databinding.AnalyticsLogger;
import app.feature.settings.font.databinding.FontItemBinding;
import app.library.mapper.LibraryBinderMapper;

/**
 * Mapper class responsible for handling data binding layouts in the application.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  // Layout indices used for binding to different view types
  private static final int layoutOne = 1;
  private static final int layoutTwo = 2;
  private static final int layoutThree = 3;
  private static final int layoutFour = 4;

  // Map that associates layout resource IDs with their internal keys
  private static final SparseIntArray layoutIdToKey = new SparseIntArray(4);

  static {
    layoutIdToKey.put(R.layout.zd8, layoutOne);
    layoutIdToKey.put(R.layout.cr0, layoutTwo);
    layoutIdToKey.put(R.layout.x5p, layoutThree);
    layoutIdToKey.put(R.layout.i_w, layoutFour);
  }

  /**
   * Collects and returns a list of dependent DataBinderMapper instances.
   * @return List of DataBinderMapper dependencies needed for binding
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreBinderMapper());
    result.add(new SettingsBinderMapper());
    result.add(new BaseBinderMapper());
    result.add(new BindingMapper());
    result.add(new LibraryBinderMapper());
    result.add(new SecondaryBinderMapper());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Converts a binding ID to its string representation.
   * @param localId Local identifier for the binding
   * @return String representation of the binding ID or null if unknown
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = BrIds.brNames.get(localId);
    return tmpBrId;
  }

  /**
   * Creates and returns a ViewDataBinding for the specified layout and view.
   * @param bindingComponent The binding component for data binding
   * @param view The view to be bound
   * @param layoutId The layout resource ID
   * @return ViewDataBinding instance or null if no binding is needed
   * @throws RuntimeException if view tag is null
   * @throws IllegalArgumentException if layout tag is invalid
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdToKey.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        final byte[] encodedData = new byte[]{};
        throw new RuntimeException(Base64Decoder.decode(encodedData, 94));
      }
      switch(localizedLayoutId) {
        case  layoutOne: {
          if (Base64Decoder.decode(new byte[]{}, 245).equals(tag)) {
            return new FontItemBinding(bindingComponent, view);
          }
          final byte[] encodedData = new byte[]{};
          throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(encodedData, 104, new StringBuilder(), tag));
        }
        case  layoutTwo: {
          if (Base64Decoder.decode(new byte[]{}, 30).equals(tag)) {
            return new AnalyticsLogger(bindingComponent, view);
          }
          final byte[] encodedData = new byte[]{};
          throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(encodedData, 225, new StringBuilder(), tag));
        }
        case  layoutThree: {
          if (Base64Decoder.decode(new byte[]{}, 211).equals(tag)) {
            return new AdLoaderService(bindingComponent, view);
          }
          final byte[] encodedData = new byte[]{};
          throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(encodedData, 96, new StringBuilder(), tag));
        }
        case  layoutFour: {
          if (Base64Decoder.decode(new byte[]{}, 31).equals(tag)) {
            return new AboutBindingImpl(bindingComponent, view);
          }
          final byte[] encodedData = new byte[]{};
          throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(encodedData, 198, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  /**
   * Checks the tag of the first view of a multi-view layout.
   * @param bindingComponent The binding component for data binding
   * @param view Array of views to be bound
   * @param layoutId The layout resource ID
   * @return null
   * @throws RuntimeException if view tag is null
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    if (view == null || view.length == 0) {
      return null;
    }
    if (layoutIdToKey.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        final byte[] encodedData = new byte[]{};
        throw new RuntimeException(Base64Decoder.decode(encodedData, 82));
      }
    }
    return null;
  }

  /**
   * Gets the layout ID for a given layout name string.
   * @param _layoutName Name of the layout resource
   * @return The layout resource ID or 0 if not found
   */
  @Override
  public int getLayoutId(String _layoutName) {
    if (_layoutName == null) {
      return 0;
    }
    return LayoutIds.layoutIds.containsKey(_layoutName) ? LayoutIds.layoutIds.get(_layoutName) : 0;
  }

  /**
   * Inner static class to store layout ID mappings.
   */
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put(Base64Decoder.decode(new byte[]{}, 34), R.layout.zd8);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 229), R.layout.cr0);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 99), R.layout.x5p);
      layoutIds.put(NativeDecoder.decodeToString(new byte[]{}, 30), R.layout.i_w);
    }

    private LayoutIds() {}
  }

  /**
   * Inner static class to store binding ID mappings.
   */
  public static class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static{
      final byte[] encodedData = new byte[]{};
      brNames.put(0, Base64Decoder.decode(encodedData, 222));
    }

    private BrIds() {}
  }
}
