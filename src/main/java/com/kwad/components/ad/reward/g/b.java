/*
 * Loads reward video ads for a scene and reports the outcome to a listener in two stages. The
 * public entry point builds a request from the scene, and its callbacks filter the returned
 * templates, wrap the whole result in a KsRewardVideoAdControl and tell the listener on the UI
 * thread that ads were loaded. Each wrapped ad is then either passed to the listener at once, or
 * first has its video pre-cached and is passed on when caching succeeds. Every failure path goes
 * through the request's onError, which reports the error and forwards it to the listener on the UI
 * thread.
 */
package com.kwad.components.ad.reward.g;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.reward.KsRewardVideoAdControl;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.s.m;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.report.error.d;
import com.kwad.sdk.core.response.b.a_2;
import com.kwad.sdk.core.response.b.e;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.az;
import com.kwad.sdk.utils.bo;
import com.kwad.sdk.utils.i;
import com.kwad.sdk.utils.s;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class b {
  @NonNull
  private static List<AdTemplate> a(SceneImpl sceneImpl, List<AdTemplate> list) {
    ArrayList<AdTemplate> arrayList = new ArrayList<>();
    if (list.isEmpty()) {
      return arrayList;
    }
    for (AdTemplate adTemplate : list) {
      if (adTemplate == null) {
        continue;
      }

      if (adTemplate.mAdScene == null) {
        adTemplate.mAdScene = sceneImpl;
      }

      AdInfo adInfo = e.dS(adTemplate);
      int typeValue = a_2.bd(adInfo);
      if (!adTemplate.isNativeRewardPreview && !a_2.cM(adInfo) && (1 != typeValue ||
              TextUtils.isEmpty(a_2.K(adInfo))) && !a_2.bc(adInfo)) {
        continue;
      }

      arrayList.add(adTemplate);
    }

    return arrayList;
  }

  public static void a(final KsScene ksScene, @NonNull final c listener) {
    // Start time of the load, passed to the monitor calls after filtering so they can measure the
    // load time.
    final long elapsedRealtime = SystemClock.elapsedRealtime();
    SceneImpl covert = SceneImpl.covert(ksScene);
    d.b(covert);
    com.kwad.components.ad.reward.monitor.c.a(true, covert.getPosId());
    final boolean sceneFlag = m.rI().a(covert, Base64Decoder.decode(new byte[]{}, 52));
    // Style 2 is set on the converted scene before the request reads it through ImpInfo.
    covert.setAdStyle(2);
    KsAdLoadManager.M().a(new com.kwad.components.core.request.model.a_2.a_3().e(new ImpInfo(covert)).aJ(sceneFlag).a(new com.kwad.components.core.request.i() {
      @Override
      @WorkerThread
      public final void bK() {
        com.kwad.components.ad.reward.monitor.c.b(true, covert.posId);
      }
    }).a(new com.kwad.components.core.request.d() {
      @Override
      public final void a(@NonNull AdResultData adResultData, boolean fromCache) {
        com.kwad.components.ad.reward.monitor.c.c(true, covert.posId);
        final List<AdTemplate> proceedTemplateList = adResultData.getProceedTemplateList();
        List filterValidTemplates = b.b(covert, proceedTemplateList);
        // An empty filtered list is treated as a request error, using the response's test message
        // when it is present.
        if (filterValidTemplates.isEmpty()) {
          onError(com.kwad.sdk.core.network.e.awK.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ?
                  com.kwad.sdk.core.network.e.awK.msg : adResultData.testErrorMsg);
          i.ao(NativeDecoder.decodeToString(new byte[]{}, 215), Base64Decoder.decode(new byte[]{}, 185));
        } else {
          AdVideoPreCacheConfig obtainVideoPreCacheConfig = AdResultData.obtainVideoPreCacheConfig(adResultData, com.kwad.sdk.core.config.d.zA());
          final ArrayList arrayList = new ArrayList();
          final List list = arrayList;
          final AdTemplate adTemplate = (AdTemplate) filterValidTemplates.get(0);
          // A single control wraps the whole result, so the loop below runs once, and the first
          // kept template stands for it in callbacks and monitoring.
          arrayList.add(new KsRewardVideoAdControl(adResultData));
          com.kwad.components.ad.reward.monitor.d.a(adTemplate, fromCache, obtainVideoPreCacheConfig);
          com.kwad.components.ad.reward.monitor.c.a(true, (AdTemplate) filterValidTemplates.get(0), filterValidTemplates.size(), elapsedRealtime);
          d.a(covert, filterValidTemplates.size());
          // Load registration and the loaded callback run on the UI thread; each is in its own try
          // so a throw from the first does not skip the reflective size call.
          bo.runOnUiThread(new az() {
            @Override
            public final void doTask() {
              try {
                KsAdLoadManager.M().b(list);
                listener.c(adTemplate, list);
              } catch (Throwable unused) {
              }
              try {
                s.callMethod(listener, NativeDecoder.decodeToString(new byte[]{}, 253), list.size());
              } catch (Throwable unused2) {
              }
            }
          });
          try {
            if (com.kwad.sdk.components.c.f(com.kwad.components.core.n.a.b.a_2.class) != null) {
              com.kwad.sdk.components.c.f(com.kwad.components.core.n.a.b.a_2.class);
              filterValidTemplates.get(0);
              e.dS((AdTemplate) filterValidTemplates.get(0));
            }
          } catch (Exception unused) {
          }
          // Collects the ads whose ready callback has fired; the precache callback adds to it too.
          final ArrayList arrayList2 = new ArrayList();
          List list2 = arrayList2;
          com.kwad.components.ad.reward.monitor.c.d(true, adTemplate);
          // When this flag is on, a failed pre-cache still reports the full ad list as ready, and
          // the error check after the loop is skipped.
          boolean notifyWithoutCache = com.kwad.sdk.core.config.d.Dp();
          boolean notifiedDirectly = false;
          Iterator it = arrayList.iterator();
          while (it.hasNext()) {
            KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) it.next();
            AdTemplate adTemplate2 = ((KsRewardVideoAdControl) ksRewardVideoAd).getAdTemplate();
            AdInfo adInfo = e.dS(adTemplate2);
            // Previews and ads passing cM or bc are reported ready without caching.
            if (adTemplate2.isNativeRewardPreview || a_2.cM(adInfo) || a_2.bc(adInfo)) {
              arrayList2.add(ksRewardVideoAd);
              b.b(adTemplate, listener, arrayList2);
              notifiedDirectly = true;
            } else {
              // Notify once the video has been pre-cached
              final KsRewardVideoAd ksRewardVideoAd2 = ksRewardVideoAd;
              final boolean shouldNotify = notifyWithoutCache;
              com.kwad.components.ad.c.b.a(adTemplate2, true, obtainVideoPreCacheConfig, new com.kwad.components.ad.c.a_2() {
                @Override
                public final void V() {
                  com.kwad.sdk.core.e.c.d(Base64Decoder.decode(new byte[]{}, 40), Base64Decoder.decode(new byte[]{}, 249));
                  list2.add(ksRewardVideoAd2);
                  b.b(adTemplate, listener, list2);
                }

                @Override
                public final void W() {
                  if (shouldNotify) {
                    b.b(adTemplate, listener, arrayList);
                  }
                }
              });
            }
          }

          com.kwad.sdk.core.e.c.d(NativeDecoder.decodeToString(new byte[]{}, 186), NativeDecoder.decodeToString(new byte[]{}, 59));
          // An error is raised only when the flag is off, no ad was reported directly and the
          // cached list is still empty when the loop ends.
          if (!notifyWithoutCache && !notifiedDirectly && list2.isEmpty()) {
            com.kwad.sdk.core.network.e errorInfo = com.kwad.sdk.core.network.e.awL;
            onError(errorInfo.errorCode, errorInfo.msg);
            i.ao(Base64Decoder.decode(new byte[]{}, 190), Base64Decoder.decode(new byte[]{}, 37));
          } else {
            com.kwad.components.ad.reward.monitor.c.b(true, (AdTemplate) filterValidTemplates.get(0), filterValidTemplates.size(), elapsedRealtime);
          }
        }
      }

      @Override
      public final void onError(final int i, final String msg) {
        com.kwad.components.ad.reward.monitor.c.a(true, i, msg, covert.getPosId());
        // Codes awK and awF skip this second report; monitor.c.a still records them.
        if (!(i == com.kwad.sdk.core.network.e.awK.errorCode || i == com.kwad.sdk.core.network.e.awF.errorCode)) {
          com.kwad.components.ad.reward.monitor.b.c(true, i);
        }
        bo.runOnUiThread(new az() {
          @Override
          public final void doTask() {
            com.kwad.sdk.core.e.c.d(NativeDecoder.decodeToString(new byte[]{}, 77), new StringBuilder(Base64Decoder.decode(new byte[]{}, 48)).append(String.format(Base64Decoder.decode(new byte[]{}, 125), Integer.valueOf(i), msg)).toString());
            listener.onError(i, msg);
          }
        });
      }
    }).ra());
  }

  /**
   * Posted rather than run at once, so the ready callback follows any UI work already queued, such
   * as the loaded callback.
   */
  private static void a(final AdTemplate adTemplate, final c listener, final List<KsRewardVideoAd> list) {
    bo.postOnUiThread(new az() {
      @Override
      public final void doTask() {
        i.ao(Base64Decoder.decode(new byte[]{}, 144), NativeDecoder.decodeToString(new byte[]{}, 26));
        listener.d(adTemplate, list);
      }
    });
  }

  /**
   * Package-visible bridge to the private filter, used by the anonymous callbacks.
   */
  public static List b(SceneImpl mAdScene, List list) {
    return a(mAdScene, list);
  }

  public static void b(final AdTemplate adTemplate, final c listener, final List list) {
    a(adTemplate, listener, list);
  }
}
