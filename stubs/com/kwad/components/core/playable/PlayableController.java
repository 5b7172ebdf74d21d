// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The reward page's playable: whether it is shown, and the listeners of its status.
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.PlayableStatusHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayableController {
    public final List<PlayableStatusHandler.StatusListener> listeners = new CopyOnWriteArrayList<>();
    public boolean shown;

    public void show() {
        shown = true;
    }

    public void addStatusListener(PlayableStatusHandler.StatusListener listener) {
        listeners.add(listener);
    }

    public void removeStatusListener(PlayableStatusHandler.StatusListener listener) {
        listeners.remove(listener);
    }
}
