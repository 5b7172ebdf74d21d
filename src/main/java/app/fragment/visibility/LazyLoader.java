package app.fragment.visibility;

import androidx.fragment.app.Fragment;

@Deprecated
public class LazyLoader {
    public boolean created;
    public Fragment fragment;
    public LazyLoadable callback;

    public LazyLoader(Fragment fragment) {
        this.fragment = fragment;
        this.callback = (LazyLoadable) fragment;
    }

    // Loads only once the fragment is created, visible to the user and ready.
    public final void loadIfVisible() {
        if (fragment != null && created && fragment.getUserVisibleHint() && callback.isReadyToLoad()) {
            callback.loadData();
        }
    }
}
