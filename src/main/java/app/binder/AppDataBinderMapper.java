/*
 * Maps data-binding layout ids in this module to binding classes and lists the mappers of other
 * modules that the runtime also asks. getDataBinder turns the resource id into a local index
 * through layoutIds. It then requires a non-null root tag, and for index 1 builds a
 * FontItemBinding only when the tag equals an expected decoded string. getLayoutId resolves a tag
 * through LayoutIds.layoutsByName, and convertBrIdToString resolves a BR id through
 * BrIds.namesById.
 */
package app.binder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.fontitem.FontItemBinding;
import app.binding.base2.BaseBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.binding4.BindingMapper;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.feature.CoreBinderMapper;
import app.library.binding.LibraryBinderMapper;
import app.search.binding.SearchBinderMapper;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a resource layout id to a local index. SparseIntArray.get returns 0 for unknown ids, so
     * 0 means "not handled here" and every registered index must be positive.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.ljd, 1);
    }

    public static class BrIds {
        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            // BR id 0 is the only entry, so every other id converts to null.
            namesById.put(0, Base64Decoder.decode(new byte[]{}, 20));
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutsByName = new HashMap<>(1);

        static {
            layoutsByName.put(NativeDecoder.decodeToString(new byte[]{}, 140), R.layout.ljd);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.ljd gives 1 and the switch runs, while any other id gives 0 and
        // the method returns null so another mapper can try.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag tells which inflated layout variant this view came from, so without it no
            // binding can be chosen and the method throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 187));
            }
            switch (localizedLayoutId) {
                case 1:
                    if (Base64Decoder.decode(new byte[]{}, 80).equals(tag)) {
                        return new FontItemBinding(bindingComponent, view);
                    }
                    // The tag was present but matched no known variant, and it is passed into the
                    // exception message.
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(StringHelpers.buildMessage(new byte[]{}, 243, builder, tag));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 219));
            }
            // No multi-root layout is registered, so every index falls to the default branch and
            // returns null.
            switch (localizedLayoutId) {
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without reaching the map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutsByName.get(tag);
        // An unknown tag returns 0 instead of unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIds.namesById.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreBinderMapper());
        result.add(new SettingsBinderMapper());
        result.add(new BaseBinderMapper());
        result.add(new BindingMapper());
        result.add(new LibraryBinderMapper());
        result.add(new SearchBinderMapper());
        return result;
    }
}
