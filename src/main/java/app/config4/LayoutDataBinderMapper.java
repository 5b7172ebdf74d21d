/*
 * Connects sixteen layout resources to their binding classes for androidx data binding. A layout
 * resource id is first turned into a small case code through LAYOUT_INDEX_MAP. getDataBinder then
 * checks the root view's tag against an expected string for that case before it constructs the
 * matching binding. LayoutIdMap answers the reverse lookup from a layout name string to its
 * resource id, and BrIdNameMap turns binding-variable ids into names. Layouts this class does not
 * map are left to the mappers returned by collectDependencies, and every lookup table is filled
 * once in a static initializer and only read afterwards.
 */
package app.config4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.ByteStringResolver;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.deeplink.LayoutBinderMapper;
import app.core.module.shared.ModuleDataBinderMapper;
import app.lib.ui.common.base.FeatureBinderMapperC;
import app.lib.ui.common.core.FeatureBinderMapperA;
import app.network.binding.BindingMapper;
import app.main.base.AppDataBinderMapper;
import ui.databinding.GeneratedDataBinderMapper;
import app.ui.binding3.ButtonBinding;
import app.ui.binding3.CardBinding;
import app.ui.binding3.DialogBinding2;
import app.ui.binding3.FontPanelBindingImpl;
import app.ui.binding3.FooterBinding;
import app.ui.binding3.FrameBinding;
import app.ui.binding3.GridBinding;
import app.ui.binding3.HeaderBinding;
import app.ui.binding3.ItemBinding;
import app.ui.binding3.ListBinding;
import app.ui.binding3.MenuBinding;
import app.ui.binding3.PanelBinding;
import app.ui.binding3.RowBinding;
import app.ui.binding3.ScrollBinding;
import app.ui.binding3.TocBindingImpl;
import app.ui.binding3.ToolbarBinding;

public class LayoutDataBinderMapper extends DataBinderMapper {

    /**
     * Case codes run from 1 to 16 with no zero, because SparseIntArray.get returns 0 for a missing
     * key and getDataBinder relies on that 0 to mean the layout is not handled here.
     */
    private static final int LAYOUT_CODE_1 = 1, LAYOUT_CODE_2 = 2;
    private static final int LAYOUT_CODE_3 = 3, LAYOUT_CODE_4 = 4;
    private static final int LAYOUT_CODE_5 = 5, LAYOUT_CODE_6 = 6;
    private static final int LAYOUT_CODE_7 = 7, LAYOUT_CODE_8 = 8;
    private static final int LAYOUT_CODE_9 = 9, LAYOUT_CODE_10 = 10;
    private static final int LAYOUT_CODE_11 = 11, LAYOUT_CODE_12 = 12;
    private static final int LAYOUT_CODE_13 = 13, LAYOUT_CODE_14 = 14;
    private static final int LAYOUT_CODE_15 = 15, LAYOUT_CODE_16 = 16;

    /**
     * Keyed by R.layout id and valued by case code, with an initial capacity matching the sixteen
     * entries put below.
     */
    private static final SparseIntArray LAYOUT_INDEX_MAP = new SparseIntArray(16);

    // Maps each layout resource to its binding case in getDataBinder
    static {
        LAYOUT_INDEX_MAP.put(R.layout.dbx, LAYOUT_CODE_1);
        LAYOUT_INDEX_MAP.put(R.layout.xxj, LAYOUT_CODE_2);
        LAYOUT_INDEX_MAP.put(R.layout.cdx, LAYOUT_CODE_3);
        LAYOUT_INDEX_MAP.put(R.layout.toc, LAYOUT_CODE_4);
        LAYOUT_INDEX_MAP.put(R.layout.jjn, LAYOUT_CODE_5);
        LAYOUT_INDEX_MAP.put(R.layout.fbp, LAYOUT_CODE_6);
        LAYOUT_INDEX_MAP.put(R.layout.rxf, LAYOUT_CODE_7);
        LAYOUT_INDEX_MAP.put(R.layout.kj8, LAYOUT_CODE_8);
        LAYOUT_INDEX_MAP.put(R.layout.ksu, LAYOUT_CODE_9);
        LAYOUT_INDEX_MAP.put(R.layout.e2i, LAYOUT_CODE_10);
        LAYOUT_INDEX_MAP.put(R.layout.hf, LAYOUT_CODE_11);
        LAYOUT_INDEX_MAP.put(R.layout.rxr, LAYOUT_CODE_12);
        LAYOUT_INDEX_MAP.put(R.layout.teb, LAYOUT_CODE_13);
        LAYOUT_INDEX_MAP.put(R.layout.u2y, LAYOUT_CODE_14);
        LAYOUT_INDEX_MAP.put(R.layout.yqr, LAYOUT_CODE_15);
        LAYOUT_INDEX_MAP.put(R.layout.a_a, LAYOUT_CODE_16);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of nine equals the number of mappers added, so the list never grows; every
        // call builds fresh instances of all nine.
        List<DataBinderMapper> deps = new ArrayList<>(9);

        deps.add(new DataBinderMapperImpl());
        deps.add(new FeatureBinderMapperA());
        deps.add(new BindingMapper());
        deps.add(new FeatureBinderMapperC());
        deps.add(new GeneratedDataBinderMapper());
        deps.add(new AppDataBinderMapper());
        // Written with its package name because a different class with the simple name
        // AppDataBinderMapper is already imported.
        deps.add(new app.core.module.init.AppDataBinderMapper());
        deps.add(new LayoutBinderMapper());
        deps.add(new ModuleDataBinderMapper());

        return deps;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingComponentRef, View viewRef, int layoutCode) {
        // Despite its name, this holds a case code, not a resource id. For example, R.layout.toc
        // yields 4 and leads to TocBindingImpl, while an id that was never put in the map yields
        // 0.
        int correctedResId = LAYOUT_INDEX_MAP.get(layoutCode);

        // A 0 result means the layout belongs to some other mapper, so the method skips the checks
        // and returns null instead of throwing.
        if (correctedResId > 0) {
            Object cachedTag = viewRef.getTag();

            // A mapped layout whose root view carries no tag at all is treated as an error, not as
            // an unknown layout.
            if (cachedTag == null)
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 155));

            switch (correctedResId) {
                case LAYOUT_CODE_1:
                    // The expected string is the receiver of equals, so any tag that is not an
                    // equal String fails the check, including a non-String object. The exception
                    // message is built by StringHelpers from the actual tag. The same
                    // check-then-construct pattern repeats in every case below, differing only in
                    // the expected string, the message helper and the binding class.
                    if (!ByteStringResolver.resolve(new byte[]{}, 225).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.formatTagMessage(new byte[]{}, 82,
                                new StringBuilder(), cachedTag));
                    return new RowBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_2:
                    if (!Base64Decoder.decode(new byte[]{}, 53).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.formatTagMessage(new byte[]{}, 194,
                                new StringBuilder(), cachedTag));
                    return new ToolbarBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_3:
                    if (!Base64Decoder.decode(new byte[]{}, 220).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 166,
                                new StringBuilder(), cachedTag));
                    return new HeaderBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_4:
                    if (!ByteStringResolver.resolve(new byte[]{}, 213).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 126,
                                new StringBuilder(), cachedTag));
                    return new TocBindingImpl(databindingComponentRef, viewRef);

                case LAYOUT_CODE_5:
                    if (!ByteStringResolver.resolve(new byte[]{}, 113).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.formatTagMessage(new byte[]{}, 238,
                                new StringBuilder(), cachedTag));
                    return new MenuBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_6:
                    if (!Base64Decoder.decode(new byte[]{}, 87).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.formatTagMessage(new byte[]{}, 208,
                                new StringBuilder(), cachedTag));
                    return new CardBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_7:
                    if (!Base64Decoder.decode(new byte[]{}, 199).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 115,
                                new StringBuilder(), cachedTag));
                    return new FontPanelBindingImpl(databindingComponentRef, viewRef);

                case LAYOUT_CODE_8:
                    if (!ByteStringResolver.resolve(new byte[]{}, 102).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 207,
                                new StringBuilder(), cachedTag));
                    return new ButtonBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_9:
                    if (!ByteStringResolver.resolve(new byte[]{}, 181).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 239,
                                new StringBuilder(), cachedTag));
                    return new ScrollBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_10:
                    if (!ByteStringResolver.resolve(new byte[]{}, 66).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.formatTagMessage(new byte[]{}, 111,
                                new StringBuilder(), cachedTag));
                    return new FooterBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_11:
                    if (!ByteStringResolver.resolve(new byte[]{}, 172).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 111,
                                new StringBuilder(), cachedTag));
                    return new ItemBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_12:
                    if (!ByteStringResolver.resolve(new byte[]{}, 237).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 6,
                                new StringBuilder(), cachedTag));
                    return new ListBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_13:
                    if (!Base64Decoder.decode(new byte[]{}, 217).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 84,
                                new StringBuilder(), cachedTag));
                    return new DialogBinding2(databindingComponentRef, viewRef);

                case LAYOUT_CODE_14:
                    if (!ByteStringResolver.resolve(new byte[]{}, 48).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 12,
                                new StringBuilder(), cachedTag));
                    return new GridBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_15:
                    if (!Base64Decoder.decode(new byte[]{}, 23).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 153,
                                new StringBuilder(), cachedTag));
                    return new PanelBinding(databindingComponentRef, viewRef);

                case LAYOUT_CODE_16:
                    if (!ByteStringResolver.resolve(new byte[]{}, 5).equals(cachedTag))
                        throw new IllegalArgumentException(StringHelpers.composeTagMessage(new byte[]{}, 216,
                                new StringBuilder(), cachedTag));
                    return new FrameBinding(databindingComponentRef, viewRef);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingComponentRef, View[] batch, int layoutCode) {
        // A null or empty array, or a layout missing from LAYOUT_INDEX_MAP, returns null before
        // any view is touched, so batch[0] is only read when at least one view exists.
        if (batch == null || batch.length == 0 || LAYOUT_INDEX_MAP.get(layoutCode) <= 0)
            return null;

        // Only the first view's tag is checked, and a missing tag there throws, matching the
        // single-view method's rule for untagged roots.
        if (batch[0].getTag() == null)
            throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 98));

        return null;
    }

    @Override
    public int getLayoutId(String identifier) {
        // Returning early keeps a null name from ever reaching the HashMap lookup; both a null
        // name and an unknown name give 0.
        if (identifier == null) return 0;

        Integer resolved = LayoutIdMap.LAYOUT_IDS.get(identifier);
        // Unboxing happens only after the null check, so a name with no entry cannot cause a
        // NullPointerException here.
        return resolved != null ? resolved : 0;
    }

    /**
     * Holds the name-to-id side of the layout table. Its sixteen keys map to the same layouts as
     * LAYOUT_INDEX_MAP, so a name found here also reaches a binding case in getDataBinder. The
     * private constructor keeps it a holder of static data only.
     */
    public static class LayoutIdMap {

        private LayoutIdMap() {}

        /**
         * Keys are computed when the class loads; if two of them came out equal, the later put
         * would replace the earlier layout id.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(16);

        static {
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 45), R.layout.dbx);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 74), R.layout.xxj);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 22), R.layout.cdx);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 223), R.layout.toc);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 165), R.layout.jjn);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 105), R.layout.fbp);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 127), R.layout.rxf);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 171), R.layout.kj8);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 162), R.layout.ksu);
            LAYOUT_IDS.put(ByteStringResolver.resolve(new byte[]{}, 40), R.layout.e2i);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 246), R.layout.hf);
            LAYOUT_IDS.put(ByteStringResolver.resolve(new byte[]{}, 70), R.layout.rxr);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 211), R.layout.teb);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 197), R.layout.u2y);
            LAYOUT_IDS.put(ByteStringResolver.resolve(new byte[]{}, 235), R.layout.yqr);
            LAYOUT_IDS.put(Base64Decoder.decode(new byte[]{}, 252), R.layout.a_a);
        }
    }

    /**
     * Maps binding-variable ids 0 to 5 to their names for convertBrIdToString; its static block
     * runs when the class is first used.
     */
    public static class BrIdNameMap {

        private BrIdNameMap() {}

        public static final SparseArray<String> BR_ID_NAMES = new SparseArray<>(6);

        static {
            BR_ID_NAMES.put(0, ByteStringResolver.resolve(new byte[]{}, 93));
            BR_ID_NAMES.put(1, Base64Decoder.decode(new byte[]{}, 227));
            BR_ID_NAMES.put(2, Base64Decoder.decode(new byte[]{}, 115));
            BR_ID_NAMES.put(3, Base64Decoder.decode(new byte[]{}, 146));
            BR_ID_NAMES.put(4, ByteStringResolver.resolve(new byte[]{}, 11));
            BR_ID_NAMES.put(5, Base64Decoder.decode(new byte[]{}, 166));
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id without an entry, so any id outside 0 to 5 yields
        // null instead of throwing.
        return BrIdNameMap.BR_ID_NAMES.get(id);
    }


}
