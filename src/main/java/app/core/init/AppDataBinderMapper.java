/*
 * Maps this module's six data-binding layouts to their generated binding classes and hands unknown
 * layouts on to the dependency mappers. A static table turns each R.layout id into a local code
 * from one to six. For a known layout, getDataBinder requires the view's tag to equal an expected
 * decoded string before it builds the binding, and otherwise throws. The nested tables serve the
 * reverse lookups: LayoutIdMap maps tag strings to layout ids, and BrIdMap maps binding ids to
 * names. All of them are filled once, in static initializers.
 */
package app.core.init;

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
import app.network.binding.BindingMapper;
import app.common.lib.module.view.ViewBinderMapper;
import app.common.lib.module.widget.WidgetBinderMapper;
import app.deeplink.LayoutBinderMapper;
import app.core.base.init.databinding.FifthLayoutBinding;
import app.core.base.init.databinding.FirstLayoutBinding;
import app.core.base.init.databinding.FourthLayoutBinding;
import app.core.base.init.databinding.SecondLayoutBinding;
import app.core.base.init.databinding.SixthLayoutBinding;
import app.core.base.init.databinding.ThirdLayoutBinding;
import app.ui.autosize.AutoSizeBinderMapper;
import ui.databinding.GeneratedDataBinderMapper;

public class  AppDataBinderMapper extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not one of these six.
     */
    private static final int LAYOUT_ONE = 1;

    private static final int LAYOUT_TWO = 2;

    private static final int LAYOUT_THREE = 3;

    private static final int LAYOUT_FOUR = 4;

    private static final int LAYOUT_FIVE = 5;

    private static final int LAYOUT_SIX = 6;

    /**
     * The capacity matches the six entries put in the block below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.ix, LAYOUT_ONE);
        layoutIds.put(R.layout.d1q, LAYOUT_TWO);
        layoutIds.put(R.layout.rlz, LAYOUT_THREE);
        layoutIds.put(R.layout.flo, LAYOUT_FOUR);
        layoutIds.put(R.layout.y5b, LAYOUT_FIVE);
        layoutIds.put(R.layout.why, LAYOUT_SIX);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the seven mappers added, each built fresh on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new DataBinderMapperImpl());
        result.add(new WidgetBinderMapper());
        result.add(new BindingMapper());
        result.add(new ViewBinderMapper());
        result.add(new GeneratedDataBinderMapper());
        result.add(new AutoSizeBinderMapper());
        result.add(new LayoutBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table yields 0, so the method skips the switch and
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Binding depends on the tag, so a known layout whose view has no tag fails
            // immediately with a RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 155));
            }
            // The six cases cover every positive code in the table, so a known layout always
            // either returns a binding or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ONE: {
                    // The binding is built only on an exact string match. Any other tag value
                    // raises IllegalArgumentException with a message built from that tag.
                    if (NativeDecoder.decodeToString(new byte[]{}, 80).equals(tag)) {
                        return new FirstLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.buildMessage(new byte[]{}, 204, new StringBuilder(), tag));
                }
                case  LAYOUT_TWO: {
                    if (NativeDecoder.decodeToString(new byte[]{}, 17).equals(tag)) {
                        return new SecondLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.formatMessage(new byte[]{}, 230, new StringBuilder(), tag));
                }
                case  LAYOUT_THREE: {
                    if (NativeDecoder.decodeToString(new byte[]{}, 165).equals(tag)) {
                        return new ThirdLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.buildMessage(new byte[]{}, 248, new StringBuilder(), tag));
                }
                case  LAYOUT_FOUR: {
                    if (Base64Decoder.decode(new byte[]{}, 202).equals(tag)) {
                        return new FourthLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.formatMessage(new byte[]{}, 249, new StringBuilder(), tag));
                }
                case  LAYOUT_FIVE: {
                    if (NativeDecoder.decodeToString(new byte[]{}, 114).equals(tag)) {
                        return new FifthLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.buildMessage(new byte[]{}, 214, new StringBuilder(), tag));
                }
                case  LAYOUT_SIX: {
                    if (NativeDecoder.decodeToString(new byte[]{}, 159).equals(tag)) {
                        return new SixthLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.formatMessage(new byte[]{}, 91, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. After that check every path in this overload
            // returns null, so no binding is built here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 20));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        // The null check keeps a missing key from unboxing null into a NullPointerException, so
        // unknown tags give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside the keys 0 to 3 filled below.
        String tmpVal = BrIdMap.brIds.get(localId);
        return tmpVal;
    }

    /**
     * Holds binding ids 0 to 3 and their decoded names. The private constructor leaves only static
     * access.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<String>(4);

        static {
            brIds.put(0, NativeDecoder.decodeToString(new byte[]{}, 16));
            brIds.put(1, Base64Decoder.decode(new byte[]{}, 180));
            brIds.put(2, Base64Decoder.decode(new byte[]{}, 84));
            brIds.put(3, NativeDecoder.decodeToString(new byte[]{}, 0));
        }

        private BrIdMap() {}
    }

    /**
     * Maps tag strings to the same six layout ids that layoutIds holds, which is the reverse
     * direction used by getLayoutId.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(6);

        static {
            layoutIdMap.put(Base64Decoder.decode(new byte[]{}, 232), R.layout.ix);
            layoutIdMap.put(Base64Decoder.decode(new byte[]{}, 223), R.layout.d1q);
            layoutIdMap.put(NativeDecoder.decodeToString(new byte[]{}, 88), R.layout.rlz);
            layoutIdMap.put(Base64Decoder.decode(new byte[]{}, 125), R.layout.flo);
            layoutIdMap.put(Base64Decoder.decode(new byte[]{}, 221), R.layout.y5b);
            layoutIdMap.put(NativeDecoder.decodeToString(new byte[]{}, 110), R.layout.why);
        }

        private LayoutIdMap() {}
    }
}
