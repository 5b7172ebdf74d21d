/*
 * Maps two loading-screen layouts to their generated bindings and lists the other binder mappers
 * this module depends on. getDataBinder turns a layout resource id into a local code through
 * layoutIds. It then checks the root view's tag against an expected decoded string before building
 * LoadingPanelBindingImpl or LoadingPageBindingImpl. getLayoutId and convertBrIdToString answer
 * reverse lookups from the static LayoutIdMap and BrIdMap tables, which are filled once when each
 * nested class initializes.
 */
package app.binding.loading.mapper;

import com.nativedecode.NativeDecoder;

public class ViewBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout not handled here.
   */
  private static final int LAYOUT_LOADINGPANEL = 1;

  private static final int LAYOUT_LOADINGPAGE = 2;

  /**
   * Keys are layout resource ids and values are the local codes above; capacity 2 matches the two
   * entries put below.
   */
  private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(2);

  static {
    layoutIds.put(com.yzs.phonefont.R.layout.vrs, LAYOUT_LOADINGPANEL);
    layoutIds.put(com.yzs.phonefont.R.layout.pn1, LAYOUT_LOADINGPAGE);
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 37 equals the number of mappers added below, so the list never has to grow.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(37);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.core.binding.CoreBinderMapper());
    result.add(new app.binding.settings.SettingsBinderMapper());
    result.add(new app.core.layout.LayoutBinderMapper());
    result.add(new app.databinding.mapper3.PhoneFontDataBinderMapper());
    result.add(new app.databinding2.DataBindingMapper());
    result.add(new app.core.font.ui.AppDataBinderMapper());
    result.add(new app.binding.main2.MainBinderMapper());
    result.add(new app.core.view.LayoutBinderMapper());
    result.add(new app.binding.base2.BaseBinderMapper());
    result.add(new app.font.binding.mapper.FontBinderMapper());
    result.add(new app.core.widget.BindingMapper());
    result.add(new app.core.home.BindingMapper());
    result.add(new app.font.view.ViewBinderMapper());
    result.add(new app.font.data.FontDataBinderMapper());
    result.add(new app.library.mapper.LibraryBinderMapper());
    result.add(new app.search.binding.SearchBinderMapper());
    result.add(new app.web.page.core.BindingMapper());
    result.add(new app.web.page.fragment.WebBinderMapper());
    result.add(new app.layout.binding.LayoutBinderMapper());
    result.add(new app.network.feature.module.main.FeatureBinderMapper());
    result.add(new app.network.feature.module.binding.BindingMapper());
    result.add(new app.network.feature.module.detail.FeatureDetailBinderMapper());
    result.add(new app.databinding.mapper4.BinderMapper());
    result.add(new app.databinding.mapper.layouts.LayoutBinderMapper());
    result.add(new app.ui.binding2.SecondaryBinderMapper());
    result.add(new app.binding.autosize.AppDataBinderMapper());
    result.add(new app.binding.font.FontDataBinderMapper());
    result.add(new app.binding.module.ModuleBinderMapper());
    result.add(new app.binding.layouts.common.LayoutBinderMapper());
    result.add(new app.binding.appdata.mapper.AppDataBinderMapper());
    result.add(new app.binding.core.CoreDataBinderMapper());
    result.add(new app.binding.layout.LayoutBinderMapper());
    result.add(new app.config4.LayoutDataBinderMapper());
    result.add(new app.binding.main.MainDataBinderMapper());
    result.add(new app.deeplink.core.init.AssetFileReader());
    result.add(new app.deeplink.core.handler.LayoutBinderMapper());
    return result;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // Example: a layoutId that was never put in layoutIds yields 0, skips the whole block and ends
    // at return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched against the expected layout tag, so this
      // throws a RuntimeException instead of building a binding.
      if(tag == null) {
        String message =
        
        com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[]{}, 138)
        ;
        throw new java.lang.RuntimeException(message);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOADINGPANEL: {
          // The tag must equal the decoded expected string exactly; on a mismatch the
          // IllegalArgumentException message has the actual tag appended to it.
          if(! NativeDecoder.decodeToString(new byte[]{}, 88).equals(tag)) {
          	String message =

            	app.codec.helpers.StringHelpers.appendDecodedObjectTwo(new byte[]{}, 25, new StringBuilder(), tag)

            	;
            throw new java.lang.IllegalArgumentException(message);
          }
          // Reached only after the tag check passes; the binding's constructor then locates the
          // child views itself.
          return new app.binding.loading.mapper.layout.LoadingPanelBindingImpl(component, view);
        }
        case  LAYOUT_LOADINGPAGE: {
          if(! NativeDecoder.decodeToString(new byte[]{}, 182).equals(tag)) {
          	String message =

            	app.codec.helpers.StringHelpers.appendDecodedObjectTwo(new byte[]{}, 112, new StringBuilder(), tag)

            	;
            throw new java.lang.IllegalArgumentException(message);
          }
          return new app.binding.loading.mapper.layout.LoadingPageBindingImpl(component, view);
        }
      }
    }
    // Returning null tells the caller that this mapper does not handle layoutId.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
    	return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; when it is present, or when the layout is not in
      // layoutIds, the method falls through to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 74));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup; an unknown name also gives 0 through the null
    // check on tmpVal.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, so callers receive null for unknown
    // ids.
    String tmpVal = BrIdMap.brIdToName.get(localId);
    return tmpVal;
  }

  public static class BrIdMap {
    /**
     * Keys 0 through 5 each map to a decoded name; the capacity of 6 matches the six entries put
     * below.
     */
    public static final android.util.SparseArray<java.lang.String> brIdToName = new android.util.SparseArray<java.lang.String>(6);

    static {
      brIdToName.put(0, NativeDecoder.decodeToString(new byte[]{}, 36));
      brIdToName.put(1, NativeDecoder.decodeToString(new byte[]{}, 121));
      brIdToName.put(2, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[]{}, 236));
      brIdToName.put(3, NativeDecoder.decodeToString(new byte[]{}, 39));
      brIdToName.put(4, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[]{}, 189));
      brIdToName.put(5, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[]{}, 92));
    }

    private BrIdMap() {}
  }

  public static class LayoutIdMap {
    /**
     * Reverse of layoutIds by name: each decoded layout name maps to a resource id that
     * getDataBinder accepts.
     */
    public static final java.util.HashMap<java.lang.String, java.lang.Integer> layoutNameToId = new java.util.HashMap<java.lang.String, java.lang.Integer>(2);

    static {
      layoutNameToId.put(NativeDecoder.decodeToString(new byte[]{}, 122), com.yzs.phonefont.R.layout.vrs);
      layoutNameToId.put(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[]{}, 137), com.yzs.phonefont.R.layout.pn1);
    }

    private LayoutIdMap() {}
  }
}
