/*
 * Delays loadData until the activity is created, the user visible hint is true and isReadyToLoad
 * agrees, using one LazyLoader. The check runs again on visibility, hide/show and configuration
 * changes. After onDestroy the loader holds no references, so later checks do nothing.
 */
package app.fragment.visibility;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

@Deprecated
public abstract class LazyFragment extends Fragment implements LazyLoadable {
    private LazyLoader lazyLoader;

    {
        lazyLoader = new LazyLoader(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The created flag must be set before the check, or loadIfVisible returns without loading.
        lazyLoader.created = true;
        lazyLoader.loadIfVisible();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lazyLoader.loadIfVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lazyLoader.fragment = null;
        lazyLoader.callback = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show becomes the visible hint, which runs the load check again through
        // setUserVisibleHint below.
        if (lazyLoader.fragment != null) {
            lazyLoader.fragment.setUserVisibleHint(!hidden);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each call that passes the check loads again, since no earlier load is recorded.
        lazyLoader.loadIfVisible();
    }

    @Override
    public boolean isReadyToLoad() {
        return true;
    }
}
