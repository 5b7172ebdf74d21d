/*
 * Maps two data-binding layouts to their generated binding classes and chains every other lookup
 * to seven further mappers. getDataBinder turns a resource id into a local index 1 or 2 through
 * layoutIds, then requires the root view's tag to equal a decoded string before building
 * FontPreviewBinding or FontListBinding. getLayoutId goes the other way, from a tag string to a
 * resource id through LayoutIdMap. Both nested maps fill themselves in static initializers, so
 * they are ready on first access.
 */
package app.databinding4;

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

import app.binding.base2.BaseBinderMapper;
import app.main.core.CoreBinderMapper;
import app.main.library.LibraryBinderMapper;
import app.search.binding.SearchBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.binding4.BindingMapper;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.databinding.layout2.FontListBinding;
import app.databinding.layout2.FontPreviewBinding;

public class AppDataBinderMapper extends DataBinderMapper {
   /**
    * Maps resource id to local index; SparseIntArray.get returns 0 for ids not put here, which
    * getDataBinder reads as not handled.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(2);

   static {
      layoutIds.put(R.layout.wr3, 1);
      layoutIds.put(R.layout.vwl, 2);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(7);
      mappers.add(new DataBinderMapperImpl());
      mappers.add(new CoreBinderMapper());
      mappers.add(new BaseBinderMapper());
      mappers.add(new LibraryBinderMapper());
      mappers.add(new BindingMapper());
      mappers.add(new SearchBinderMapper());
      mappers.add(new SettingsBinderMapper());
      return mappers;
   }

   @Override
   public String convertBrIdToString(int localId) {
      return BrIdMap.brIds.get(localId);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // The parameter is reused to hold the local index: R.layout.wr3 becomes 1, R.layout.vwl
      // becomes 2, and any other layout becomes 0 and falls through to return null.
      layoutId = layoutIds.get(layoutId);
      if (layoutId > 0) {
         Object tag = view.getTag();
         // A view with no tag can't be matched against the expected layout tag, so it throws
         // instead of returning null.
         if (tag == null) {
            throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 253));
         }

         // Each case builds its binding only when the tag matches; a mismatch throws
         // IllegalArgumentException with a message built from the tag.
         switch (layoutId) {
            case 1:
               if (NativeDecoder.decodeToString(new byte[]{}, 145).equals(tag)) {
                  return new FontPreviewBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 3, new StringBuilder(), tag));
            case 2:
               if (NativeDecoder.decodeToString(new byte[]{}, 177).equals(tag)) {
                  return new FontListBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(StringHelpers.appendDecodedObjectTwo(new byte[]{}, 121, new StringBuilder(), tag));
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // Multi-view bindings are never built here: every path returns null except a registered
      // layout whose first view has no tag, which throws.
      if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(NativeDecoder.decodeToString(new byte[]{}, 6));
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         // HashMap.get yields null for unknown names, so the value is unboxed only after the null
         // check.
         Integer tmp = LayoutIdMap.layoutIdsByName.get(tag);
         return tmp != null ? tmp : 0;
      }
   }

   public static class BrIdMap {
      public static final SparseArray<String> brIds = new SparseArray<>(1);

      static {
         brIds.put(0, NativeDecoder.decodeToString(new byte[]{}, 95));
      }
   }

   public static class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(2);

      static {
         layoutIdsByName.put(Base64Decoder.decode(new byte[]{}, 90), R.layout.wr3);
         layoutIdsByName.put(NativeDecoder.decodeToString(new byte[]{}, 195), R.layout.vwl);
      }
   }
}
