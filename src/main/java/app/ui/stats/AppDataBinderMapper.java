/*
 * Resolves layout ids and names to binding classes. getDataBinder looks the layout up in
 * sLayoutIds, checks the root view's tag against an expected string and then builds StatsBinding
 * or StatsItemBinding. getLayoutId and convertBrIdToString read the two nested lookup tables.
 * Layouts absent here produce null or 0. collectDependencies returns seven other mappers that the
 * data binding framework also consults.
 */
package app.ui.stats;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.library.binding.LibraryBinderMapper;
import app.search.binding.SearchBinderMapper;
import app.binding.base2.BaseBinderMapper;
import app.binding4.BindingMapper;
import app.ui.core.CoreBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.ui.stats.binding.StatsBinding;
import app.ui.stats.binding.StatsItemBinding;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray sLayoutIds;

    static {
        sLayoutIds = new SparseIntArray(2);
        // The values are the switch cases in getDataBinder: jhc leads to case 2 (StatsItemBinding)
        // and dqu to case 1 (StatsBinding).
        sLayoutIds.put(R.layout.jhc, 2);
        sLayoutIds.put(R.layout.dqu, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(7);
        list.add(new DataBinderMapperImpl());
        list.add(new CoreBinderMapper());
        list.add(new SettingsBinderMapper());
        list.add(new BaseBinderMapper());
        list.add(new BindingMapper());
        list.add(new LibraryBinderMapper());
        list.add(new SearchBinderMapper());
        return list;
    }

    @Override
    public String convertBrIdToString(final int n) {
        return BrIdLookup.sIdToBrName.get(n);
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int n) {
        final int value = AppDataBinderMapper.sLayoutIds.get(n);
        // SparseIntArray.get yields 0 for a missing key, so any layout outside sLayoutIds returns
        // null and is left to other mappers.
        if (value <= 0) {
            return null;
        }
        final Object tag = view.getTag();
        // Each layout handled here must carry a tag on its root view. A null tag throws before any
        // switch case.
        if (tag == null) {
            throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 111));
        }
        switch (value) {
            case 1: {
                // The tag must equal the NativeDecoder.decodeToString result for key 113.
                // Otherwise the IllegalArgumentException message comes from
                // StringHelpers.appendDecodedObject with the actual tag appended.
                if (!NativeDecoder.decodeToString(new byte[]{}, 113).equals(tag)) {
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 187, new StringBuilder(), tag));
                }
                return new StatsBinding(dataBindingComponent, view);
            }
            case 2: {
                // Case 2 runs the same check against the Base64Decoder.decode result for key 230.
                if (!Base64Decoder.decode(new byte[]{}, 230).equals(tag)) {
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 164, new StringBuilder(), tag));
                }
                return new StatsItemBinding(dataBindingComponent, view);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] array, final int n) {
        // Returns null for a null or empty array, a layout not in sLayoutIds, or a first view with
        // a tag. Only a known layout whose first view is untagged reaches the throw.
        if (array == null || array.length == 0 || AppDataBinderMapper.sLayoutIds.get(n) <= 0 || array[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 104));
    }

    @Override
    public int getLayoutId(final String s) {
        // A null name, or one missing from sNameToLayoutId, gives 0.
        if (s == null) {
            return 0;
        }
        final Integer n = LayoutIdLookup.sNameToLayoutId.get(s);
        if (n != null) {
            return (int)n;
        }
        return 0;
    }

    public static class BrIdLookup {
        /**
         * Holds a single entry, at id 0.
         */
        public static final SparseArray<String> sIdToBrName;

        static {
            (sIdToBrName = new SparseArray<String>(1)).put(0, Base64Decoder.decode(new byte[]{}, 102));
        }
    }

    public static class LayoutIdLookup {
        /**
         * Maps two names to jhc and dqu, the same two layouts keyed in sLayoutIds.
         */
        public static final HashMap<String, Integer> sNameToLayoutId;

        static {
            (sNameToLayoutId = new HashMap<String, Integer>(2)).put(NativeDecoder.decodeToString(new byte[]{}, 41), R.layout.jhc);
            LayoutIdLookup.sNameToLayoutId.put(Base64Decoder.decode(new byte[]{}, 153), R.layout.dqu);
        }
    }
}
