/*
 * Supplies Android data binding with binding objects for two layout resources and delegates every
 * other layout to the mappers returned by collectDependencies. getDataBinder turns a layout
 * resource id into a small local constant through LAYOUT_IDS, checks the root view's tag against
 * an expected decoded string, and builds the matching binding class. Layouts it does not know
 * produce null. getLayoutId and convertBrIdToString answer reverse lookups from the LayoutIdLookup
 * and BrIdNames tables. The tables are filled once by static initializers when each class loads
 * and are only read after that.
 */
package app.databinding.pager.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.component.binding.core.base.ComponentBinderMapper;
import app.component.binding.core.extra.ExtraBinderMapper;
import app.component.binding.core.feature.FeatureBinderMapper;
import app.databinding.assets.binding.AssetBinderMapper;
import app.databinding.autosize.config.AutoSizeBinderMapper;
import app.databinding.font.FontModuleBinderMapper;
import app.databinding.layouts.LayoutsBinderMapper;
import app.databinding.modules.ModuleBinderMapper;
import app.binding.pager.LitBindingImpl;
import app.binding.pager.TabPagerContentBinding;
import app.extension.init.core.ExtensionBinderMapper;
import app.extension.init.support.SupportBinderMapper;
import app.binding.base2.BaseBinderMapper;
import app.library.binding.LibraryBinderMapper;
import app.databinding2.DataBindingMapper;
import app.library.bindings.extra.ExtraDataBindingMapper;
import app.library.core.CoreBinderMapper;
import app.font.binding.mapper.FontBinderMapper;
import app.library.layout.LayoutBinderMapper;
import app.binding.main2.MainBinderMapper;
import app.databinding.mapper3.PhoneFontDataBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.library.shared.SharedBinderMapper;
import app.library.view.ViewLayoutBinderMapper;
import app.module.layouts.core.ModuleLayoutBinderMapper;
import app.ui.binding2.SecondaryBinderMapper;
import app.search.core.SearchBinderMapper;
import app.theme.core.ThemeBinderMapper;
import app.view.core.ViewCoreBinderMapper;
import app.web.fragment.content.WebBinderMapper;
import app.web.fragment.page.WebPageBinderMapper;
import app.binding6.ViewBinderMapper;
import app.widget.font.FontDataBinderMapper;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not a layout of this mapper".
     */
    private final static int LAYOUT_TAB_PAGER_CONTENT = 1;

    private final static int LAYOUT_TAB_PAGER = 2;

    /**
     * Keys are R.layout resource ids and values are the local constants above; the capacity of 2
     * matches the two entries put below.
     */
    private final static SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.swr, LAYOUT_TAB_PAGER_CONTENT);
        LAYOUT_IDS.put(R.layout.lit, LAYOUT_TAB_PAGER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that was never put in LAYOUT_IDS yields 0, skips the whole block and reaches
        // the final return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check runs before the switch, so a known layout whose root has no tag fails
            // with an exception instead of getting a binding.
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 233));
            }
            switch (localizedLayoutId) {
                case LAYOUT_TAB_PAGER_CONTENT: {
                    // The tag must equal the expected string exactly; any other tag on this layout
                    // throws an IllegalArgumentException whose message is built from the tag.
                    if (NativeDecoder.decodeToString(new byte[]{}, 243).equals(tag)) {
                        return new TabPagerContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 181, new StringBuilder(), tag));
                }
                case LAYOUT_TAB_PAGER: {
                    // Same rule as the first case, compared against a different decoded string,
                    // with its own error message built from the tag.
                    if (Base64Decoder.decode(new byte[]{}, 215).equals(tag)) {
                        return new LitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelpers.appendDecodedMessage(new byte[]{}, 113, new StringBuilder(), tag));
                }
            }
        }
        // Returning null marks the layout as not handled here, so the data binding framework can
        // try the other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return before views[0] is read, which avoids an index or
        // null-pointer failure.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only the first view's tag is checked, and even a valid known layout gets null, because
        // this mapper builds no multi-root bindings.
        if ((localizedLayoutId > 0) && (views[0].getTag() == null)) {
            throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 38));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to the same 0 result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdLookup.LAYOUT_NAME_IDS.get(tag);
        // The explicit null check avoids unboxing a missing entry, so an unknown tag returns 0
        // instead of throwing NullPointerException.
        return layoutId == null ? 0 : layoutId.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was not put in BR_NAMES, so unknown ids give
        // null.
        String name = BrIdNames.BR_NAMES.get(localId);
        return name;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 32 equals the number of mappers added below, so the list does
        // not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreBinderMapper());
        result.add(new SettingsBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new PhoneFontDataBinderMapper());
        result.add(new DataBindingMapper());
        result.add(new ExtraDataBindingMapper());
        result.add(new MainBinderMapper());
        result.add(new ViewLayoutBinderMapper());
        result.add(new BaseBinderMapper());
        result.add(new FontBinderMapper());
        result.add(new LibraryBinderMapper());
        result.add(new SharedBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new FontDataBinderMapper());
        result.add(new ViewCoreBinderMapper());
        result.add(new SearchBinderMapper());
        result.add(new WebPageBinderMapper());
        result.add(new WebBinderMapper());
        result.add(new ThemeBinderMapper());
        result.add(new ComponentBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new ExtraBinderMapper());
        result.add(new ModuleLayoutBinderMapper());
        result.add(new SecondaryBinderMapper());
        result.add(new AutoSizeBinderMapper());
        result.add(new FontModuleBinderMapper());
        result.add(new ModuleBinderMapper());
        result.add(new LayoutsBinderMapper());
        result.add(new AssetBinderMapper());
        result.add(new ExtensionBinderMapper());
        result.add(new SupportBinderMapper());
        return result;
    }

    /**
     * Table from binding variable ids 0 to 3 to their names, filled once when the class loads.
     */
    public static class BrIdNames {
        public static final SparseArray<String> BR_NAMES = new SparseArray<String>(4);

        static {
            BR_NAMES.put(0, Base64Decoder.decode(new byte[]{}, 128));
            BR_NAMES.put(1, NativeDecoder.decodeToString(new byte[]{}, 194));
            BR_NAMES.put(2, Base64Decoder.decode(new byte[]{}, 151));
            BR_NAMES.put(3, NativeDecoder.decodeToString(new byte[]{}, 109));
        }

        private BrIdNames() {
        }
    }

    /**
     * Table from tag strings to the same two layout resource ids that LAYOUT_IDS holds, used by
     * getLayoutId.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> LAYOUT_NAME_IDS = new HashMap<String, Integer>(2);

        static {
            LAYOUT_NAME_IDS.put(NativeDecoder.decodeToString(new byte[]{}, 23), R.layout.swr);
            LAYOUT_NAME_IDS.put(Base64Decoder.decode(new byte[]{}, 220), R.layout.lit);
        }

        private LayoutIdLookup() {
        }
    }
}
