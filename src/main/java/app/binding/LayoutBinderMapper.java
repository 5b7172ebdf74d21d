/*
 * Maps the single layout R.layout.lof to its generated binding and lists the other mappers the
 * data binding framework should also consult. getDataBinder looks the layout id up in LAYOUT_IDS,
 * and a positive local index requires a non-null root tag that matches an expected string before
 * LofBindingImpl is built. getLayoutId resolves a tag string through LayoutIdMap, and
 * convertBrIdToString resolves variable ids through BrIdNames. All three tables are filled in
 * static initializers, so they are ready before any method runs.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.binding.settings.SettingsBinderMapper;
import app.binding4.BindingMapper;
import app.binding.layout.LofBindingImpl;

/**
 * layout 数据绑定映射器
 */
public class LayoutBinderMapper extends DataBinderMapper {
    
    /**
     * Maps framework layout ids to a local index starting at 1; SparseIntArray.get returns 0 for a
     * missing key, which the getDataBinder methods read as a layout this mapper does not handle.
     */
    public final static SparseIntArray LAYOUT_IDS = new SparseIntArray(1);
    
    static {
        LAYOUT_IDS.put(R.layout.lof, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five dependency mappers added below, whose layouts the
        // framework can then also resolve.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.base.CoreBinderMapper());
        result.add(new SettingsBinderMapper());
        result.add(new BindingMapper());
        result.add(new app.library.base.LibraryBinderMapper());
        return result;
    }
    
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry.
        return BrIdNames.BR_NAMES.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout needs its tagged root view, so a missing tag throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException(
                    Base64Decoder.decode(new byte[]{}, 198)
                );
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only an exact tag match builds the binding; any other tag throws, with the
                    // tag appended to the message.
                    if ((NativeDecoder.decodeToString(new byte[]{}, 44)).equals(tag)) {
                        return new LofBindingImpl(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(
                        StringHelpers.decodeAndAppend(new byte[]{}, 68, builder, tag)
                    );
                }
            }
        }
        // Returning null tells the caller this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return early, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // For a known layout, a null tag on the first view throws; otherwise null is returned,
        // because no multi-view binding is built here.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 166)
                );
            }
        }
        return null;
    }
    
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.LAYOUT_NAME_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    
    /**
     * layout Name 和 ID 的映射
     */
    public static class LayoutIdMap {
        /**
         * Keyed by the layout's tag string, with R.layout.lof as the value.
         */
        public static final HashMap<String, Integer> LAYOUT_NAME_IDS = new HashMap<String, Integer>(1);
        static {
            LAYOUT_NAME_IDS.put(NativeDecoder.decodeToString(new byte[]{}, 3), R.layout.lof);
        }
    }
    
    /**
     * 取值id 和 name 的映射
     */
    public static class BrIdNames {
        public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);
        static {
            // Variable id 0 is the only entry.
            BR_NAMES.put(0, 
                Base64Decoder.decode(new byte[]{}, 2)
            );
        }
    }
}
