package app.fragment.visibility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Finds, or adds, the headless fragment that holds a fragment's system bar settings, by tag.
 */
public final class BarFragmentRetriever {

    public final String tagPrefix = BarFragmentRetriever.class.getName() + ".";

    public static final class Holder {
        public static final BarFragmentRetriever INSTANCE = new BarFragmentRetriever();

        private Holder() {
        }
    }

    private BarFragmentRetriever() {
    }

    public HostFragment getHostFragment(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        if (found instanceof HostFragment) {
            return (HostFragment) found;
        }
        HostFragment host = new HostFragment();
        manager.beginTransaction().add(host, tag).commitNowAllowingStateLoss();
        return host;
    }

    /** The headless fragment that keeps the delegate for its parent fragment. */
    public static final class HostFragment extends Fragment {
        public BarDelegate delegate;
    }
}
