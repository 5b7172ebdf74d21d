/*
 * Data binding mapper for this module. It knows one layout, which it maps to binding id 1, and
 * builds a FrameLayoutBinding for it once the view's tag has been checked. For every other layout
 * it relies on the dependency mappers it lists. The nested tables translate BR ids to names and
 * tag names to layout resources.
 */
package app.fonts.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.binding.base2.BaseBinderMapper;
import app.fonts.common.CommonBinderMapper;
import app.fonts.core.CoreBinderMapper;
import app.binding.layouts2.LayoutBinderMapper;
import app.ui.binder.frame.FrameLayoutBinding;
import app.binding.settings.SettingsBinderMapper;
import app.library.mapper.LibraryBinderMapper;
import app.search.mapper.SearchBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

	/**
	 * Keys are layout resource ids and values are this mapper's internal binding ids. A missing
	 * key reads as 0, which getDataBinder treats as "not handled here".
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(1);

	static {
		layoutIds.put(R.layout.ls9, 1);
	}

	/**
	 * Lists the other mappers, and the data binding framework consults them for layouts this class
	 * does not know. The capacity of 8 matches the eight entries added.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(8);
		dependencies.add(new DataBinderMapperImpl());
		dependencies.add(new CoreBinderMapper());
		dependencies.add(new SettingsBinderMapper());
		dependencies.add(new LayoutBinderMapper());
		dependencies.add(new BaseBinderMapper());
		dependencies.add(new CommonBinderMapper());
		dependencies.add(new LibraryBinderMapper());
		dependencies.add(new SearchBinderMapper());
		return dependencies;
	}

	@Override
	public String convertBrIdToString(int id) {
		return BrIdNames.brNames.get(id);
	}

	/**
	 * Returns null for any layout not in layoutIds. For the known layout, a view with no tag
	 * throws a RuntimeException. A tag that differs from the expected string throws an
	 * IllegalArgumentException that includes the tag. Only a matching tag yields a binding.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {

		// convert layoutId to generated layout id
		final int bindingId = layoutIds.get(layoutId);
		if (bindingId > 0) {

			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 197));
			}

			// the view's tag must match the layout before the binding is created
			if (bindingId == 1) {

				if ( !NativeDecoder.decodeToString(new byte[]{}, 126).equals(tag)) {
					throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 34, new StringBuilder(), tag));
				}
				return new FrameLayoutBinding(dataBindingComponent, view);
			}
		}
		return null;
	}

	/**
	 * Multi-root variant. It throws only when the first view has no tag, and otherwise always
	 * returns null, since no binding is built from a view array here.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view, int layoutId) {
		if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0) {

			final Object tag = view[0].getTag();
			if (tag == null) {
				throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 69));
			}
		}
		return null;
	}

	/**
	 * Looks up a tag in LayoutIdMap and returns 0 when the tag is null or unknown. That matches
	 * the 0 that layoutIds uses for "absent".
	 */
	@Override
	public int getLayoutId(String tag) {
		int result = 0;

		if (tag == null) {
			return result;
		}

		final Integer tmpVal = LayoutIdMap.layoutNameIds.get(tag);
		if (tmpVal != null) {
			result = tmpVal.intValue();
		}

		return result;
	}

	/**
	 * Holds a single name, for BR id 0. Any other id returns null from convertBrIdToString.
	 */
	public static class BrIdNames {

		public static final SparseArray<String> brNames = new SparseArray<String>(1);

		static {
			brNames.put(0, Base64Decoder.decode(new byte[]{}, 74));
		}

	}

	/**
	 * Reverse lookup for getLayoutId, with one tag name mapped to the same layout that layoutIds
	 * knows.
	 */
	public static class LayoutIdMap {

		public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(1);

		static {
			layoutNameIds.put(Base64Decoder.decode(new byte[]{}, 1), R.layout.ls9);
		}

	}
}
