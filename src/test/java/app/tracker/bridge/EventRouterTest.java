package app.tracker.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.filter.tags.ReaderState;
import app.ui.binding2.DefaultListener;

/** The splash step's calls into the ad layer when no ad adapter is configured: the launch must go on. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application.class)
public class EventRouterTest {

    private static class Recorder extends DefaultListener {
        final List<String> calls = new ArrayList<>();
        final List<String> keys = new ArrayList<>();

        @Override public void onAdvance(ReaderState state) { calls.add("advance"); keys.add(state.getKey()); }
        @Override public void onResume(ReaderState state) { calls.add("resume"); }
        @Override public void onClose(ReaderState state) { calls.add("close"); }
        @Override public void onAdd(ReaderState state) { calls.add("add"); }
        @Override public void onEnter(ReaderState state) { calls.add("enter"); }
    }

    @Test
    public void showingTheSplashWithoutAdapterEndsTheStep() {
        Recorder listener = new Recorder();
        EventRouter.getInstance().dispatchChanged(ProcessLifecycleOwner.get(), "splash", listener);
        // the show call ends with the "advance" callback, which the launch step waits for
        assertEquals("advance", listener.calls.get(listener.calls.size() - 1));
        assertTrue(listener.calls.contains("close"));
        // the launch's splash step (AdLoader.LoadingStateCallback) goes on when it hears "enter"
        assertTrue(listener.calls.contains("enter"));
        assertEquals("splash", listener.keys.get(0));
    }

    @Test
    public void preloadingWithoutAdapterReportsTheSlotAsDone() {
        Recorder listener = new Recorder();
        EventRouter.getInstance().dispatchRemoved(ProcessLifecycleOwner.get(), "interstitial", listener);
        assertTrue(listener.calls.contains("enter"));
        assertEquals("add", listener.calls.get(listener.calls.size() - 1));
    }
}
