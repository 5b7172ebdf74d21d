/*
 * Wraps a hybrid ad delegate that a POFactory builds from the stored setting and listener, and
 * forwards URL loads to it. A one-shot latch is released when the ad loads or fails. A loadUrl
 * call made before loading has finished waits on a background thread for up to 30 seconds, then
 * forwards the URL or reports error 2001.
 */
package com.qq.e.ads.hybrid;

import android.content.Context;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.pi.HADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class HybridAD extends AbstractAD implements HADI {

  public HybridADSetting setting;
  public HybridADListener listener;
  /**
   * A count of one means load or error releases it once; later countDown calls do nothing.
   */
  public CountDownLatch readyLatch = new CountDownLatch(1);

  public HybridAD(Context context, HybridADSetting setting, HybridADListener listener) {
    this.setting = setting;
    this.listener = listener;
    init(context, Base64Decoder.decode(new byte[]{}, 226));
  }

  @Override
  public Object createDelegate(Context context, POFactory factory, String iv, String ik,
      String tk) {
    return getHybridAD(factory);
  }

  public HADI getHybridAD(POFactory factory) {
    return factory.getHybridAD(setting, listener);
  }

  @Override
  public void onAdLoaded(Object result) {
    HADI ad = (HADI) result;
    notifyReady();
  }

  @Override
  public void onError(int error) {
    // The error reaches the listener only if one exists, but the latch is always released so
    // waiting threads resume.
    if (listener != null) {
      listener.onError(AdErrorConvertor.formatErrorCode(error));
    }
    readyLatch.countDown();
  }

  public void notifyReady() {
    readyLatch.countDown();
  }

  @Override
  public void loadUrl(final String url) {
    // Calls made while not running are dropped without any error.
    if (!isRunning()) {
      return;
    }
    if (isLoaded()) {
      if (result != null) {
        HADI hadi = (HADI) result;
        hadi.loadUrl(url);
      } else {
        logError(NativeDecoder.decodeToString(new byte[]{}, 187));
      }
    } else {
      // Wait in the background until the ad has loaded or failed, then forward the URL
      Thread worker = new Thread(new Runnable() {
        @Override
        public void run() {
          try {
            // The timeout result is ignored, so an ad still unloaded after 30 seconds falls
            // through to error 2001.
            readyLatch.await(30L, TimeUnit.SECONDS);
            if (isLoaded() && result != null) {
              HADI hadi = (HADI) result;
              hadi.loadUrl(url);
            } else {
              GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 106));
              dispatchError(2001);
            }
          } catch (InterruptedException e) {
            GDTLogger.e(NativeDecoder.decodeToString(new byte[]{}, 192));
            // Interruption reports the same code as a timeout or failed load.
            dispatchError(2001);
          }

        }
      });
      worker.start();
    }
  }

}
