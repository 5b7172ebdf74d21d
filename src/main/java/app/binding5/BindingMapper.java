/*
 * Serves as the data binding mapper for a module that has no layouts of its own. The tag, layout
 * id and BR tables are empty apart from "_all" at BR id 0. collectDependencies hands data binding
 * six other mappers to consult. Because tagRequired is empty, get returns 0 for every layout id,
 * so both getDataBinder overloads return null without reading any tag.
 */
package app.binding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.base2.BaseBinderMapper;
import app.binding.core.CoreDataBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.library.binding.LibraryBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray tagRequired = new SparseIntArray(0);
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
    public static class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreDataBinderMapper());
        result.add(new SettingsBinderMapper());
        result.add(new BaseBinderMapper());
        // Fully qualified because its simple name is the same as this class.
        result.add(new app.binding.binding4.BindingMapper());
        result.add(new LibraryBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        int localizedLayoutId = tagRequired.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        int localizedLayoutId;
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0 || (localizedLayoutId = tagRequired.get(layoutId)) <= 0) {
            return null;
        }

        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        if(key == null) {
            return 0;
        }
        Integer localizedId = LayoutIds.layoutIds.get(key);
        return localizedId != null? localizedId.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray returns null for any id other than 0.
        return BrIds.brNames.get(brId);
    }
}
