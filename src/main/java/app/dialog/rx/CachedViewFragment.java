package app.dialog.rx;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class CachedViewFragment extends BaseBindingDialogFragment<Integer> {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public FragmentResultDisposable<Integer> createPresenter() {
        return new IntResultDisposable(this);
    }

    @Override
    public View findCachedView(int viewId) {
        View view = this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    this.viewCache.put(Integer.valueOf(viewId), view);
                }
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
