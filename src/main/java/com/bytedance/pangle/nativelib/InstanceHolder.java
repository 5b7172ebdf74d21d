/*
 * Lazily gets a shared object by loading a class by name and calling one of its static methods
 * through reflection, then caches it. The lookup runs under the class lock with a second null
 * check, so threads do not repeat it once it succeeds. If it gives null on a background thread,
 * another static method runs on the main thread while the caller waits. On the main thread there
 * is no retry.
 */
package com.bytedance.pangle.nativelib;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class InstanceHolder {

    /**
     * Stays null until a lookup succeeds, so each later getInstance call tries again.
     */
    private static Object targetClass = null;

    /**
     * Loaded on the first getInstance call and kept even if the static call fails.
     */
    private static Class instance = null;

    public final static Object getInstance() {
        if (targetClass == null) {
            try {
                synchronized (InstanceHolder.class) {
                    if (targetClass == null) {
                        if (instance == null) {
                            instance = Class.forName(Base64Decoder.decode(new byte[0], 22));
                        }
                        Object result = MethodUtils.invokeStaticMethod(instance, Base64Decoder.decode(new byte[0], 101));
                        targetClass = result;
                    }
                    // Off the main thread: retry on the main thread and wait up to 5 s for the result.
                    if (targetClass == null && Looper.myLooper() != Looper.getMainLooper()) {
                        final Object lock = new Object();
                        // The finally block notifies the lock, so the waiter is released whether
                        // the call succeeds or throws.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    try {
                                        targetClass = setInstance(MethodUtils.invokeStaticMethod(instance, NativeDecoder.decodeToString(new byte[0], 222)));
                                    } catch (Exception e) {
                                        ZeusLogger.errReport(Base64Decoder.decode(new byte[0], 181), Base64Decoder.decode(new byte[0], 141), e);
                                    }
                                } finally {
                                    synchronized (lock) {
                                        lock.notify();
                                    }
                                }
                            }
                        });
                        // Waits at most 5000 ms, and the InstanceHolder lock stays held the whole
                        // time.
                        if (targetClass == null) {
                            synchronized (lock) {
                                try {
                                    lock.wait(5000L);
                                } catch (InterruptedException e) {
                                    ZeusLogger.errReport(NativeDecoder.decodeToString(new byte[0], 151), Base64Decoder.decode(new byte[0], 239), e);
                                }
                            }
                        }
                    }
                }
            } catch (Exception th) {
                ZeusLogger.errReport(NativeDecoder.decodeToString(new byte[0], 122), NativeDecoder.decodeToString(new byte[0], 211), th);
            }
        }
        // May be null; failures are reported, never thrown.
        return targetClass;
    }

    public static Object setInstance(Object targetClass2) {
        targetClass = targetClass2;
        return targetClass2;
    }

    public static Class getTargetClass() {
        return instance;
    }

}
