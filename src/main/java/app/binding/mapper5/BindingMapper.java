/*
 * Supplies data binding classes for views and layouts from its own tables. It also returns two
 * dependency mappers from collectDependencies. brIdTable and layoutIdMap start empty and brNames
 * maps only id 0. So both getDataBinder methods return null whenever brIdTable has no positive
 * entry for the id.
 */
package app.binding.mapper5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.autosize.config.AppDataBinderMapper;
import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps data to view data binding layouts.
 */
public class BindingMapper extends DataBinderMapper {
    /**
     * Keyed by view or layout id. SparseIntArray.get returns 0 for an absent key, which the > 0
     * checks treat as not mapped.
     */
    private static final SparseIntArray brIdTable = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int viewId) {
        // Throws only for a mapped id whose view has no tag; otherwise it returns null.
        if (brIdTable.get(viewId) > 0 && view.getTag() == null) {
            throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 53));
        }
        return null;
    }

    public static class BrIds {
        private BrIds() {

        }
        /**
         * Only id 0 is filled, in the static block below; any other id reads back as null.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, Base64Decoder.decode(new byte[]{}, 42));
        }

    }

    public static class LayoutIds {

        private LayoutIds() {
        }

        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
        list.add(new DataBinderMapperImpl());
        list.add(new AppDataBinderMapper());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the check and returns null; only the first view's tag is
        // examined.
        if (views != null && views.length != 0 && brIdTable.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 208));
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIds.brNames.get(id);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one absent from layoutIdMap, yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
