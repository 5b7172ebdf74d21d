/*
 * Contract for a host that holds items inside a parent view group tied to an activity, and that
 * can be closed.
 */
package app.ads.container;

import android.app.Activity;
import android.view.ViewGroup;

public interface ContainerHost {
    void attachItem(Object item);
    boolean hasItem(Object item);
    ViewGroup getParent();
    Activity getActivity();
    void close();
}
