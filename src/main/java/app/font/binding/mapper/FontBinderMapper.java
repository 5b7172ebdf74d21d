/*
 * Resolves data-binding classes for two layouts and lists nine other mappers as dependencies.
 * getDataBinder looks the layout id up in layoutIds and reads the root view's tag. It builds
 * FontPreviewBindingImpl or ItemFontBindingImpl only when the tag equals the text decoded for that
 * case, and any other non-null tag throws. getLayoutId goes the other way, from a layout name to
 * its resource id through LayoutIdLookup, and convertBrIdToString reads the single entry of
 * BrIdLookup.
 */
package app.font.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.binding.base2.BaseBinderMapper;
import app.databinding2.DataBindingMapper;
import app.font.databinding.mapper.AppDataBinderMapper;
import app.font.core.CoreBinderMapper;
import app.databinding.mapper3.PhoneFontDataBinderMapper;
import app.databinding.layout.FontPreviewBindingImpl;
import app.databinding.layout.ItemFontBindingImpl;
import app.binding.settings.SettingsBinderMapper;
import app.binding4.BindingMapper;
import app.library.binding.LibraryBinderMapper;
import com.nativedecode.NativeDecoder.StringDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FontBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers 1 and 2 used by the switch in
     * getDataBinder. A missing key yields 0, the SparseIntArray default.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    public static class BrIdLookup {
        public static final SparseArray<String> brIdNames;

        static {
            // Holds one name, for id 0. Any other id returns null from convertBrIdToString.
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            sparseArray.put(0,
                    Base64Decoder.decode(new byte[0], 103));
        }
    }

    static {
        layoutIds.put(R.layout.nf5, 1);
        layoutIds.put(R.layout.i0l, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new CoreBinderMapper());
        arrayList.add(new SettingsBinderMapper());
        arrayList.add(new PhoneFontDataBinderMapper());
        arrayList.add(new DataBindingMapper());
        arrayList.add(new AppDataBinderMapper());
        arrayList.add(new BaseBinderMapper());
        arrayList.add(new BindingMapper());
        arrayList.add(new LibraryBinderMapper());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdLookup.brIdNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A result of 0 means the layout is not one of the two handled here, and the method falls
        // through to return null.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex > 0) {
            Object tag = view.getTag();
            // With no tag on the root, no case can be matched, so an exception is raised instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[0], 93));
            }
            switch (bindingIndex) {
                case 1:
                    // The tag must equal the decoded text for this case. On a mismatch, the thrown
                    // message is built by StringHelpers.appendDecodedObject with the actual tag.
                    if (StringDecoder.decodeToString(new byte[0], 183).equals(tag)) {
                        return new FontPreviewBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder previewMessageBuilder = new StringBuilder();
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[0], 27, previewMessageBuilder, tag));
                case 2:
                    if (StringDecoder.decodeToString(new byte[0], 115).equals(tag)) {
                        return new ItemFontBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder itemMessageBuilder = new StringBuilder();
                    throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[0], 47, itemMessageBuilder, tag));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null when there are no views, when the layout is not handled here, or when the
        // first view carries a tag. An untagged first view for a known layout throws instead.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(Base64Decoder.decode(new byte[0], 94));
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // Null or unknown names give 0 rather than throwing, the same value layoutIds yields for
        // unknown layouts.
        if (str == null || (num = LayoutIdLookup.layoutIdsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByName;

        static {
            // Two entries, one per layout in layoutIds, so getLayoutId and getDataBinder cover the
            // same two layouts.
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            layoutIdsByName = hashMap;
            hashMap.put(StringDecoder.decodeToString(new byte[0], 48), R.layout.nf5);
            layoutIdsByName.put(StringDecoder.decodeToString(new byte[0], 91), R.layout.i0l);
        }
    }
}
