/*
 * Connects the data-binding framework to the o2b layout. Layout ids, layout tag names and
 * binding-variable ids are looked up in small static tables. A view whose tag matches the expected
 * value gets a LayoutO2bBindingImpl. Layouts outside these tables yield null or 0, which leaves
 * them to other mappers, such as those listed in collectDependencies.
 */
package app.frame.animation;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.frame.animation.binding.LayoutO2bBindingImpl;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import com.nativedecode.NativeDecoder.StringDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(1);

    static {
        layoutIds.put(R.layout.o2b, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that was never put, so any layout other than o2b
        // falls through to the null return below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view without a tag cannot be matched against the expected layout tag, so this
            // fails here instead of returning null.
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 23));
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only an exact tag match builds the binding. Any other tag throws, and the
                    // tag is appended to the message so the mismatch shows.
                    if (Base64Decoder.decode(new byte[]{}, 171).equals(tag)) {
                        return new LayoutO2bBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 101, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // Guards against a missing or empty array before views[0] is read. After the tag check,
        // every path returns null, even for o2b.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null)
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 183));
            switch (localizedLayoutId) {
                case 1: {
                    break;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unregistered tags both map to 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        // The ternary keeps a missing entry from being unboxed from a null Integer.
        Integer tmpVal = LayoutIdMap.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so SparseArray.get returns null for every other id.
        String tmpVal = BrIdNames.names.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.core.CoreBinderMapper());
        result.add(new app.binding.settings.SettingsBinderMapper());
        result.add(new app.binding.base2.BaseBinderMapper());
        result.add(new app.binding4.BindingMapper());
        result.add(new app.library.core.LibraryBinderMapper());
        result.add(new app.search.core.SearchBinderMapper());
        return result;
    }

    /**
     * Nested holder, so the name table is filled when the class is first used.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, StringDecoder.decode(new byte[]{}, 247));
        }
    }

    /**
     * Nested holder mapping a single layout tag name to R.layout.o2b, filled on first use.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(1);

        static {
            layoutNames.put(
                    StringDecoder.decode(new byte[]{}, 76),
                    R.layout.o2b);
        }
    }
}
