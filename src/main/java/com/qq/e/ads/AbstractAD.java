/*
 * Base for an ad loader that obtains a POFactory on a background executor and then, on the main
 * thread, asks the subclass to build a delegate of type T. init checks its arguments and calls
 * startInit, which needs a_2.b().d() and com.qq.e.comm.a_2.a(context) to pass before submitting
 * work to a_2.g. The outcome reaches subclasses through onAdLoaded or onError, and both are
 * invoked on the main thread. The volatile flags are written from both threads; error codes are
 * 2001, 2003, 4002, 200102 and 200103.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.qq.adsdk.comm.managers.a_2;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public abstract class AbstractAD<T> {
    /**
     * Set true once an attempt finishes, whether it succeeded or failed, so true here does not
     * mean result is usable.
     */
    public volatile boolean loaded;
    /**
     * Set true only once work is submitted; nothing in this class resets it.
     */
    public volatile boolean running;
    /**
     * Set at the start of startInit even if it then fails, which is why isRunning also requires
     * running.
     */
    public volatile boolean started;
    public final Handler mainHandler;
    public T result;

    public AbstractAD() {
        loaded = running = false;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Receives the id from a_2.b().a() followed by the two strings given to init; a null return is
     * reported as 200103.
     */
    public abstract T createDelegate(Context context, POFactory pOFactory, String str, String str2, String str3);

    // Delivers the error code on the main thread.
    public final void dispatchError(final int i) {
        // On the main thread onError runs synchronously, so it can fire before init returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            onError(i);
        } else {
            mainHandler.post(new Runnable() {
                public void run() {
                    AbstractAD.this.onError(i);
                }
            });
        }
    }

    public final void init(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 96));
            dispatchError(2001);
            return;
        }
        // The one-id form passes an empty string, so createDelegate sees "" as its last argument.
        startInit(context, str, "");
    }

    public final void init(Context context, String str, String str2) {
        if (context == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 100));
            dispatchError(2001);
            return;
        }
        startInit(context, str, str2);
    }

    public abstract void onAdLoaded(T t);

    public final void logError(String str) {
        StringBuilder builder = new StringBuilder().append(getClass().getSimpleName());
        StringHelpers.appendWithSeparator(new byte[]{}, 219, builder, str);
        GDTLogger.e(builder.append(Base64Decoder.decode(new byte[]{}, 206)).toString());
    }

    public final boolean isRunning() {
        return started && running;
    }

    public abstract void onError(int i);

    public final boolean isLoaded() {
        return loaded;
    }

    // Loads the plugin factory in the background, then creates the delegate on the main thread.
    public final void startInit(final Context context, final String str, final String str2) {
        started = true;
        int i;
        if (a_2.b().d()) {
            final String appId = a_2.b().a();
            if (com.qq.e.comm.a_2.a(context)) {
                running = true;
                a_2.g.execute(new Runnable() {
                    public void run() {
                        try {
                            final POFactory factory = a_2.b().c().getPOFactory();
                            // Posting moves createDelegate and onAdLoaded onto the main thread,
                            // whichever executor thread fetched the factory.
                            mainHandler.post(new Runnable() {
                                public void run() {
                                    try {
                                        if (factory != null) {
                                            result = AbstractAD.this.createDelegate(context, factory, appId, str, str2);
                                            loaded = true;
                                            if (result == null) {
                                                AbstractAD.this.dispatchError(200103);
                                                return;
                                            } else {
                                                AbstractAD.this.onAdLoaded(result);
                                                return;
                                            }
                                        }
                                        // Reached only when the factory was null, giving 200102.
                                        loaded = true;
                                        AbstractAD.this.dispatchError(200102);
                                    } catch (Throwable e) {
                                        // An exception from createDelegate or onAdLoaded is
                                        // reported as 2001, the same code as invalid arguments.
                                        GDTLogger.e(Base64Decoder.decode(new byte[]{}, 86), e);
                                        loaded = true;
                                        AbstractAD.this.dispatchError(2001);
                                    }
                                }
                            });
                        } catch (Throwable e) {
                            // Runs on the executor thread; dispatchError posts onError to the main
                            // thread.
                            GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 24), e);
                            loaded = true;
                            dispatchError(200102);
                        }
                    }
                });
                // Returns so the synchronous error dispatch below is skipped once work is queued.
                return;
            }
            GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 205));
            i = 4002;
        } else {
            i = 2003;
        }
        dispatchError(i);
    }
}
