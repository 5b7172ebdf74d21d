/*
 * Data binding mapper whose own tables start almost empty: the layout maps hold no entries, and
 * only BR id 0 has a name. getDataBinder therefore returns null, and getLayoutId returns 0. Real
 * bindings come from the two mappers listed as dependencies.
 */
package app.binding4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.library.binding.LibraryBinderMapper;

public class BindingMapper extends DataBinderMapper {

	public static final SparseIntArray layoutIds = new SparseIntArray(0);

	public static class InnerBrLookup {
		public static final SparseArray<String> sKeys = new SparseArray<>(1);

		static {
			sKeys.put(0, Base64Decoder.decode(new byte[]{},58));
		}
	}

	public static class InnerLayoutIdLookup {
		public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
	}


	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// SparseIntArray.get returns 0 for an absent key, so while the table is empty the check
		// below fails and null is returned.
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0 && view.getTag() == null) {
			throw new RuntimeException(Base64Decoder.decode(new byte[]{},200));
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
		// Returning early on a null or empty array keeps view[0] from being read out of range.
		if(view == null || view.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0 && view[0].getTag() == null) {
			throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{},247));
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag yields 0, the same result as an unknown tag.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// SparseArray.get returns null for any id other than the single registered key 0.
		return InnerBrLookup.sKeys.get(localId);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		final ArrayList<DataBinderMapper> result = new ArrayList<>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new LibraryBinderMapper());
		return result;
	}
}
