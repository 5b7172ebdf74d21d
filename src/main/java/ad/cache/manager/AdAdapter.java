/*
 * Base for an ad network adapter that routes each AdItem, by comparing its type string, to one of
 * six optional agent fields for loading, opening, closing and clearing timeouts. Subclasses must
 * supply getName and checkAD and may fill in the agent fields; for every type branch, a null agent
 * makes the call do nothing. loadAD can defer work through MainThread2 while the init agent is
 * inactive or a load delay is set, then passes the type and item to dispatchAd. Types that match
 * no branch are reported through item.reportError, and the lifecycle hooks are empty defaults.
 */
package ad.cache.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.nativedecode.NativeDecoder;

import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;
import app.session.handler.FailureHandler;
import app.session.handler.ReadyStateHandler;
import app.session.handler.RequestHandler;
import app.session.handler.RequestManager;
import app.session.handler.StateAdapter;
import app.session.handler.StateHandler;
import app.session.handler.Transition;
import app.ads.nativead.NativeAdData;
import com.nativedecode.NativeDecoder.Base64Decoder;

public abstract class AdAdapter {

    /**
     * Set during field initialization by calling the overridable getLogTag, so a subclass override
     * runs before that subclass's own fields are assigned and must not rely on them.
     */
    public String TAG = getLogTag();
    /**
     * A null init agent counts as already initialized in loadAD, while a non-null one gates
     * loading through its active flag.
     */
    public Transition baseInitAgent = null;
    public RequestHandler baseBannerAgent = null;
    public StateAdapter baseMsgAgent = null;
    public StateHandler baseRewardVideoAgent = null;
    public FailureHandler baseSplashAgent = null;
    public ReadyStateHandler baseInterstitialAgent = null;

    /**
     * Delay in seconds; loadAD multiplies it by 1000 for the post, and 0 means dispatch at once
     * when init is done.
     */
    private int delayLoadAdTime = 0;

    /**
     * 获取 Log 日志的 TAG
     */
    public String getLogTag() {
        return AdAdapter.class.getSimpleName();
    }

    /**
     * 获取名称
     */
    public abstract String getName();

    /**
     * 初始化
     */
    public boolean init(Activity activity) {
        return true;
    }

    /**
     * 加载广告
     */
    public void loadAD(AdItem item) {
        AppLogger.logDebug(TAG, Base64Decoder.decode(new byte[]{}, 106) + item.getType());
        String type = item.getType();
        // Since && binds tighter than ||, this defers when an init agent exists and is inactive,
        // or when any delay is set. Example: init agent null and delay 3 gives initDone true and a
        // 3000 ms post that then calls dispatchAd.
        if (baseInitAgent != null && !baseInitAgent.active || delayLoadAdTime != 0) {
            AppLogger.logDebug(TAG, item.getLabel() + NativeDecoder.decode(new byte[]{}, 140) + item.getType());
            // 初始化未完成时 2 秒后重试，否则等待设定的延迟秒数后加载
            final boolean initDone = baseInitAgent == null || baseInitAgent.active;
            // initDone is fixed when the task is scheduled. If init was pending, the task
            // re-enters loadAD after 2000 ms and re-checks, so it keeps retrying every 2 s; once
            // active with a delay of 5 it waits a further 5000 ms before dispatching.
            MainThread2.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    if (initDone) {
                        dispatchAd(type, item);
                    } else {
                        loadAD(item);
                    }
                }
            }, initDone ? delayLoadAdTime * 1000 : 2000);
            return;
        }
        dispatchAd(type, item);
    }

    /**
     * 加载广告源
     */
    public void loadAdSource(ConfigStore item) {
        // Forwards only while an init agent exists and is still inactive; both callbacks are
        // empty, so completion is not observed here.
        if(baseInitAgent != null && !baseInitAgent.active) {
            baseInitAgent.dispatch(item, new Transition.Callback2() {
                @Override
                public void onReady() {

                }

                @Override
                public void onDone() {

                }
            });
        }
    }

    /**
     * 加载并显示广告
     */
    public void loadAndShowAD(AdItem item) {
    }

    /**
     * 清除定时器
     */
    public void clearTimeOutAd(AdItem item) {
        AppLogger.logDebug(TAG, Base64Decoder.decode(new byte[]{}, 159) + item.getType());
        String type = item.getType();
        RequestManager baseAgent = null;
        // All eight of these type strings share baseMsgAgent; the other branches each pick one
        // agent.
        if (type.equals(Base64Decoder.decode(new byte[]{}, 173))
                || type.equals(NativeDecoder.decode(new byte[]{}, 189))
                || type.equals(Base64Decoder.decode(new byte[]{}, 0))
                || type.equals(NativeDecoder.decode(new byte[]{}, 141))
                || type.equals(Base64Decoder.decode(new byte[]{}, 33))
                || type.equals(Base64Decoder.decode(new byte[]{}, 38))
                || type.equals(Base64Decoder.decode(new byte[]{}, 133))
                || type.equals(NativeDecoder.decode(new byte[]{}, 35))) {
            // Every agent field is assignable to RequestManager, so one removeValue call below
            // serves all branches; a missing agent returns silently.
            baseAgent = baseMsgAgent;
            if(baseAgent == null)  {
                return;
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 54))) {
            baseAgent = baseBannerAgent;
            if(baseAgent == null)  {
                return;
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 122))
                || type.equals(Base64Decoder.decode(new byte[]{}, 111))) {
            baseAgent = baseInterstitialAgent;
            if(baseAgent == null)  {
                return;
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 96))) {
            baseAgent = baseSplashAgent;
            if(baseAgent == null)  {
                return;
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 31))) {
            baseAgent = baseRewardVideoAgent;
            if(baseAgent == null)  {
                return;
            }
        } else {
            // Unknown types are reported on the item instead of thrown, and nothing is removed.
            item.reportError("", Base64Decoder.decode(new byte[]{}, 45));
            return;
        }

        // Drops the pending timeout entry stored under the item's timeout key in the selected
        // agent.
        baseAgent.removeValue(item.getTimeoutKey());
    }

    /**
     * 打开广告界面
     */
    public void openAD(AdItem item, LoadCallback airQuality) {
        AppLogger.logDebug(TAG, NativeDecoder.decode(new byte[]{}, 77) + item.getType());
        String type = item.getType();
        if (type.equals(NativeDecoder.decode(new byte[]{}, 65))) {
            // 该类型无需处理
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 66))) {
            if(baseBannerAgent != null) {
                baseBannerAgent.onEnter(item, airQuality);
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 104))) {
            if(baseInterstitialAgent != null) {
                baseInterstitialAgent.onSkip(item);
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 121))) {
            if(baseSplashAgent != null) {
                baseSplashAgent.onAction(item, airQuality);
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 234))) {
            if(baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onEnter(item);
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 87))) {
            if(baseInterstitialAgent != null) {
                baseInterstitialAgent.onStart(item);
            }
        } else {
            // Reports the unmatched type; no agent is called.
            item.reportError("", Base64Decoder.decode(new byte[]{}, 241));
        }
    }

    /**
     * 关闭广告界面
     */
    public void closeAD(AdItem item) {
        AppLogger.logDebug(TAG, Base64Decoder.decode(new byte[]{}, 218) + item.getType());
        String type = item.getType();
        // Mirrors openAD's routing, but the splash agent's onLeave takes no item and a second
        // interstitial type calls onRetry.
        if (type.equals(Base64Decoder.decode(new byte[]{}, 253))) {
            if(baseBannerAgent != null) {
                baseBannerAgent.onLeave(item);
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 124))) {
            if(baseInterstitialAgent != null) {
                baseInterstitialAgent.onLeave(item);
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 222))) {
            if(baseSplashAgent != null) {
                baseSplashAgent.onLeave();
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 15))) {
            if(baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onLeave(item);
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 135))) {
            if(baseInterstitialAgent != null) {
                baseInterstitialAgent.onRetry(item);
            }
        } else {
            item.reportError("", NativeDecoder.decode(new byte[]{}, 131));
        }
    }

    /**
     * Empty lifecycle hooks; subclasses override those they need.
     */
    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    public void applicationOnCreate(Application app) {

    }

    public void applicationAttachBaseContext(Application base, Context context) {

    }

    public int getDelayLoadAdTime() {
        return delayLoadAdTime;
    }

    /**
     * Takes effect on the next loadAD call, since loadAD reads the field each time rather than at
     * construction.
     */
    public void setDelayLoadAdTime(int delayLoadAdTime) {
        this.delayLoadAdTime = delayLoadAdTime;
    }

    // 当前 返回键 是否已处理
    public boolean onBackPressed() {
        // Default returns false, meaning the adapter did not consume the back press.
        return false;
    }

    /**
     * 打开开屏
     */
    public void openSplash(String service_name, String ad_type, String placement, String impl) {
        // Hands the init agent to the splash agent's transition field before onMessage, so the
        // splash agent can reach the current init state; without a splash agent only a debug trace
        // is logged.
        if(baseSplashAgent != null) {
            baseSplashAgent.transition = baseInitAgent;
            baseSplashAgent.onMessage(service_name, ad_type, placement, impl);
        } else {
            AppLogger.debugTrace(TAG, NativeDecoder.decode(new byte[]{}, 187));
        }
    }

    /**
     * 检测广告
     */
    public abstract void checkAD(AdItem item);

    /**
     * Default has no native ad; subclasses that support native ads override this.
     */
    public NativeAdData getNativeAd(AdItem item) {
        return null;
    }

    /**
     * Called either directly from loadAD or from its posted task, and it does not check init state
     * itself. baseMsgAgent serves five branches, each calling a different method.
     */
    private void dispatchAd(String type, AdItem item) {
        if (type.equals(Base64Decoder.decode(new byte[]{}, 227))) {
            if(baseMsgAgent != null) {
                baseMsgAgent.onStart(item);
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 118))) {
            if(baseBannerAgent != null) {
                baseBannerAgent.onRetry(item);
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 131))) {
            if(baseInterstitialAgent != null) {
                baseInterstitialAgent.onEnter(item);
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 45))) {
            if(baseSplashAgent != null) {
                baseSplashAgent.onEnter(item);
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 234))) {
            if(baseMsgAgent != null) {
                baseMsgAgent.onCreate(item);
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 51))) {
            if(baseMsgAgent != null) {
                baseMsgAgent.onSkip(item);
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 154))
                || type.equals(NativeDecoder.decode(new byte[]{}, 57))) {
            if(baseMsgAgent != null) {
                baseMsgAgent.onSuccess(item);
            }
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 181))) {
            if(baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onRetry(item);
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 218))) {
            if(baseMsgAgent != null) {
                baseMsgAgent.onFinish(item);
            }
        } else if (type.equals(NativeDecoder.decode(new byte[]{}, 196))) {
            if(baseInterstitialAgent != null) {
                baseInterstitialAgent.onSuccess(item);
            }
        } else {
            // The first argument is an empty string here as in every other reportError call in
            // this class.
            item.reportError("", NativeDecoder.decode(new byte[]{}, 60));
        }
    }
}
