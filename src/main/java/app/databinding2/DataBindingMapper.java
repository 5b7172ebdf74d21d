/*
 * Acts as the root data-binding mapper. collectDependencies hands the framework six other mappers
 * to consult. This mapper's own tables are empty or nearly so. getLayoutId reads LayoutIdMap,
 * convertBrIdToString reads BrIdNames, and both getDataBinder overloads check layoutFlags first.
 * While layoutFlags has no entries, get returns its default of 0, so both overloads return null.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.library.binding.LibraryBinderMapper;
import app.binding.base2.BaseBinderMapper;
import app.binding4.BindingMapper;
import app.main.core.CoreBinderMapper;
import app.binding.settings.SettingsBinderMapper;

public class DataBindingMapper extends DataBinderMapper {
    /**
     * Maps a layout id to a flag. SparseIntArray.get returns 0 for a missing key, so a layout
     * counts only if it was given a positive value.
     */
    public static final SparseIntArray layoutFlags = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new CoreBinderMapper());
        arrayList.add(new SettingsBinderMapper());
        arrayList.add(new BaseBinderMapper());
        arrayList.add(new BindingMapper());
        arrayList.add(new LibraryBinderMapper());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        return BrIdNames.names.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Returns null when the layout has no positive flag or the view already carries a tag.
        // Otherwise it throws a RuntimeException with a decoded message.
        if (layoutFlags.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 173));
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The null and empty checks run before viewArr[0] is read, so a null array or a
        // zero-length array returns null instead of throwing.
        if (viewArr == null || viewArr.length == 0 || layoutFlags.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 82));
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name returns 0 without a lookup. An unknown name gives a null Integer, which also
        // returns 0. For example, getLayoutId("x") on the empty map returns 0.
        if (str == null || (num = LayoutIdMap.ids.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ids = new HashMap<>(0);
    }

    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            // Only BR id 0 gets a name. For any other id, such as 5, SparseArray.get returns null,
            // so convertBrIdToString(5) returns null.
            names.put(0, NativeDecoder.decodeToString(new byte[]{}, 1));
        }
    }
}
