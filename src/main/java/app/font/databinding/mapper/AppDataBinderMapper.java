/*
 * Resolves a layout resource id and a view to a binding object. getDataBinder looks the id up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local index from 1 to 4, checks the view's tag against one
 * expected value, and either constructs the matching binding or throws. getLayoutId and
 * convertBrIdToString map the other way, from a tag to a layout id and from a BR id to a name,
 * through the two nested tables. collectDependencies lists further mappers that the data binding
 * framework can also consult.
 */
package app.font.databinding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.font.binding.mapper.databinding.AboutBindingImpl;
import app.font.binding.mapper.databinding.AdLoaderService;
import app.font.binding.mapper.databinding.AnalyticsLogger;
import app.font.binding.mapper.databinding.ListItemBindingImpl;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
     * getDataBinder treats 0 as a layout it does not handle.
     */
    final static int LAYOUT_ITEM = 1;
    final static int LAYOUT_LISTITEM = 2;
    final static int LAYOUT_LOGGER = 3;
    final static int LAYOUT_SERVICE = 4;

    // Maps layout resource ids to the local binding index
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yzs.phonefont.R.layout.jdt, LAYOUT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yzs.phonefont.R.layout.ie, LAYOUT_LISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yzs.phonefont.R.layout.eui, LAYOUT_LOGGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yzs.phonefont.R.layout.clm, LAYOUT_SERVICE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table yields 0, so the method skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose view has no tag counts as an error rather than a miss, so the
            // method throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 206));
            }
            // Each case compares the tag with one decoded value. A match builds that layout's
            // binding; any other tag throws IllegalArgumentException, with a message built from
            // the tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ITEM: {
                    if(Base64Decoder.decode(new byte[]{}, 131).equals(tag)) {
                        return new AboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.formatWithTag(new byte[]{}, 80, new StringBuilder(), tag));
                }
                case  LAYOUT_LISTITEM: {
                    if(NativeDecoder.decode(new byte[]{}, 251).equals(tag)) {
                        return new ListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendWithTag(new byte[]{}, 25, new StringBuilder(), tag));
                }
                case  LAYOUT_LOGGER: {
                    if(Base64Decoder.decode(new byte[]{}, 60).equals(tag)) {
                        return new AnalyticsLogger(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.formatWithTag(new byte[]{}, 64, new StringBuilder(), tag));
                }
                case  LAYOUT_SERVICE: {
                    if(Base64Decoder.decode(new byte[]{}, 117).equals(tag)) {
                        return new AdLoaderService(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.formatWithTag(new byte[]{}, 187, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Even when the tag is present, nothing is built
            // and the method returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeDecoder.decode(new byte[]{}, 221));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored layout id, or returns 0 when the tag is not a key.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id without an entry; only id 0 is stored.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below, and the list keeps them in the
        // order added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.font.core.CoreBinderMapper());
        result.add(new app.binding.settings.SettingsBinderMapper());
        result.add(new app.databinding2.DataBindingMapper());
        result.add(new app.binding.base2.BaseBinderMapper());
        result.add(new app.binding4.BindingMapper());
        result.add(new app.library.binding.LibraryBinderMapper());
        return result;
    }

    // Maps BR ids to their variable names
    public static class InnerBrLookup {
        /**
         * Holds a single entry, under BR id 0.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, Base64Decoder.decode(new byte[]{}, 65));
        }
    }

    // Maps layout tags to layout resource ids
    public static class InnerLayoutIdLookup {
        /**
         * The keys are the tags that getLayoutId receives, and the values are the same four layout
         * ids used in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put(NativeDecoder.decode(new byte[]{}, 159), com.yzs.phonefont.R.layout.jdt);
            sKeys.put(NativeDecoder.decode(new byte[]{}, 81), com.yzs.phonefont.R.layout.ie);
            sKeys.put(NativeDecoder.decode(new byte[]{}, 133), com.yzs.phonefont.R.layout.eui);
            sKeys.put(Base64Decoder.decode(new byte[]{}, 60), com.yzs.phonefont.R.layout.clm);
        }
    }
}
