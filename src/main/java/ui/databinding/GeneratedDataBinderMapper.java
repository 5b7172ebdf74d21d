/*
 * Maps layout resources to generated view-binding classes so a data-binding framework can build
 * the right binding for an inflated view. A static table turns each known layout resource into an
 * index from 1 to 12. getDataBinder uses that index to choose a case, checks that the root view's
 * tag equals the string expected for that layout, and then either constructs the matching
 * LayoutBinder or throws. The two nested lookup classes answer the reverse questions: getLayoutId
 * maps a tag string to a resource ID, and convertBrIdToString maps a small integer to a name.
 * collectDependencies returns the other mappers that are consulted alongside this one.
 */
package ui.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding.binders.LayoutBinder10;
import app.ui.databinding.binders.LayoutBinder8;
import app.ui.databinding.binders.LayoutBinder9;
import app.ui.databinding.binders.LayoutBinder4;
import app.ui.databinding.binders.LayoutBinder12;
import app.ui.databinding.binders.LayoutBinder11;
import app.ui.databinding.binders.LayoutBinder7;
import app.ui.databinding.binders.LayoutBinder6;
import app.ui.databinding.binders.LayoutBinder2;
import app.ui.databinding.binders.LayoutBinder3;
import app.ui.databinding.binders.LayoutBinder1;
import app.ui.databinding.binders.LayoutBinder5;

public class GeneratedDataBinderMapper extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean that a resource does not belong to this mapper.
     */
    private static final int LAYOUT_ID_12 = 12;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_2 = 2;
    private static final int LAYOUT_ID_10 = 10;
    private static final int LAYOUT_ID_3 = 3;
    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_9 = 9;
    private static final int LAYOUT_ID_6 = 6;
    private static final int LAYOUT_ID_4 = 4;
    private static final int LAYOUT_ID_11 = 11;
    private static final int LAYOUT_ID_7 = 7;
    private static final int LAYOUT_ID_5 = 5;

    // Maps a layout resource to the index of its generated binding class
    private static final SparseIntArray layoutIdByResource = new SparseIntArray(12);

    static {
        // Each resource gets a distinct index. For example, R.layout.prc is stored as 1, which
        // getDataBinder later routes to case LAYOUT_ID_1 and LayoutBinder1.
        layoutIdByResource.put(R.layout.prc, LAYOUT_ID_1);
        layoutIdByResource.put(R.layout.tsk, LAYOUT_ID_2);
        layoutIdByResource.put(R.layout.czu, LAYOUT_ID_3);
        layoutIdByResource.put(R.layout.o3q, LAYOUT_ID_4);
        layoutIdByResource.put(R.layout.co8, LAYOUT_ID_5);
        layoutIdByResource.put(R.layout.kf_, LAYOUT_ID_6);
        layoutIdByResource.put(R.layout.ta9, LAYOUT_ID_7);
        layoutIdByResource.put(R.layout.hrf, LAYOUT_ID_8);
        layoutIdByResource.put(R.layout.l5w, LAYOUT_ID_9);
        layoutIdByResource.put(R.layout.b9, LAYOUT_ID_10);
        layoutIdByResource.put(R.layout.kgd, LAYOUT_ID_11);
        layoutIdByResource.put(R.layout.t4h, LAYOUT_ID_12);
    }

    /**
     * Every resource here is paired with exactly one case, so any mapped layout either returns a
     * binder or throws. Only unmapped layouts reach the final null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, so it skips the whole block and the method returns null.
        int localizedLayoutId = layoutIdByResource.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag cannot match any case, so the method fails at once with a
            // RuntimeException whose message is decoded at runtime.
            if(tag == null) {
                throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 26));
            }
            // The root view's tag must match the expected layout tag before binding
            switch(localizedLayoutId) {
                case LAYOUT_ID_1: {
                    // The decoded string is the receiver of equals, so a tag of any type can be
                    // compared without a cast, and a tag that is not an equal string never
                    // matches.
                    if ((Base64Decoder.decode(new byte[]{}, 224)).equals(tag))
                    {
                        return new LayoutBinder1(component, view);
                    }
                    // A tag mismatch gives an IllegalArgumentException. The rejected tag is passed
                    // to the helper that builds the message into a new StringBuilder.
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 174, new StringBuilder(), tag));
                }
                case LAYOUT_ID_2: {
                    if ((Base64Decoder.decode(new byte[]{}, 52)).equals(tag))
                    {
                        return new LayoutBinder2(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 250, new StringBuilder(), tag));
                }
                case LAYOUT_ID_3: {
                    if ((Base64Decoder.decode(new byte[]{}, 60)).equals(tag))
                    {
                        return new LayoutBinder3(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 235, new StringBuilder(), tag));
                }
                case LAYOUT_ID_4: {
                    if ((Base64Decoder.decode(new byte[]{}, 8)).equals(tag))
                    {
                        return new LayoutBinder4(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 66, new StringBuilder(), tag));
                }
                case LAYOUT_ID_5: {
                    if ((Base64Decoder.decode(new byte[]{}, 36)).equals(tag))
                    {
                        return new LayoutBinder5(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 165, new StringBuilder(), tag));
                }
                case LAYOUT_ID_6: {
                    if ((Base64Decoder.decode(new byte[]{}, 215)).equals(tag))
                    {
                        return new LayoutBinder6(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 186, new StringBuilder(), tag));
                }
                case LAYOUT_ID_7: {
                    if ((Base64Decoder.decode(new byte[]{}, 40)).equals(tag))
                    {
                        return new LayoutBinder7(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 156, new StringBuilder(), tag));
                }
                case LAYOUT_ID_8: {
                    if ((Base64Decoder.decode(new byte[]{}, 119)).equals(tag))
                    {
                        return new LayoutBinder8(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 126, new StringBuilder(), tag));
                }
                case LAYOUT_ID_9: {
                    if ((Base64Decoder.decode(new byte[]{}, 180)).equals(tag))
                    {
                        return new LayoutBinder9(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 69, new StringBuilder(), tag));
                }
                case LAYOUT_ID_10: {
                    if ((Base64Decoder.decode(new byte[]{}, 33)).equals(tag))
                    {
                        return new LayoutBinder10(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 188, new StringBuilder(), tag));
                }
                case LAYOUT_ID_11: {
                    if ((Base64Decoder.decode(new byte[]{}, 194)).equals(tag))
                    {
                        return new LayoutBinder11(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 224, new StringBuilder(), tag));
                }
                case LAYOUT_ID_12: {
                    if ((Base64Decoder.decode(new byte[]{}, 70)).equals(tag))
                    {
                        return new LayoutBinder12(component, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 186, new StringBuilder(), tag));
                }
            }
        }
        // This is reached only when layoutId is absent from layoutIdByResource.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard must run before views[0] is read; a null or empty array returns null and does
        // not throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup uses the same table and the same zero-means-unknown rule as the single-view
        // overload.
        int localizedLayoutId = layoutIdByResource.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view in the array has its tag checked; a null tag there throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 98));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is given the same 0 result as an unknown tag, and 0 is never a valid Android
        // resource ID.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null from HashMap.get, so the ternary avoids the
        // NullPointerException that unboxing would throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it does not hold, so any localId other than 0 or
        // 1 gives null to the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the six entries added below, and the list keeps them in the order
        // they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new app.network.binding.BindingMapper());
        result.add(new app.network.binding.BindingMapper());
        result.add(new app.network.binding.BindingMapper());
        result.add(new app.autosize.config.AppDataBinderMapper());
        result.add(new app.deeplink.LayoutBinderMapper());
        return result;
    }

    /**
     * Holds the names for integer keys 0 and 1. Its table is filled in the class's static
     * initializer, which Java runs the first time sKeys is used.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, Base64Decoder.decode(new byte[]{}, 124));
            sKeys.put(1, Base64Decoder.decode(new byte[]{}, 9));
        }

        /**
         * The private constructor means this class is only a holder for its static table.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * Maps twelve runtime-decoded strings to layout resources, the reverse direction of a tag
         * lookup. The resources listed match the twelve keys of layoutIdByResource, so a resource
         * found here can be passed to getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // The keys come from two different decoders depending on the entry. Only the decoded
            // text is used as the key.
            sKeys.put(NativeDecoder.decodeToString(new byte[]{}, 225), R.layout.prc);
            sKeys.put(NativeDecoder.decodeToString(new byte[]{}, 131), R.layout.tsk);
            sKeys.put(Base64Decoder.decode(new byte[]{}, 82), R.layout.czu);
            sKeys.put(Base64Decoder.decode(new byte[]{}, 62), R.layout.o3q);
            sKeys.put(NativeDecoder.decodeToString(new byte[]{}, 169), R.layout.co8);
            sKeys.put(NativeDecoder.decodeToString(new byte[]{}, 62), R.layout.kf_);
            sKeys.put(NativeDecoder.decodeToString(new byte[]{}, 160), R.layout.ta9);
            sKeys.put(Base64Decoder.decode(new byte[]{}, 149), R.layout.hrf);
            sKeys.put(Base64Decoder.decode(new byte[]{}, 150), R.layout.l5w);
            sKeys.put(Base64Decoder.decode(new byte[]{}, 32), R.layout.b9);
            sKeys.put(NativeDecoder.decodeToString(new byte[]{}, 151), R.layout.kgd);
            sKeys.put(Base64Decoder.decode(new byte[]{}, 233), R.layout.t4h);
        }

        /**
         * Like InnerBrLookup, this class cannot be instantiated, and its map is filled the first
         * time getLayoutId reads sKeys.
         */
        private InnerLayoutIdLookup() {}
    }
}
