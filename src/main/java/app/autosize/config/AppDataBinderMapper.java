/*
 * Binds five layout resources to their generated data-binding classes for the Android data binding
 * framework. LAYOUT_TYPES turns a layout id into a case number from 1 to 5. getDataBinder checks
 * the root view's tag against the string expected for that layout, then builds the matching
 * binding. LayoutIdMap answers the reverse lookup from a tag to a layout id. BrIdNames supplies
 * the only binding-id name this mapper knows, and collectDependencies hands every other layout to
 * the base adapters' mapper.
 */
package app.autosize.config;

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

import app.autosize.config.databinding.Js4BindingImpl;
import app.autosize.config.databinding.L28BindingImpl;
import app.autosize.config.databinding.RdsBindingImpl;
import app.autosize.config.databinding.St1BindingImpl;
import app.autosize.config.databinding.Ub5BindingImpl;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class AppDataBinderMapper extends DataBinderMapper {
    private static final int VIEW_TYPE_1 = 1, VIEW_TYPE_2 = 2, VIEW_TYPE_3 = 3, VIEW_TYPE_4 = 4, VIEW_TYPE_5 = 5;
    /**
     * Keys are layout resource ids and values are 1 to 5. SparseIntArray.get returns 0 for a
     * missing key, so 0 is never used as a case and callers test view_type > 0.
     */
    private static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(5);

    static {
        LAYOUT_TYPES.put(R.layout.l28, VIEW_TYPE_1);
        LAYOUT_TYPES.put(R.layout.rds, VIEW_TYPE_2);
        LAYOUT_TYPES.put(R.layout.st1, VIEW_TYPE_3);
        LAYOUT_TYPES.put(R.layout.js4, VIEW_TYPE_4);
        LAYOUT_TYPES.put(R.layout.ub5, VIEW_TYPE_5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the only key registered in BrIdNames, so SparseArray.get yields null for any
        // other id.
        return BrIdNames.BR_NAMES.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layoutId yields 0 here, which skips the block and falls through to
        // return null.
        int view_type = LAYOUT_TYPES.get(layoutId);
        if (view_type > 0) {
            // A view with no tag cannot be matched to its layout variant, so it fails fast with an
            // exception instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 239));
            }
            switch (view_type) {
                case VIEW_TYPE_1:
                    // Each case compares the tag with the one string expected for its layout. Any
                    // other tag is rejected, with the tag included in the message, before the
                    // binding is constructed.
                    if (!Base64Decoder.decode(new byte[]{}, 179).equals(tag)) {
                        throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 252, new StringBuilder(), tag));
                    }
                    return new L28BindingImpl(component, view);
                case VIEW_TYPE_2:
                    if (!Base64Decoder.decode(new byte[]{}, 24).equals(tag)) {
                        throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 39, new StringBuilder(), tag));
                    }
                    return new RdsBindingImpl(component, view);
                case VIEW_TYPE_3:
                    if (!NativeDecoder.decodeToString(new byte[]{}, 4).equals(tag)) {
                        throw new IllegalArgumentException(StringHelpers.buildDecodedObjectMessage(new byte[]{}, 61, new StringBuilder(), tag));
                    }
                    return new St1BindingImpl(component, view);
                case VIEW_TYPE_4:
                    if (!NativeDecoder.decodeToString(new byte[]{}, 227).equals(tag)) {
                        throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 189, new StringBuilder(), tag));
                    }
                    return new Js4BindingImpl(component, view);
                case VIEW_TYPE_5:
                    if (!NativeDecoder.decodeToString(new byte[]{}, 131).equals(tag)) {
                        throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 235, new StringBuilder(), tag));
                    }
                    return new Ub5BindingImpl(component, view);
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always in
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        int view_type = LAYOUT_TYPES.get(layoutId);
        if (view_type > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 178));
            }
        }
        // For a registered layout, the only effect of this overload is the null-tag check; every
        // path here ends in null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer layoutId = LayoutIdMap.LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Each of the five layouts is keyed by a string decoded when the class initialises. A repeated
     * key would overwrite the earlier layout and make it unreachable from getLayoutId.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(5);

        private LayoutIdMap() {
        }

        static {
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 47), R.layout.l28);
            LAYOUT_IDS.put(NativeDecoder.decodeToString(new byte[]{}, 111), R.layout.rds);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 185), R.layout.st1);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 35), R.layout.js4);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 88), R.layout.ub5);
        }
    }

    /**
     * Holds the single name that convertBrIdToString returns, for id 0.
     */
    public static class BrIdNames {
        public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

        private BrIdNames() {
        }

        static {
            BR_NAMES.put(0, NativeDecoder.decodeToString(new byte[]{}, 46));
        }
    }
}
