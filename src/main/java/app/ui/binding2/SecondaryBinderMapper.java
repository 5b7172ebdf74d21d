package app.ui.binding2;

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
 * A specialized data binder mapper that manages binding for a set of layouts.
 * Extends DataBinderMapper to provide custom binding logic for specific views.
 */
public class SecondaryBinderMapper extends DataBinderMapper {

    // Map of layout IDs to their binding types
    private static final SparseIntArray tagIds = new SparseIntArray(0);

    /**
     * Collects dependent DataBinderMapper instances
     * @return List of DataBinderMapper dependencies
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
     * @param localId The binding ID to convert
     * @return String representation of the binding ID or null
     */
    @Override
    public String convertBrIdToString(int localId) {
        return SecondaryBrIds.brNames.get(localId);
    }

    /**
     * Creates a data binder for a single view
     * @param bindingComponent The binding component
     * @param view The view to bind
     * @param layoutId The layout resource ID
     * @return null; throws if a known layout's view has no tag
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if(tagIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                final byte[] encodedData = new byte[]{};
                throw new RuntimeException(NativeDecoder.decodeToString(encodedData, 140));
            }
        }
        return null;
    }

    /**
     * Creates data binders for multiple views
     * @param bindingComponent The binding component
     * @param views Array of views to bind
     * @param layoutId The layout resource ID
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
                throw new RuntimeException(Base64Decoder.decode(encodedData, 57));
            }
        }
        return null;
    }

    /**
     * Gets the layout ID for a given layout name string
     * @param _layoutName The layout name to look up
     * @return The layout resource ID or 0 if not found
     */
    @Override
    public int getLayoutId(String _layoutName) {
        if (_layoutName == null) {
            return 0;
        }
        return SecondaryLayoutIds.layoutIds.containsKey(_layoutName) ? SecondaryLayoutIds.layoutIds.get(_layoutName) : 0;
    }

    /**
     * Internal class for storing layout name to ID mappings
     */
    public static class SecondaryLayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private SecondaryLayoutIds() {}
    }

    /**
     * Internal class for storing binding ID mappings
     */
    public static class SecondaryBrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static{
            final byte[] encodedData = new byte[]{};
            brNames.put(0, Base64Decoder.decode(encodedData, 229));
        }

        private SecondaryBrIds() {}
    }
}
