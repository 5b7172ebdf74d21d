/*
 * Fragment that caches views found by id in an insertion-ordered map, so repeated findViewCached
 * calls skip findViewById after the first hit. The cache is emptied in onDestroyView, so views
 * from a destroyed hierarchy are not returned later.
 */
package app.ui.fragment.view;

import android.view.View;

import com.nativedecode.NativeDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.fragment.content.BaseContentFragment;

public final class CachedViewFragment extends BaseContentFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public String getContentUrl() {
        return NativeDecoder.decodeToString(new byte[]{33}, 25);
    }

    @Override
    public View findViewCached(int i) {
        Map<Integer, View> map = this.viewCache;
        View cachedView = map.get(i);
        // Only non-null lookups are stored, so a missing id is searched again on every call. With
        // no root view, null is returned.
        if (cachedView == null) {
            View view = getView();
            cachedView = null;
            if (view != null) {
                View findViewById = view.findViewById(i);
                if (findViewById != null) {
                    map.put(i, findViewById);
                }
                cachedView = findViewById;
            }
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass teardown, so lookups after a new onCreateView reach the new
        // view tree.
        clearViewCache();
    }
}
