/*
 * Maps layout resource ids to generated data-binding classes for two layouts, and chains to three
 * other mappers through collectDependencies. A layout id is first turned into a local key (1 or 2)
 * through layoutIds. The single-view getDataBinder then checks the root view's tag against an
 * expected string before it builds ImageTextFrameBinding or ProgressLayoutBindingImpl. getLayoutId
 * goes the other way, from a tag string to a layout resource id through LayoutIds, and
 * convertBrIdToString reads BrIds. Unknown layouts yield null or 0.
 */
package app.lifecycle.bridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.autosize.config.AppDataBinderMapper;
import app.ui.binding2.SecondaryBinderMapper;
import app.ui.binding.layout.ImageTextFrameBinding;
import app.ui.binding.layout.ProgressLayoutBindingImpl;

public class LayoutBinderMapper extends DataBinderMapper {
    private static final int imageTextLayoutId = 1;
    private static final int progressLayoutId = 2;
    /**
     * Keys are layout resource ids and values are the local keys; SparseIntArray.get returns 0 for
     * a missing key, so local keys start at 1 to keep 0 meaning unknown.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.wo2, imageTextLayoutId);
        layoutIds.put(R.layout.uk1, progressLayoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(3);

        result.add(new DataBinderMapperImpl());
        result.add(new SecondaryBinderMapper());
        result.add(new AppDataBinderMapper());

        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
        // A value of 0 means the layout is not one of the two this mapper handles, so the method
        // skips to returning null.
        int localizedLayoutId = layoutIds.get(layoutId);

        // checking if layoutId is known by lib
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();

            // the root view must carry a tag
            if (tag == null) {
                // A root without a tag cannot be matched to a layout variant, so binding fails
                // with a decoded message instead of returning null.
                String appended = Base64Decoder.decode(new byte[]{}, 211);
                throw new RuntimeException(appended);
            }

            switch (localizedLayoutId) {
                case imageTextLayoutId: {
                    // The tag must equal the expected decoded string exactly; a different tag
                    // throws with a message that has the actual tag appended.
                    if (!NativeDecoder.decodeToString(new byte[]{}, 54).equals(tag)) {
                        throw new IllegalArgumentException(
                                StringHelpers.appendDecodedObject(new byte[]{}, 57, new StringBuilder(), tag));
                    }

                    return new ImageTextFrameBinding(mComponent, view);
                }
                case progressLayoutId: {
                    if (!Base64Decoder.decode(new byte[]{}, 65).equals(tag)) {
                        throw new IllegalArgumentException(
                                StringHelpers.decodeAndAppend(new byte[]{}, 62, new StringBuilder(), tag));
                    }

                    return new ProgressLayoutBindingImpl(mComponent, view);
                }
            } // end of switch
        } // end of if

        // Only unknown layout ids reach this line, because both known cases either return a
        // binding or throw.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null without any tag check.
        if (views == null || views.length == 0) {
            return null;
        }

        // For a known layout only the first view's tag is checked, and every path that does not
        // throw returns null, so no binding is built from several roots.
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 80));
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

        final Integer tmpVal = LayoutBinderMapper.LayoutIds.layoutIdsByName.get(tag);

        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than the single key 0.
        return BrIds.names.get(id);
    }

    public static class LayoutIds {
        /**
         * Reverse of layoutIds, from tag string to layout resource id, read only by getLayoutId.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

        static {
            layoutIdsByName.put(NativeDecoder.decodeToString(new byte[]{}, 206), R.layout.wo2);
            layoutIdsByName.put(NativeDecoder.decodeToString(new byte[]{}, 85), R.layout.uk1);
        }

        private LayoutIds() {
        }
    }

    public static class BrIds {
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, Base64Decoder.decode(new byte[]{}, 55));
        }

        private BrIds() {
        }
    }
}
