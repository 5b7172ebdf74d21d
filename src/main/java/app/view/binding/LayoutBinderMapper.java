/*
 * Maps two font item layouts to their data binding classes for the androidx data binding runtime.
 * A layout resource id is first turned into a local constant through layoutIds, then the view's
 * tag string picks the binding class. Any other layout id returns null. LayoutIdMap gives the
 * reverse lookup from tag string to layout id, BrIdNames names binding variable ids, and
 * collectDependencies lists the further mappers the runtime also consults.
 */
package app.view.binding;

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
import app.library.binding.LibraryBinderMapper;
import app.ui.binding.fontitem.FontItemBinding;
import app.ui.binding.fontitem.FontItemBindingImpl;
import app.binding4.BindingMapper;
import app.view.core.CoreBinderMapper;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Local constants must be positive, because getDataBinder treats the 0 that SparseIntArray.get
     * returns for unknown ids as no match.
     */
    private static final int LAYOUT_ITEMFONT = 1;

    private static final int LAYOUT_ITEMSYSFONT = 2;

    /**
     * Capacity 2 fits the two layouts registered below; keys are resource ids, values the local
     * constants.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(com.yzs.phonefont.R.layout.item_font, LAYOUT_ITEMFONT);
        layoutIds.put(R.layout.item_sys_font, LAYOUT_ITEMSYSFONT);
    }

    public static class BrIdNames {
        /**
         * Index 0 holds the only name, so convertBrIdToString returns null for any other id.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, Base64Decoder.decode(new byte[]{}, 1));
        }
    }

    public static class LayoutIdMap {
        /**
         * Keys are tag strings, values layout ids; only getLayoutId reads this map.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

        static {
            layoutIdMap.put(NativeDecoder.decodeToString(new byte[]{}, 202), com.yzs.phonefont.R.layout.item_font);
            layoutIdMap.put(NativeDecoder.decodeToString(new byte[]{}, 234), R.layout.item_sys_font);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 fits the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreBinderMapper());
        result.add(new BindingMapper());
        result.add(new LibraryBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layout ids yield 0 here and skip straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is required because it alone decides which binding class is built below.
            if(tag == null) {
                String msg = Base64Decoder.decode(new byte[]{}, 166);
                throw new RuntimeException(msg);
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMFONT: {
                    // Calling equals on the decoded string lets a tag of any type be compared
                    // without a cast.
                    if(Base64Decoder.decode(new byte[]{}, 97).equals(tag)) {
                        return new FontItemBinding(bindingComponent, view);
                    }
                    // A tag that differs from the expected one is reported with the tag appended
                    // to a decoded message.
                    StringBuilder builder = new StringBuilder();
                    String valueStrAppended = StringHelpers.appendDecodedObjectTwo(new byte[]{}, 117, builder, tag);
                    throw new IllegalArgumentException(valueStrAppended);
                }
                case  LAYOUT_ITEMSYSFONT: {
                    if(NativeDecoder.decodeToString(new byte[]{}, 185).equals(tag)) {
                        // The second layout is built with FontItemBindingImpl, not
                        // FontItemBinding.
                        return new FontItemBindingImpl(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String valueStrAppended = StringHelpers.appendDecodedObjectTwo(new byte[]{}, 243, builder, tag);
                    throw new IllegalArgumentException(valueStrAppended);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For several root views, a known layout only has its first view's tag checked; no binding
        // is built, so every path that does not throw ends in null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                String msg = NativeDecoder.decodeToString(new byte[]{}, 158);
                throw new RuntimeException(msg);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags return 0 before the map lookup, and unknown tags also give 0 below.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        // Unboxing happens only when a value is present, so a missing key never throws.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }
}
