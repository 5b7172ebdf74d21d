package app.binding.mapper4;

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

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.autosize.config.AppDataBinderMapper;

/**
 * Mapper class that handles layout ID resolution and data binding for the application.
 * Extends DataBinderMapper to provide custom data binding functionality.
 */
public class BinderMapper extends DataBinderMapper {
    // Map of layout IDs to their binding types
    private static final SparseIntArray tagIds = new SparseIntArray(0);

    /**
     * Collects and returns the list of dependencies required for data binding
     * @return List of DataBinderMapper instances
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    /**
     * Converts a binding ID to its string representation
     * @param localId The local ID to convert
     * @return The string representation of the binding ID
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrId = MainBrIds.brNames.get(localId);
        return tmpBrId;
    }

    /**
     * Gets a single view data binder for the specified layout
     * @param bindingComponent The binding component
     * @param view The view to bind
     * @param layoutId The layout ID
     * @return null; throws if a known layout's view has no tag
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if(tagIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                final byte[] encodedData = new byte[]{};
                throw new java.lang.RuntimeException(NativeDecoder.decodeToString(encodedData, 27));
            }
        }
        return null;
    }

    /**
     * Gets multiple view data binders for an array of views
     * @param bindingComponent The binding component
     * @param views Array of views to bind
     * @param layoutId The layout ID
     * @return null; throws if a known layout's first view has no tag
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        if(tagIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                final byte[] encodedData = new byte[]{};
                throw new java.lang.RuntimeException(NativeDecoder.decodeToString(encodedData, 156));
            }
        }
        return null;
    }

    /**
     * Gets the layout ID for the given string layout name
     * @param _layoutName The layout name
     * @return The layout ID or 0 if not found
     */
    @Override
    public int getLayoutId(String _layoutName) {
        if (_layoutName == null) {
            return 0;
        }
        return MainLayoutIds.layoutIds.containsKey(_layoutName) ? MainLayoutIds.layoutIds.get(_layoutName) : 0;
    }

    /**
     * Internal class containing layout name to ID mappings
     */
    public static class MainLayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private MainLayoutIds() {}
    }

    /**
     * Internal class containing binding ID mappings
     */
    public static class MainBrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static{
            final byte[] encodedData = new byte[]{};
            brNames.put(0, Base64Decoder.decode(encodedData, 106));
        }

        private MainBrIds() {}
    }
}
