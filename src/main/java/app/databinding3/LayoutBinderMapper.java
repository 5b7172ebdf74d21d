/*
 * Resolves this module's two data-binding layouts to their binding classes and chains in the
 * mappers of other modules. getDataBinder turns a layout resource into a local index through
 * layoutIds, checks the root view's tag against an expected string, and builds TextPairBinding or
 * ConstraintListBinding. getLayoutId goes the other way, from a tag string to a layout resource,
 * and convertBrIdToString names binding variable ids. Every lookup table is filled once in static
 * initialisers and only read after that.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nativedecode.NativeDecoder.StringDecoder;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.font.core.CoreBinderMapper;
import app.databinding.text.ConstraintListBinding;
import app.databinding.text.TextPairBinding;
import app.binding.main2.MainBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.font.text.TextBinderMapper;
import app.library.binding.LibraryBinderMapper;

public class LayoutBinderMapper extends DataBinderMapper
{
	public static class LayoutIdMap
	{
		public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(2);

		static
		{
			layoutNameToId.put(Base64Decoder.decode(new byte[]{}, 99), R.layout.sfh);
			layoutNameToId.put(Base64Decoder.decode(new byte[]{}, 25), R.layout.h7v);
		}
	}

	static final int lay_input_edit_text = 1;
	static final int lay_input_text_binding = 2;

	public static final SparseIntArray layoutIds = new SparseIntArray(2);

	static
	{
		layoutIds.put(R.layout.sfh, lay_input_edit_text);
		layoutIds.put(R.layout.h7v, lay_input_text_binding);
	}

	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		// The data-binding runtime also consults each mapper returned here, so layouts owned by
		// the base adapters library and the five app modules resolve through those mappers rather
		// than this one.
		ArrayList<DataBinderMapper> binderMappers = new ArrayList<>(6);
		binderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		binderMappers.add(new CoreBinderMapper());
		binderMappers.add(new SettingsBinderMapper());
		binderMappers.add(new MainBinderMapper());
		binderMappers.add(new TextBinderMapper());
		binderMappers.add(new LibraryBinderMapper());
		return binderMappers;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
	{
		// SparseIntArray.get yields 0 for a layout that is not listed, which falls through to null
		// so another mapper can handle it. For example, R.layout.h7v gives 2 and reaches the
		// ConstraintListBinding case.
		int localizedLayoutId = layoutIds.get(layoutId);
		if (localizedLayoutId > 0)
		{
			final Object tag = view.getTag();
			// The tag identifies which layout the view came from; without a tag the view cannot be
			// checked, so the call throws.
			if (tag == null)
				throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 1));
			switch (localizedLayoutId)
			{
				case lay_input_edit_text:
				{
					if (!StringDecoder.decodeToString(new byte[]{}, 208).equals(tag))
						throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 57, new StringBuilder(), tag));
					return new TextPairBinding(component, view);
				}
				case lay_input_text_binding:
				{
					if (!StringDecoder.decodeToString(new byte[]{}, 130).equals(tag))
						throw new IllegalArgumentException(StringHelpers.appendDecodedObject(new byte[]{}, 66, new StringBuilder(), tag));
					return new ConstraintListBinding(component, view);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
	{
		// Only a non-empty array for a known layout whose first view is untagged reaches the
		// throw; every other case returns null.
		if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null)
			return null;
		throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 85));
	}

	@Override
	public String convertBrIdToString(int localId)
	{
		return BrIdMap.brIdNames.get(localId);
	}

	@Override
	public int getLayoutId(String tag)
	{
		if (tag == null)
			return 0;
		Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
		return tmpVal != null ? tmpVal : 0;
	}

	public static class BrIdMap
	{
		public static final SparseArray<String> brIdNames = new SparseArray<>(1);

		static
		{
			brIdNames.put(0, Base64Decoder.decode(new byte[]{}, 205));
		}
	}
}
