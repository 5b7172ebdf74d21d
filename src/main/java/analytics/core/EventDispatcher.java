package analytics.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import analytics.core.event.AnalyticsEvent;

/**
 * Takes the tracked events on its own thread (message 0) and keeps them, in order, until they are uploaded.
 */
public final class EventDispatcher {

    public final Handler handler;
    public final List<AnalyticsEvent> pending = new ArrayList<>();

    public EventDispatcher() {
        HandlerThread thread = new HandlerThread("SE_DISPATCH_THREAD");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0 && msg.obj instanceof AnalyticsEvent) {
                    synchronized (pending) {
                        pending.add((AnalyticsEvent) msg.obj);
                    }
                }
            }
        };
    }
}
