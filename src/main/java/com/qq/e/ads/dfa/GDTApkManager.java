/*
 * Forwards APK load and install requests to a delegate built from the SDK plugin's POFactory. The
 * constructor sets up nothing unless the SDK is initialized, the app id is non-empty and the
 * context is non-null and valid; otherwise available stays false and loadGDTApk returns at once.
 * Once those checks pass, the factory is fetched on SdkManager.EXECUTOR and the delegate is built
 * on the main looper. Calls to loadGDTApk that arrive before delegateReady is set are counted in
 * pendingLoads and replayed after the delegate is built.
 */
package com.qq.e.ads.dfa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.qq.adsdk.comm.managers.SdkManager;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicInteger;

import com.nativedecode.NativeDecoder.StringDecoder;

public class GDTApkManager {

    /**
     * Null until the main-thread callback builds it; while it is null, startInstall does nothing.
     */
    public com.qq.e.comm.pi.DFA delegate;

    public boolean available = false;
    public Context context;
    public boolean delegateReady = false;
    public AtomicInteger pendingLoads = new AtomicInteger(0);

    /**
     * 初始化
     */
    @SuppressWarnings("unused")
    public GDTApkManager(Context context, final IGDTApkListener listener) {
        if (SdkManager.getInstance().isInitialized()) {
            // The do/while(false) lets each failed check break out, which skips the background
            // setup and leaves available false.
            do {

                if (TextUtils.isEmpty(SdkManager.getInstance().getAppId()) || context == null) {
                    GDTLogger.e(TextDecoder.decode(new byte[] {  }, 54));
                    break;
                }

                if (!com.qq.e.comm.ContextValidator.isValid(context)) {
                    GDTLogger.e(StringDecoder.decode(new byte[] {  }, 31));
                    break;
                }
                available = true;
                this.context = context;

                SdkManager.EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final POFactory poFactory = SdkManager.getInstance().getPluginManager().getPOFactory();
                            // The delegate is built and stored on the main thread, so queued loads
                            // are replayed there too.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (poFactory != null) {
                                            delegate = SdkManager.getInstance().getPluginManager().getPOFactory().getGDTApkDelegate(listener);
                                            delegateReady = true;
                                            // Replays the queued calls: with pendingLoads at 2,
                                            // the loop calls loadGDTApk twice, and each call
                                            // reaches the delegate because delegateReady is
                                            // already true.
                                            while (pendingLoads.getAndDecrement() > 0) {
                                                loadGDTApk();
                                            }
                                        }
                                    } catch (Throwable e) {
                                        GDTLogger.e(TextDecoder.decode(new byte[] {  }, 80), e);
                                    } finally {
                                        delegateReady = true;
                                    }
                                }
                            });
                        } catch (Throwable e) {
                            GDTLogger.e(TextDecoder.decode(new byte[] {  }, 80), e);
                        }
                    }
                });
                return;
            } while (false);
        }
    }

    /**
     * 加载广点通Apk
     */
    @SuppressWarnings("unused")
    public final void loadGDTApk() {
        if (!available) {
            return;
        }
        // Until the constructor's callback has run, a request is only counted so that the callback
        // can replay it later.
        if (!delegateReady) {
            pendingLoads.incrementAndGet();
            return;
        }
        if (delegate != null) {
            delegate.loadGDTApk();
        } else {
            GDTLogger.e(StringDecoder.decode(new byte[] {  }, 223));
        }
    }

    /**
     * 开始安装广点通Apk
     */
    @SuppressWarnings("unused")
    public final void startInstall(GDTApk gdtApk) {
        if (delegate != null) {
            delegate.startInstall(context, gdtApk);
        }
    }

}
