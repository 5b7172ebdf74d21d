/*
 * Posts Runnables to a single Handler taken from MessageDispatcher.getDispatcher. The Handler is
 * held in HandlerHolder, so the dispatcher is first asked for it only when one of these methods is
 * first used.
 */
package app.analytics.util;

import android.os.Handler;

import app.message.MessageDispatcher;

public class MainThread2 {
    public static void post2(Runnable runnable) {
        HandlerHolder.getHandler().post(runnable);
    }

    public static void postDelayed2(Runnable runnable, long delayMillis) {
        HandlerHolder.getHandler().postDelayed(runnable, delayMillis);
    }

    public static Handler getMainHandler() {
        return HandlerHolder.getHandler();
    }

    public static class HandlerHolder {
        private HandlerHolder() {}

        /**
         * Set once, when HandlerHolder is first accessed; every post and postDelayed call goes to
         * this same instance.
         */
        private final static Handler handler = MessageDispatcher.getDispatcher();

        public static Handler getHandler() {
            return handler;
        }
    }
}
