/*
 * Data binding mapper for two layouts. LAYOUT_IDS turns a layout resource id into slot 1 or 2, and
 * getDataBinder checks the root view's tag against an expected string before it builds the
 * matching binding class. It throws when the tag is null or different. getLayoutId maps the other
 * way, from a tag string to a layout id through LayoutMap. collectDependencies returns the other
 * mappers to consult for layouts this one does not handle, and the static lookup tables are filled
 * in static initialisers before any lookup runs.
 */
package app.binding3;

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
import app.core.base.CoreBinderMapper;
import app.font.databinding.FontDetailBindingImpl;
import app.font.databinding.FontListBindingImpl;
import app.binding.base2.BaseBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.library.binding.LibraryBinderMapper;
import app.search.binding.SearchBinderMapper;

public class BindingMapper extends DataBinderMapper {

    /**
     * Layout resource id to slot number; SparseIntArray.get returns 0 for unknown ids, and callers
     * read 0 as "not handled here".
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.jss, 1);
        LAYOUT_IDS.put(R.layout.sfi, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity matches the seven mappers added below.
        ArrayList<DataBinderMapper> deps = new ArrayList<>(7);
        deps.add(new DataBinderMapperImpl());
        deps.add(new CoreBinderMapper());
        deps.add(new SettingsBinderMapper());
        deps.add(new BaseBinderMapper());
        deps.add(new app.core.binding4.BindingMapper());
        deps.add(new LibraryBinderMapper());
        deps.add(new SearchBinderMapper());
        return deps;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has an entry in BR_NAMES, so any other id yields null.
        return BrIdHolder.BR_NAMES.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, which skips the block and falls through to return null.
        int slot = LAYOUT_IDS.get(layoutId);
        if (slot > 0) {
            Object tag = view.getTag();
            // A view with no tag cannot be matched, so this fails with an exception instead of
            // returning null.
            if (tag == null) {
                String message = NativeDecoder.decodeToString(new byte[]{}, 180);
                throw new RuntimeException(message);
            }
            // The view's tag has to match the expected layout tag
            if (slot == 1) {
                String expected = Base64Decoder.decode(new byte[]{}, 74);
                // expected.equals compares against the raw Object tag, so a tag that is not a
                // String never matches and always throws.
                if (!expected.equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    String message = StringHelpers.appendDecodedObject(new byte[]{}, 191, sb, tag);
                    throw new IllegalArgumentException(message);
                }
                return new FontDetailBindingImpl(component, view);
            }
            if (slot == 2) {
                String expected = NativeDecoder.decodeToString(new byte[]{}, 240);
                if (!expected.equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    String message = StringHelpers.appendDecodedObject(new byte[]{}, 227, sb, tag);
                    throw new IllegalArgumentException(message);
                }
                return new FontListBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns early, before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int slot = LAYOUT_IDS.get(layoutId);
        if (slot > 0) {
            // This overload never builds a binding: it either throws on a null first-view tag or
            // returns null.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 61));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer val = LayoutMap.NAME_TO_ID.get(tag);
        // A missing key returns 0 rather than unboxing a null Integer, which would throw
        // NullPointerException.
        return val != null ? val : 0;
    }

    /**
     * Reverse table from a tag string to a layout resource id, read only by getLayoutId.
     */
    public static class LayoutMap {
        public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<>(2);

        static {
            NAME_TO_ID.put(Base64Decoder.decode(new byte[]{}, 113), R.layout.jss);
            NAME_TO_ID.put(Base64Decoder.decode(new byte[]{}, 137), R.layout.sfi);
        }
    }

    /**
     * Table of BR id names with a single entry, at id 0.
     */
    public static class BrIdHolder {
        public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

        static {
            BR_NAMES.put(0, Base64Decoder.decode(new byte[]{}, 140));
        }
    }
}
