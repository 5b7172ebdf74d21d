/*
 * Maps layout ids and tags to binding classes for this module, and lists the other mappers that
 * data binding must also consult. getDataBinder looks the layout id up in
 * INTERNAL_LAYOUT_ID_LOOKUP, where only R.layout.lmm is registered; for it, the root view's tag
 * must equal a decoded string before a TimeBindingImpl is built. getLayoutId goes the other way
 * through LayoutIdMap, and convertBrIdToString reads BrIdNames. Each static table is filled in a
 * class initializer.
 */
package app.binding.mapper2;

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

import app.binding.layout3.TimeBindingImpl;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.feature.main.core.MainCoreBinderMapper;
import app.font.ui.FontUiBinderMapper;

/**
 * 布局绑定映射器
 */
public class LayoutBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_LMM = 1;

    /**
     * A missing key reads as 0, which getDataBinder treats as a layout this mapper does not
     * handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lmm, LAYOUT_LMM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 14 equals the number of mappers added below.
        ArrayList<DataBinderMapper> fl = new ArrayList<DataBinderMapper>(14);
        fl.add(new DataBinderMapperImpl());
        fl.add(new app.font.core.FontCoreBinderMapper());
        fl.add(new FontUiBinderMapper());
        fl.add(new app.common.core.CommonCoreBinderMapper());
        fl.add(new app.widget.core.ui.base.WidgetBaseBinderMapper());
        fl.add(new app.widget.core.ui.extra.WidgetExtraBinderMapper());
        fl.add(new app.widget.core.ui.support.WidgetSupportBinderMapper());
        fl.add(new app.shell.core.ui.ShellUiBinderMapper());
        fl.add(new app.binding.common.CommonBinderMapper());
        fl.add(new app.binding.feature.core.FeatureBinderMapper());
        fl.add(new app.binding.ui.UiBinderMapper());
        fl.add(new app.binding.extra.ExtraBinderMapper());
        fl.add(new MainCoreBinderMapper());
        fl.add(new app.feature.main.extra.MainExtraBinderMapper());
        return fl;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id without an entry, that is, outside 0 to 5.
        String localValue = BrIdNames.brIdNames.get(localId);
        return localValue;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int currentId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, R.layout.lmm maps to 1 and continues, while any other id maps to 0 and
        // falls through to return null.
        if(currentId > 0) {
            Object tag = view.getTag();
            // A registered layout whose root has no tag cannot be matched, so this throws rather
            // than returning null.
            if(tag == null) {
                String errMsg = NativeDecoder.decodeToString(new byte[]{}, 250);
                throw new RuntimeException(errMsg);
            }
            switch(currentId) {
                case LAYOUT_LMM:
                    // equals is called on the decoded string, so a tag that is not an equal String
                    // fails the match and reaches the IllegalArgumentException, whose message
                    // includes the tag.
                    if(Base64Decoder.decode(new byte[]{}, 192).equals(tag)) {
                        return new TimeBindingImpl(bindingComponent, view);
                    }
                    String errMsg = StringHelpers.appendDecodedObjectTwo(new byte[]{}, 108, new StringBuilder(), tag);
                    throw new IllegalArgumentException(errMsg);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked; even when it is present, no case builds a binding,
        // so this overload returns null.
        int currentId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(currentId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                String errMsg = Base64Decoder.decode(new byte[]{}, 172);
                throw new RuntimeException(errMsg);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.NAMES_TO_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> NAMES_TO_IDS = new HashMap<String, Integer>(1);

        static {
            // The single key here is the only tag for which getLayoutId returns R.layout.lmm.
            NAMES_TO_IDS.put(Base64Decoder.decode(new byte[]{}, 95), R.layout.lmm);
        }

        private LayoutIdMap() {
        }
    }

    public static class BrIdNames {

        /**
         * Holds one name for each BR id from 0 to 5.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            brIdNames.put(0, NativeDecoder.decodeToString(new byte[]{}, 243));
            brIdNames.put(1, NativeDecoder.decodeToString(new byte[]{}, 88));
            brIdNames.put(2, NativeDecoder.decodeToString(new byte[]{}, 168));
            brIdNames.put(3, Base64Decoder.decode(new byte[]{}, 187));
            brIdNames.put(4, NativeDecoder.decodeToString(new byte[]{}, 203));
            brIdNames.put(5, NativeDecoder.decodeToString(new byte[]{}, 204));
        }

        private BrIdNames() {
        }
    }
}
