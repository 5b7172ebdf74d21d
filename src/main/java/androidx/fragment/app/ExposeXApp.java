package androidx.fragment.app;

import android.os.Bundle;

/** Reaches the fragment library's package-private saved-state key, so that an activity can drop its fragments' state. */
public final class ExposeXApp {
    private ExposeXApp() {
    }

    /** Removes the saved fragments from an activity's outState (directly and in the saved-state registry's bundle). */
    public static void removeSaveInstance(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.remove(FragmentActivity.FRAGMENTS_TAG);
        for (String key : outState.keySet()) {
            Object value = outState.get(key);
            if (value instanceof Bundle) {
                ((Bundle) value).remove(FragmentActivity.FRAGMENTS_TAG);
            }
        }
    }
}
