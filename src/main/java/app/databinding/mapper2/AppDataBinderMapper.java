/*
 * Routes layout resource ids to concrete binding classes for the data binding runtime.
 * getDataBinder turns a layout id into a local index from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It checks the root view's tag against an expected decoded string and
 * builds the matching binding. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup, and collectDependencies lists the other mappers the runtime also
 * consults.
 */
package app.databinding.mapper2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.binding.base2.BaseBinderMapper;
import app.binding4.BindingMapper;
import app.databinding.core.CoreBinderMapper;
import app.databinding.mapper2.binding.AboutBindingImpl;
import app.main.city.model.ContentItem;
import app.databinding.mapper2.binding.AnalyticsLogger;
import app.databinding.mapper2.binding.AppRepository;
import app.databinding.mapper2.binding.Repository;
import app.databinding.mapper2.binding.TimeProvider;
import app.binding.settings.SettingsBinderMapper;
import app.library.mapper.LibraryBinderMapper;
import app.search.mapper.SearchBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {

	// Maps layout resource ids to the index used in getDataBinder.
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

	static {
		// Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
		// getDataBinder reads 0 as "not handled here".
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q8b, 1);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kl2, 2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u04, 3);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sqe, 4);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qxd, 5);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jqz, 6);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// For example, a layout id not put above gives 0, skips the switch and returns null.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if(tag == null) {
				// A known layout whose root has no tag cannot be checked, so it throws instead of
				// returning null.
				throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 67));
			}
			switch(localizedLayoutId) {
				case  1: {
					// The tag must equal the expected decoded string for this layout; on a
					// mismatch the actual tag is appended to the exception message.
					if (!NativeDecoder.decodeToString(new byte[]{}, 77).equals(tag)) {
						throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 5, new StringBuilder(), tag));
					}
					return new Repository(bindingComponent, view);
				}
				case  2: {
					if (!Base64Decoder.decode(new byte[]{}, 188).equals(tag)) {
						throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 139, new StringBuilder(), tag));
					}
					return new AnalyticsLogger(bindingComponent, view);
				}
				case  3: {
					if (!Base64Decoder.decode(new byte[]{}, 25).equals(tag)) {
						throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 246, new StringBuilder(), tag));
					}
					return new ContentItem(bindingComponent, view);
				}
				case  4: {
					if (!NativeDecoder.decodeToString(new byte[]{}, 94).equals(tag)) {
						throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 213, new StringBuilder(), tag));
					}
					return new AboutBindingImpl(bindingComponent, view);
				}
				case  5: {
					if (!NativeDecoder.decodeToString(new byte[]{}, 51).equals(tag)) {
						throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 102, new StringBuilder(), tag));
					}
					return new TimeProvider(bindingComponent, view);
				}
				case  6: {
					if (!Base64Decoder.decode(new byte[]{}, 36).equals(tag)) {
						throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 173, new StringBuilder(), tag));
					}
					return new AppRepository(bindingComponent, view);
				}
			}
		}
		return null;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
		// A null or empty array returns null before any lookup.
		if(view == null || view.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked, and even for a known layout with a tag this
			// overload still returns null.
			final Object tag = view[0].getTag();
			if(tag == null) {
				throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 28));
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag gives 0, the same result as a tag with no entry.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}
    
	@Override
	public String convertBrIdToString(int localId) {
		// An id with no entry gives null.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}
    
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 7 matches the seven mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
		result.add(new DataBinderMapperImpl());
		result.add(new CoreBinderMapper());
		result.add(new SettingsBinderMapper());
		result.add(new BaseBinderMapper());
		result.add(new BindingMapper());
		result.add(new LibraryBinderMapper());
		result.add(new SearchBinderMapper());
		return result;
	}

	public static class InnerBrLookup {
		public static final SparseArray<String> sKeys = new SparseArray<String>(1);

		static {
			// The table holds a single entry, at id 0.
			sKeys.put(0, NativeDecoder.decodeToString(new byte[]{}, 50));
		}
	}

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
			// Each key is a decoded tag string paired with one of the six layouts in
			// INTERNAL_LAYOUT_ID_LOOKUP; if two keys decoded to the same string, only the later
			// put would remain.
			sKeys.put(Base64Decoder.decode(new byte[]{}, 159), R.layout.q8b);
			sKeys.put(NativeDecoder.decodeToString(new byte[]{}, 52), R.layout.kl2);
			sKeys.put(Base64Decoder.decode(new byte[]{}, 22), R.layout.u04);
			sKeys.put(Base64Decoder.decode(new byte[]{}, 105), R.layout.sqe);
			sKeys.put(Base64Decoder.decode(new byte[]{}, 219), R.layout.qxd);
			sKeys.put(Base64Decoder.decode(new byte[]{}, 230), R.layout.jqz);
        }
    }
}
