/*
 * Acts as the app-facing front for ad handling: it forwards app and activity lifecycle events to
 * AdSdkManager, turns slot keys into AdItem objects through AdNative and AdManager, and fans each
 * ad event (ready, shown, clicked, failed, closed) out to AdCacheManager, the registered AdSlot2
 * renders and the LoadCallback listeners. applicationOnCreate must run first, because it loads the
 * activity keyword config and registers the lifecycle callbacks that keep activityCount and
 * awakenPending current. openGameAwaken then uses awakenPending, together with startTime from
 * init(), to decide whether to open an ad when the app returns to the foreground. dialogAdCount
 * and adView are shared between onShow, changeStatus, onADReward and onRemoveFloatView.
 */
package ad.cache.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adbridge.AdNative;
import com.nativedecode.NativeDecoder.TextDecoder;
import com.compliance.state.ComplianceState;
import com.yzs.phonefont.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.crypt.builder.impl.TextBuilders;
import com.nativedecode.NativeDecoder.StringDecoder;
import app.activity.AppManager;
import app.ads.core.manager.AdSdkManager;
import ad.sdk.base.app.path.PathProvider;
import ad.sdk.base.app.reward.RewardState;
import app.analytics.base.InstanceRegistry;
import ad.sdk.base.common.strategy.StrategyHolder;
import ad.sdk.base.common.strategy.api.OpenStrategy;
import ad.sdk.base.common.util.AdLog;
import ad.sdk.base.common.util.ConfigCipher;
import ad.sdk.base.common.util.ConfigFiles;
import ad.sdk.base.common.util.MainThread;
import app.toast.SplashUtils;
import app.ads.nativead.AdData;
import ad.sdk.cache.util.NativeAdRecorder;
import ad.sdk.cache.util.ParamParser;
import ad.sdk.cache.util.StorageConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外接口实现.
 */
public class AdLoaderService extends InstanceRegistry {
    /**
     * 标识是是否开启了动图弹窗功能.
     */
    private boolean iconDialog;

    /**
     * 广告状态初始化结果回调.
     */
    private ResultCallback adInitListener;

    /**
     * 展示中的浮层视图.
     */
    private View adView;

    /**
     * 广告类型运行状态.
     */
    private HashMap<String, Boolean> initStates = new HashMap<>();

    /**
     * 各个广告位注册的 render 集合.
     */
    private final ArrayList<AdSlot2> renders = new ArrayList<>();

    /**
     * 名称匹配这些关键字的 activity 不计入前台计数.
     */
    private JSONArray blockKeywords = null;

    /**
     * 开关广告位注册的 callback 集合.
     */
    private List<LoadCallback> paramCallbacks = new ArrayList<>();
    /**
     * 冷启对外广告事件回调.
     */
    private List<CoolSplashCallback> coolSplashCallbacks = new ArrayList<>();

    /**
     * 已启动且未停止的 activity 数量.
     */
    private int activityCount = 0;
    /**
     * 前后台切换事件后，不同的处理方式.
     */
    private boolean coldStart = false;
    /**
     * Wall-clock milliseconds recorded by init(); zero means init() has not run, in which case
     * openGameAwaken stamps it on first use, so that first check measures a gap of 0 ms and cannot
     * yet pass its 15000 ms threshold.
     */
    private long startTime = 0L;
    /**
     * 待空退唤醒.
     */
    private boolean awakenPending = false;
    /**
     * 展示中的弹窗广告数量.
     */
    private int dialogAdCount = 0;

    /**
     * 读取配置，取得不计数的 activity 关键字.
     *
     * @param context context
     */
    private void loadConfig(Context context) {
        // The config file path is assembled from several PathProvider-resolved segments before
        // ConfigFiles.read loads the file's text with the given context.
        StringBuilder builder = TextBuilders.newBuilder(PathProvider.getInstance()
                .resolve(StringDecoder.decode(new byte[]{}, 174)));
        String configText = ConfigFiles.read(TextBuilders.newBuilder(TextBuilders.concat(new byte[]{}, 94, builder))
                .append(PathProvider.getInstance().resolve(TextDecoder.decode(new byte[]{}, 45))).toString(), context);
        String logText = TextBuilders.joinToString(new byte[]{}, 64, new StringBuilder(), configText);
        AdLog.d(StringDecoder.decode(new byte[]{}, 91), logText);
        // An empty or missing config returns early and leaves blockKeywords null, so
        // isTrackedActivity then counts every activity.
        try {
            if (TextUtils.isEmpty(configText)) {
                return;
            }
            // The stored text is encrypted; it is decrypted before JSON parsing, and only a
            // JSONException is caught, so a malformed document leaves blockKeywords at its
            // previous value.
            String decrypted = ConfigCipher.decrypt(configText);
            AdLog.d(TextDecoder.decode(new byte[]{}, 82), TextDecoder.decode(new byte[]{}, 21) + decrypted);

            JSONObject object = new JSONObject(decrypted);
            // The presence check means a config without the key leaves blockKeywords unchanged; a
            // value that is not a JSON array makes getJSONArray throw the JSONException handled
            // below.
            if (object.has(StringDecoder.decode(new byte[]{}, 189))) {
                blockKeywords = object.getJSONArray(StringDecoder.decode(new byte[]{}, 42));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 单例获取实例.
     *
     * @return AdLoaderService instance
     */
    public static AdLoaderService getInstance() {
        // The registry is keyed by class, and the cast relies on it returning an AdLoaderService
        // for this key.
        return (AdLoaderService) InstanceRegistry.getInstance(AdLoaderService.class);
    }

    /**
     * 点击后，若另一广告位已就绪则关闭当前广告并延迟打开它.
     */
    private void reopenAfterClick(final AdItem adItem) {
        // Chaining applies only to items whose platform equals one decoded value and whose type
        // differs from another; all other clicks leave the current ad open.
        if (TextUtils.equals(adItem.getPlatform(), StringDecoder.decode(new byte[]{}, 131))
                && !TextUtils.equals(adItem.getType(), TextDecoder.decode(new byte[]{}, 110))) {
            String slotName = adItem.getPlacement();
            AdLog.d(TextDecoder.decode(new byte[]{}, 102) + adItem.getLogName(),
                    TextDecoder.decode(new byte[]{}, 92) + slotName);
            // The follow-up slot name is the clicked slot plus a suffix, unless the name already
            // contains a marker, in which case it is reused unchanged; an empty slot name stays
            // empty and is passed to isADReady as is.
            StringBuilder builder = new StringBuilder(slotName);
            if (!TextUtils.isEmpty(slotName)
                    && !slotName.contains(StringDecoder.decode(new byte[]{}, 117))) {
                builder.append(StringDecoder.decode(new byte[]{}, 213));
            }
            final String nextSlot = builder.toString();
            AdLog.d(TextDecoder.decode(new byte[]{}, 193) + adItem.getLogName(),
                    TextDecoder.decode(new byte[]{}, 26) + nextSlot);
            // Only when the follow-up slot has an ad ready is the current slot closed; otherwise
            // the click changes nothing and only a log line records that nextSlot was not ready.
            if (isADReady(nextSlot)) {
                String tag = StringDecoder.decode(new byte[]{}, 7) + adItem.getLogName();
                StringBuilder message = new StringBuilder();
                TextBuilders.appendPair(new byte[]{}, 216, message, slotName);
                AdLog.d(tag, message.append(TextDecoder.decode(new byte[]{}, 45)).toString());
                closeAD(slotName);
                // The follow-up open is posted to the main thread 1500 ms later, so the close of
                // the clicked slot has been issued before the next one opens.
                MainThread.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdLog.d(StringDecoder.decode(new byte[]{}, 253) + adItem.getLogName(),
                                StringDecoder.decode(new byte[]{}, 199)
                                + nextSlot + TextDecoder.decode(new byte[]{}, 213));
                        // The single-argument openAD is used, so the ad switch, compliance and
                        // strategy checks are evaluated again at the time the delayed task runs.
                        AdLoaderService.this.openAD(nextSlot);
                    }
                }, 1500L);
            } else {
                String tag = TextDecoder.decode(new byte[]{}, 97) + adItem.getLogName();
                StringBuilder message = new StringBuilder();
                TextBuilders.appendPrefixed(new byte[]{}, 66, message, nextSlot);
                AdLog.d(tag, message.append(TextDecoder.decode(new byte[]{}, 143)).toString());
            }
        }
    }

    /**
     * No null or duplicate check: a callback added twice receives each splash event twice from
     * coldSplashOpenResult.
     */
    private void addCoolSplashCallback(CoolSplashCallback callback) {
        coolSplashCallbacks.add(callback);
    }

    /**
     * 名称匹配关键字的 activity 返回 false.
     */
    private boolean isTrackedActivity(String activityName) {
        // Returns true for a null or empty name or when no keywords are loaded; otherwise matching
        // is case-insensitive substring in either direction, e.g. name "Main" against keyword
        // "MainActivity" is blocked because the keyword contains the lowercased name.
        String logText = TextBuilders.joinToString(new byte[]{}, 103, new StringBuilder(), activityName);
        AdLog.d(TextDecoder.decode(new byte[]{}, 158), logText);
        if (!TextUtils.isEmpty(activityName) && blockKeywords != null) {
            for (int i = 0; i < blockKeywords.length(); i++) {
                try {
                    activityName = activityName.toLowerCase();
                    final String str = blockKeywords.getString(i).toLowerCase();
                    // Empty keywords are skipped, because an empty string would be contained in
                    // every name and would block all activities.
                    if (!TextUtils.isEmpty(str) && (activityName.contains(str) || str.contains(activityName))) {
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * The activity lifecycle entry points below simply delegate to AdSdkManager; foreground
     * counting is done by the callbacks registered in applicationOnCreate, not here.
     */
    public void activityOnCreate(final Activity activity) {
        AdSdkManager.getInstance().activityOnCreate(activity);
    }

    public void activityOnDestroy(final Activity activity) {
        AdSdkManager.getInstance().activityOnDestroy(activity);
    }

    public void activityOnPause(final Activity activity) {
        AdSdkManager.getInstance().activityOnPause(activity);
    }

    public void activityOnResume(final Activity activity) {
        AdSdkManager.getInstance().activityOnResume(activity);
    }

    /**
     * Intentionally empty: activityCount is decremented by the registered onActivityStopped
     * callback instead.
     */
    public void activityOnStop(final Activity activity) {
    }

    /**
     * 对外解耦回调设置.
     *
     * @param adParamCallback 回调
     */
    public void addADParamCallback(final LoadCallback adParamCallback) {
        // Appends without a duplicate check, so the same listener added twice is notified twice;
        // setSingleADParamCallback is the way to replace all listeners.
        paramCallbacks.add(adParamCallback);
    }

    /**
     * 加入 render.
     *
     * @param adSlot2 render
     */
    public void addRender(final AdSlot2 adSlot2) {
        // Renders are matched in list order by the event methods, and most of them stop at the
        // first match, so the earlier of two renders for the same slot wins.
        renders.add(adSlot2);
    }

    public void applicationAttachBaseContext(final Application application, final Context context) {
        AdSdkManager.getInstance().applicationAttachBaseContext(application, context);
    }

    /**
     * The SDK manager is set up before the config is read, and the config is read before the
     * lifecycle callbacks are registered, so blockKeywords is in place before the first
     * onActivityStarted count.
     */
    public void applicationOnCreate(final Application application) {
        AdSdkManager.getInstance().applicationOnCreate(application);
        loadConfig(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
                // Creating an untracked (keyword-matched) activity while an awaken is pending
                // cancels it, so returning through such an activity does not trigger
                // openGameAwaken.
                if (!isTrackedActivity(activity.getLocalClassName()) && awakenPending) {
                    awakenPending = false;
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull final Activity activity) {
                // A destroy seen while no tracked activity is started also cancels a pending
                // awaken, e.g. when the last activity is finished rather than sent to the
                // background.
                if (activityCount == 0) {
                    awakenPending = false;
                }
            }

            @Override
            public void onActivityPaused(@NonNull final Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull final Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
            }

            @Override
            public void onActivityStarted(@NonNull final Activity activity) {
                // Only tracked activities count toward the foreground total.
                if (isTrackedActivity(activity.getLocalClassName())) {
                    activityCount++;
                }
            }

            @Override
            public void onActivityStopped(@NonNull final Activity activity) {
                // The activityCount > 0 guard keeps the count from going negative for an activity
                // that started before these callbacks were registered.
                if (activityCount > 0 && isTrackedActivity(activity.getLocalClassName())) {
                    activityCount--;
                    // 全部退到后台且没有弹窗广告时，等待空退唤醒
                    if (activityCount == 0 && dialogAdCount == 0 && !iconDialog) {
                        awakenPending = true;
                    }
                }
            }
        });
    }

    /**
     * 广告状态变化.
     *
     * @param adItems 当前广告.
     */
    public void changeStatus(final AdItem adItems) {
        // Every listener hears the status change first, before the cache and renders react to it.
        if (paramCallbacks.size() > 0) {
            for (LoadCallback loadCallback : paramCallbacks) {
                loadCallback.onStatusChanged(adItems, adItems.getStatus());
            }
        }
        final String info2 = StringDecoder.decode(new byte[]{}, 49) + adItems.getStatus();
        AdLog.d(StringDecoder.decode(new byte[]{}, 0), info2);
        // On close, the dialog counter drops for dialog ads but never below zero, the cache
        // releases the item, and the first render whose raw slot id matches is closed.
        if (adItems.getStatus() == AdItem.STATUS_CLOSED) {
            if (adItems.isDialog()) {
                if (dialogAdCount > 0) {
                    dialogAdCount--;
                }
            }
            AdCacheManager.getManager().releaseAd(adItems);
            for (final AdSlot2 render : renders) {
                if (render != null && adItems.matchesSlot(render.getRawSlotId())) {
                    render.close();
                    break;
                }
            }
        } else if (adItems.getStatus() == AdItem.STATUS_READY) {
            // On ready, renders are matched by comparing the item id with each render's load
            // result, not by slot name as in the closed branch, and only the first match is handed
            // the item.
            AdCacheManager.getManager().onAdReady(adItems);
            for (final AdSlot2 render : renders) {
                if (render != null && adItems.getId() == render.getLoadResult()) {
                    render.onHandleLoaded(adItems);
                    break;
                }
            }
        }
    }

    /**
     * 通知关闭广告.
     *
     * @param adSlot 广告位 key
     */
    public void closeAD(final String adSlot) {
        // Closes by slot key through the native bridge; the AdSlot2 overload below funnels into
        // this one.
        AdNative.closeAd(adSlot);
    }

    public void closeAD(final AdSlot2 render) {
        // A null render or a render without a raw slot id is ignored silently.
        if (render != null && render.getRawSlotId() != null) {
            closeAD(render.getRawSlotId());
        }
    }

    public void closeBanner() {
        closeBanner(false);
    }

    public void closeBanner(final boolean destroy) {
        // The native side takes the destroy flag as an int: 1 destroys the banner, 0 only closes
        // it.
        AdNative.closeBanner(destroy ? 1 : 0);
    }

    public void closeMSGAD(final AdItem adAddItem) {
        AdManager.getInstance().closeAdObject(adAddItem);
    }

    /**
     * 冷启屏幕展示结果上报.
     *
     * @param coolSplashResult  结果类型 0-3
     * @param coolSplashAdPlate 广告平台
     */
    public void coldSplashOpenResult(final int coolSplashResult, final int coolSplashAdPlate) {
        // Result codes map to callbacks: 0 start, 1 ad shown, 2 finish, 3 platform report; e.g.
        // result 3 with plate 2 calls onSplashPlatform(2) on each callback, and any other code is
        // ignored.
        if (coolSplashCallbacks != null) {
            for (final CoolSplashCallback callback : coolSplashCallbacks) {
                switch (coolSplashResult) {
                    case 0:
                        callback.onSplashStart();
                        break;
                    case 1:
                        callback.onAdShow();
                        break;
                    case 2:
                        callback.onSplashFinish();
                        break;
                    case 3:
                        callback.onSplashPlatform(coolSplashAdPlate);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 通过反射取得首个标志位为 false 的记录中的 Activity.
     */
    public Activity getActivity() {
        // A class is loaded by name and a static no-argument method on it supplies a holder
        // object; the holder's private map field is read, and the activity field of the first
        // record whose boolean flag is false is returned.
        try {
            Class holderClass = Class.forName(TextDecoder.decode(new byte[]{}, 42));
            Object holder = holderClass.getMethod(StringDecoder.decode(new byte[]{}, 154)).invoke(null);
            Field recordsField = holderClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 212));
            recordsField.setAccessible(true);
            // Which record counts as first depends on the iteration order of the map instance that
            // is read, not on any order chosen here.
            for (Object record : ((Map) recordsField.get(holder)).values()) {
                Class recordClass = record.getClass();
                Field flagField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 129));
                flagField.setAccessible(true);
                if (!flagField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField(TextDecoder.decode(new byte[]{}, 129));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Any of the caught reflective failures, or no record with the flag false, yields null;
        // onShow then falls back to AppManager's top activity.
        return null;
    }

    /**
     * Returns the internal map itself, so a caller's changes also alter what setADInitListener
     * later replays.
     */
    public HashMap getInitState() {
        return initStates;
    }

    /**
     * 获取缓存中数据.
     *
     * @param adSlot 广告位 key
     * @return 广告实体
     */
    public AdItem getReadyParam(final String adSlot) {
        // Passing zeros asks for parameters without any size or position; a null or empty answer
        // means nothing is cached, and null is returned.
        String finalPara = AdNative.getAdParams(adSlot, 0, 0, 0, 0, 0);
        if (finalPara != null && finalPara.length() > 0) {
            // The same raw string is parsed twice, once into a key-value map and once into an
            // AdItem; the map is attached only when an AdItem was produced.
            final HashMap<String, String> map = ParamParser.parse(finalPara);
            final AdItem adItem = AdManager.getInstance().parseAd(finalPara);
            if (adItem != null) {
                adItem.setParams(map);
            }
            return adItem;
        }
        return null;
    }

    /**
     * 初始化, 用于隐私条款.
     */
    public void init() {
        // The timestamp is taken before native init, so the 15 second window in openGameAwaken
        // starts when init is called, which the Javadoc ties to privacy consent.
        startTime = System.currentTimeMillis();
        AdNative.init();
    }

    /**
     * 广告是否受限.
     *
     * @param adSlot 广告位 key.
     */
    public boolean isADLimit(final String adSlot) {
        return AdNative.isAdLimit(adSlot);
    }

    /**
     * 广告是否准备好.
     *
     * @param adSlot 广告位 key.
     * @return AD is ready
     */
    public boolean isADReady(final String adSlot) {
        // A global ad switch of 0 makes every slot report not-ready without asking the native
        // side, which also blocks the click chaining and the awaken open.
        if (ComplianceState.getAdSwitch() == 0) {
            AdLog.d(TextDecoder.decode(new byte[]{}, 20),
                    TextDecoder.decode(new byte[]{}, 162));
            return false;
        }
        return AdNative.isAdReady(adSlot);
    }

    /**
     * 是否广告等级限制.
     *
     * @param adSlot 广告位 key.
     */
    public boolean isAdBeOpenInLevel(final String adSlot, final int level) {
        return AdNative.isAdOpenInLevel(adSlot, level);
    }

    /**
     * 是否有弹窗广告在展示.
     *
     * @return 是否有弹窗广告在展示
     */
    public boolean isDialogADShowing() {
        // Counter is raised in onShow for dialog ads and lowered when changeStatus sees a closed
        // dialog ad, floored at zero.
        return dialogAdCount > 0;
    }

    /**
     * 加载开关广告.
     *
     * @param adSlot 广告位 key.
     */
    public int loadAD(final String adSlot) {
        // A disabled slot returns -1 without calling the native loader; otherwise the native
        // return value is passed through, and renders compare their load result against codes such
        // as the one reported to onLoadEnd.
        if (AdNative.isSlotEnabled(adSlot)) {
            return AdNative.loadAd(adSlot);
        } else {
            AdLog.d(TextDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 125));
            return -1;
        }
    }

    /**
     * 加载开关广告.
     *
     * @param adSlot 广告位 key.
     * @param width  宽.
     * @param height 高.
     */
    public int loadAD(final String adSlot, final int width, final int height) {
        // Same gate as the unsized variant, with the width and height handed to the native loader.
        if (AdNative.isSlotEnabled(adSlot)) {
            return AdNative.loadAdSized(adSlot, width, height);
        } else {
            AdLog.d(StringDecoder.decode(new byte[]{}, 15), TextDecoder.decode(new byte[]{}, 111));
            return -1;
        }
    }

    /**
     * 加载所有开关广告.
     */
    public void loadAllAD() {
        AdNative.loadAllAd();
    }

    /**
     * For two ad types a reward grants the reward flag and removes any tip overlay that onShow
     * added.
     */
    public void onADReward(final AdItem adAddItem) {
        String type = adAddItem.getType();
        if (type.equals(TextDecoder.decode(new byte[]{}, 201))
                || type.equals(TextDecoder.decode(new byte[]{}, 48))) {
            RewardState.setRewarded(true);
            SplashUtils.removeFromParent(adView);
        }
    }

    /**
     * 广告点击.
     *
     * @param adItem 当前点击的广告.
     */
    public void onClicked(final AdItem adItem) {
        // A null item is ignored; otherwise the click is reported natively, then listeners, the
        // first matching render and the cache are told, and click chaining runs last.
        if (adItem != null) {
            AdNative.reportClick(adItem.getId());
            if (paramCallbacks.size() > 0) {
                for (final LoadCallback loadCallback : paramCallbacks) {
                    loadCallback.onClick(adItem);
                }
            }
            for (final AdSlot2 render : renders) {
                if (render != null && adItem.matchesSlot(render.getRawSlotId())) {
                    render.notifyInteraction();
                    break;
                }
            }
            AdCacheManager.getManager().notifyAdClicked(adItem);
            reopenAfterClick(adItem);
        }
    }

    /**
     * A discard only informs listeners with STATUS_DISCARDED; the cache and renders are not
     * touched here.
     */
    public void onDiscard(final AdItem adAddItem) {
        for (LoadCallback loadCallback : paramCallbacks) {
            loadCallback.onStatusChanged(adAddItem, AdItem.STATUS_DISCARDED);
        }
    }

    /**
     * 返回加载结束.
     *
     * @param sdkCode sdk 发来的 code
     * @param adKey   广告 key
     * @param adItem  广告实体
     */
    public void onLoadEnd(final int sdkCode, final String adKey, final AdItem adItem) {
        // Delivery is deferred 10 ms onto the main thread; every render whose load result equals
        // the sdk code receives the item, not just the first, and the list is synchronized on
        // while it is walked.
        MainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (renders) {
                    for (AdSlot2 render : renders) {
                        if (render != null && render.getLoadResult() == sdkCode) {
                            render.onCachedHandle(adItem);
                        }
                    }
                }
                // The pending load for this key is cancelled in the cache only after the renders
                // have been handed the item.
                AdCacheManager.getManager().cancelLoad(adKey);
            }
        }, 10L);
    }

    /**
     * 返回加载错误.
     *
     * @param adAddItem 广告
     */
    public void onLoadFail(final AdItem adAddItem, final ImageInfo adError2) {
        // The first render bound to the failed item's slot is told about the failure before the
        // cache is notified.
        for (AdSlot2 render : renders) {
            if (render != null && adAddItem.matchesSlot(render.getRawSlotId())) {
                render.notifyLoadFailed(adError2);
                break;
            }
        }
        AdCacheManager.getManager().notifyAdError(adAddItem, adError2);
    }

    /**
     * Recording happens inside the listener loop, so with three listeners the item is recorded
     * three times, and with no listeners it is not recorded at all.
     */
    public void onNativeLoaded(final AdItem adItem) {
        if (paramCallbacks.size() > 0) {
            for (LoadCallback loadCallback : paramCallbacks) {
                loadCallback.onNativeLoaded(adItem);
                if (adItem != null) {
                    NativeAdRecorder.record(adItem);
                }
            }
        }
    }

    /**
     * 移除 FloatView
     *
     * @param adAddItemKey 广告 key
     */
    public void onRemoveFloatView(final String adAddItemKey) {
        // Only two specific keys remove the overlay; any other key leaves adView in place.
        if (adAddItemKey.equals(StringDecoder.decode(new byte[]{}, 252))
                || adAddItemKey.equals(TextDecoder.decode(new byte[]{}, 11))) {
            SplashUtils.removeFromParent(adView);
        }
    }

    /**
     * 广告显示.
     *
     * @param adItem 当前显示的广告.
     */
    public void onShow(final AdItem adItem) {
        // The cache and the first matching render are notified before the null checks below.
        AdCacheManager.getManager().notifyAdShown(adItem);
        for (AdSlot2 render : renders) {
            if (render != null && adItem.matchesSlot(render.getRawSlotId())) {
                render.notifyShow();
                break;
            }
        }

        // Dialog ads raise the counter that suppresses the awaken in onActivityStopped and backs
        // isDialogADShowing.
        if (adItem != null && adItem.isDialog()) {
            dialogAdCount++;
        }

        // A tip overlay is shown only when the item carries a non-empty tip parameter and its type
        // is one of two values.
        if (adItem != null && !TextUtils.isEmpty(adItem.getParam(TextDecoder.decode(new byte[]{}, 209)))) {
            String type = adItem.getType();
            if (type.equals(StringDecoder.decode(new byte[]{}, 241))
                    || type.equals(StringDecoder.decode(new byte[]{}, 234))) {
                // The reflective lookup is tried first and the top activity second; if both give
                // null no overlay is added.
                Activity activity = getActivity();
                if (activity == null) {
                    activity = AppManager.Utils.getTopActivity();
                }
                final String info = StringDecoder.decode(new byte[]{}, 55) + activity;
                AdLog.d(TextDecoder.decode(new byte[]{}, 161), info);
                if (activity == null) {
                    return;
                }
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The tip layout is inflated and added over the whole content area; the view is
                // kept in adView so onADReward and onRemoveFloatView can remove it later, and only
                // the most recent one is kept.
                adView = activity.getLayoutInflater().inflate(R.layout.ad_tip_layout, null);
                final TextView tipText = adView.findViewById(R.id.ad_tip_text);
                activity.addContentView(adView, params);
                tipText.setText(adItem.getParam(StringDecoder.decode(new byte[]{}, 104)));
            }
        }
    }

    /**
     * 打开广告.
     *
     * @param adSlot 广告位 key
     * @return success if true
     */
    public boolean openAD(final String adSlot) {
        // Defaults every size and position argument to zero.
        return openAD(adSlot, 0, 0, 0, 0);
    }

    /**
     * 打开广告.
     *
     * @param adSlot  广告位 key
     * @param width   广告位宽度
     * @param height  广告位高度
     * @param gravity 广告位位置
     * @return success if true
     */
    public boolean openAD(final String adSlot, final int width, final int height, final int gravity) {
        // Note the argument order of the target overload, which is width, offset, height, gravity;
        // this variant fixes offset at zero.
        return openAD(adSlot, width, 0, height, gravity);
    }

    /**
     * Gates run in order: global ad switch off returns false, compliance mode blocks two specific
     * slots, and a slot containing a marker opens the special ad and returns true before any
     * parameters are built.
     */
    public boolean openAD(final String adSlot, final int width, final int offset, final int height, final int gravity) {
        String logText = TextBuilders.joinToString(new byte[]{}, 225, new StringBuilder(), adSlot);
        AdLog.d(StringDecoder.decode(new byte[]{}, 61), logText);
        if (ComplianceState.getAdSwitch() == 0) {
            AdLog.d(TextDecoder.decode(new byte[]{}, 130),
                    TextDecoder.decode(new byte[]{}, 140));
            return false;
        }

        if (ComplianceState.getComplianceMode() != 0 && (TextUtils.equals(adSlot, TextDecoder.decode(new byte[]{}, 204))
                || TextUtils.equals(adSlot, StringDecoder.decode(new byte[]{}, 79)))) {
            AdLog.d(TextDecoder.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 254));
            return false;
        }

        if (adSlot.contains(StringDecoder.decode(new byte[]{}, 37))) {
            AdNative.openSpecialAd();
            AdLog.d(StringDecoder.decode(new byte[]{}, 158), TextDecoder.decode(new byte[]{}, 198));
            return true;
        }
        JSONObject jSONObject = null;
        // With a strategy installed, a slot flag and native slot code feed strategy-built JSON,
        // plus a native storage-strategy check and a strategy allow check; without one, both flags
        // are false and jSONObject stays null.
        final OpenStrategy strategy = StrategyHolder.strategy;
        boolean storageOpenStrategy;
        boolean strategyAllowed;
        if (strategy != null) {
            final boolean slotFlag = strategy.checkSlot(adSlot);
            final String slotCode = AdNative.getSlotCode(adSlot);
            jSONObject = StrategyHolder.strategy.buildParams(slotCode, slotFlag);
            AdLog.i(StringDecoder.decode(new byte[]{}, 101), (jSONObject != null ? jSONObject.toString() : ""));
            storageOpenStrategy = AdNative.checkStorageStrategy(adSlot, (jSONObject != null ? jSONObject.toString() : ""));
            strategyAllowed = StrategyHolder.strategy.isAllowed(slotFlag, adSlot, slotCode);
            final String info = StringDecoder.decode(new byte[]{}, 29) + storageOpenStrategy
                    + StringDecoder.decode(new byte[]{}, 248) + strategyAllowed;
            AdLog.i(TextDecoder.decode(new byte[]{}, 135), info);
        } else {
            strategyAllowed = false;
            storageOpenStrategy = false;
        }
        String finalPara;
        // The JSON path adds slot, size and gravity, then one fixed value for a single special
        // slot, or else one of two values chosen only when both the storage and allow checks
        // passed; any exception falls back to an empty parameter string.
        if (jSONObject != null) {
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{119, 75, 47, 101, 117, 115, 97, 82, 55, 67, 108, 72, 83, 104, 88, 112, 10}, 134), adSlot);
                jSONObject.put(StringDecoder.decode(new byte[]{82, 81, 61, 61, 10}, 201), width);
                jSONObject.put(TextDecoder.decode(new byte[]{78}, 43), offset);
                jSONObject.put(TextDecoder.decode(new byte[]{102}, 47), height);
                jSONObject.put(StringDecoder.decode(new byte[]{97, 81, 61, 61, 10}, 66), gravity);
                if (adSlot.equals(StringDecoder.decode(new byte[]{56, 53, 102, 43, 114, 77, 109, 69, 56, 81, 86, 100, 65, 109, 43, 90, 112, 74, 111, 61, 10}, 132))) {
                    jSONObject.put(StringDecoder.decode(new byte[]{57, 111, 47, 57, 108, 81, 61, 61, 10}, 65),
                            StringDecoder.decode(new byte[]{100, 48, 99, 61, 10}, 219));
                } else {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 13), storageOpenStrategy && strategyAllowed
                            ? StringDecoder.decode(new byte[]{}, 28) : TextDecoder.decode(new byte[]{}, 18));
                }
                finalPara = AdNative.buildParams(jSONObject.toString());
            } catch (final Exception e) {
                finalPara = "";
            }
        } else {
            // Without strategy JSON, parameters come straight from the native cache for this slot
            // and size.
            try {
                finalPara = AdNative.getAdParams(adSlot, width, offset, height, gravity, 0);
            } catch (Exception e) {
                finalPara = "";
            }
        }
        // Only the first parsed item is opened, and the raw parameter string is stored on it under
        // a key.
        if (finalPara != null && finalPara.length() > 0) {
            List<AdItem> adItems = AdManager.getInstance().parseAdList(finalPara);
            AdItem adItem = null;
            if (adItems != null && adItems.size() >= 1) {
                adItem = adItems.get(0);
                adItem.putParam(StringDecoder.decode(new byte[]{}, 75), finalPara);
            }
            if (adItem != null) {
                final String info = StringDecoder.decode(new byte[]{}, 185) + adItem.getId();
                AdLog.d(StringDecoder.decode(new byte[]{}, 215), info);
                // For two ad types, or one specific slot, the slot is closed first and the size
                // arguments are kept on the item as strings.
                if (TextDecoder.decode(new byte[]{}, 241).equals(adItem.getType())
                        || TextDecoder.decode(new byte[]{}, 122).equals(adItem.getType())
                        || adSlot.equals(TextDecoder.decode(new byte[]{}, 188))) {
                    closeAD(adSlot);
                    Log.i(TextDecoder.decode(new byte[]{}, 98), TextDecoder.decode(new byte[]{}, 232));
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 165), "" + width);
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 28), "" + offset);
                    adItem.putParam(TextDecoder.decode(new byte[]{}, 168), "" + height);
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 190), "" + gravity);
                }
                // The item is marked as opening before showAd, and for one platform the size
                // values are stored again under that platform's keys.
                adItem.markOpening();
                if (adItem.getPlatform().equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 150))) {
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 49), String.valueOf(width));
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 85), String.valueOf(offset));
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 179), String.valueOf(height));
                    adItem.putParam(TextDecoder.decode(new byte[]{}, 28), String.valueOf(gravity));
                }
                // The listener comes from AdManager.createAdListener, unlike the overload with an
                // explicit AdOpenListener.
                AdManager.getInstance().showAd(adItem, AdManager.getInstance().createAdListener(adItem));
                return true;
            }
        }
        // On the failure path the native storage config for the slot, when non-empty, is saved
        // through StorageConfig before false is returned.
        final String storageConfig = AdNative.getStorageConfig(adSlot);
        if (!TextUtils.isEmpty(storageConfig)) {
            final String tag = StringDecoder.decode(new byte[]{}, 123);
            try {
                AdLog.i(tag, TextDecoder.decode(new byte[]{}, 175) + storageConfig);
                StorageConfig.save(adSlot, storageConfig);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendPair(new byte[]{}, 77, builder, adSlot);
        final String info2 = TextBuilders.concat(new byte[]{}, 76, builder);
        AdLog.d(StringDecoder.decode(new byte[]{}, 42), info2);
        return false;
    }

    /**
     * Unlike the five-argument overload, this one skips the ad switch, compliance and strategy
     * checks, parses a single item, and sets the item's slot name before showing it with the
     * caller's listener.
     */
    public boolean openAD(final String adSlot, final int width, final int offset, final int height, final int gravity, final AdOpenListener openListener) {
        String logText = TextBuilders.joinToString(new byte[]{}, 174, new StringBuilder(), adSlot);
        AdLog.d(TextDecoder.decode(new byte[]{}, 247), logText);
        if (adSlot.contains(TextDecoder.decode(new byte[]{}, 220))) {
            AdNative.openSpecialAd();
            AdLog.d(TextDecoder.decode(new byte[]{}, 62), TextDecoder.decode(new byte[]{}, 115));
            return true;
        }
        final String finalPara = AdNative.getAdParams(adSlot, width, offset, height, gravity, 0);
        if (finalPara != null && finalPara.length() > 0) {
            AdItem adItem = AdManager.getInstance().parseAd(finalPara);
            if (adItem != null) {
                final String info2 = TextDecoder.decode(new byte[]{}, 158) + adItem;
                AdLog.d(TextDecoder.decode(new byte[]{}, 1), info2);
                if (TextDecoder.decode(new byte[]{}, 128).equals(adItem.getType())
                        || TextDecoder.decode(new byte[]{}, 188).equals(adItem.getType())
                        || adSlot.equals(StringDecoder.decode(new byte[]{}, 174))) {
                    closeAD(adSlot);
                    Log.i(StringDecoder.decode(new byte[]{}, 76), TextDecoder.decode(new byte[]{}, 242));
                    adItem.putParam(TextDecoder.decode(new byte[]{}, 173), "" + width);
                    adItem.putParam(TextDecoder.decode(new byte[]{}, 39), "" + offset);
                    adItem.putParam(TextDecoder.decode(new byte[]{}, 144), "" + height);
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 22), "" + gravity);
                }
                adItem.markOpening();
                adItem.setSlotName(adSlot);
                if (adItem.getPlatform().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 49))) {
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 22), String.valueOf(width));
                    adItem.putParam(TextDecoder.decode(new byte[]{}, 183), String.valueOf(offset));
                    adItem.putParam(TextDecoder.decode(new byte[]{}, 37), String.valueOf(height));
                    adItem.putParam(StringDecoder.decode(new byte[]{}, 192), String.valueOf(gravity));
                }
                AdManager.getInstance().showAd(adItem, openListener);
                return true;
            }
        }
        // The storage config is saved only when it parses as JSON; a parse failure lands in the
        // catch and nothing is stored.
        final String storageConfig = AdNative.getStorageConfig(adSlot);
        if (!TextUtils.isEmpty(storageConfig)) {
            final String tag = StringDecoder.decode(new byte[]{}, 187);
            try {
                AdLog.i(tag, StringDecoder.decode(new byte[]{}, 143) + storageConfig);
                // 保存前先校验是否为合法 JSON
                new JSONObject(storageConfig);
                StorageConfig.save(adSlot, storageConfig);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendPrefixed(new byte[]{}, 223, builder, adSlot);
        final String info3 = TextBuilders.finish(new byte[]{}, 123, builder);
        AdLog.d(TextDecoder.decode(new byte[]{}, 200), info3);
        return false;
    }

    /**
     * 打开广告.
     *
     * @param adSlot       广告位 key
     * @param openListener 打开回调
     * @return success if true
     */
    public boolean openAD(final String adSlot, final AdOpenListener openListener) {
        // Defaults size and position to zero and keeps the caller's listener.
        return openAD(adSlot, 0, 0, 0, 0, openListener);
    }

    /**
     * 打开广告.
     *
     * @param adAddItem 广告
     * @return success if true
     */
    public boolean openAD(final AdItem adAddItem, final int width, final int offset, final int height, final int gravity) {
        // Shows an already-parsed item directly, with none of the ready, switch or compliance
        // checks; a null item only logs and returns false.
        AdLog.d(TextDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 182));
        if (adAddItem != null) {
            final String info2 = StringDecoder.decode(new byte[]{}, 91) + adAddItem;
            AdLog.d(StringDecoder.decode(new byte[]{}, 239), info2);
            adAddItem.putParam(TextDecoder.decode(new byte[]{}, 65), String.valueOf(width));
            adAddItem.putParam(StringDecoder.decode(new byte[]{}, 100), String.valueOf(offset));
            adAddItem.putParam(TextDecoder.decode(new byte[]{}, 159), String.valueOf(height));
            adAddItem.putParam(TextDecoder.decode(new byte[]{}, 10), String.valueOf(gravity));
            AdManager.getInstance().showAd(adAddItem, AdManager.getInstance().createAdListener(adAddItem));
            return true;
        }
        AdLog.d(StringDecoder.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 234));
        return false;
    }

    /**
     * 打开广告失败.
     *
     * @param adItem   广告实体
     * @param adError2 错误
     */
    public void openFail(final AdItem adItem, final ImageInfo adError2) {
        // Failure code 1 is reported natively even when the placement is empty; an empty placement
        // then stops before the cache, renders and listeners are notified.
        AdNative.reportOpenResult(adItem.getId(), 1);
        if (TextUtils.isEmpty(adItem.getPlacement())) {
            return;
        }
        AdCacheManager.getManager().notifyAdFailed(adItem, adError2);
        for (AdSlot2 render : renders) {
            if (render != null && adItem.matchesSlot(render.getRawSlotId())) {
                render.notifyError(adError2);
                break;
            }
        }
        for (LoadCallback loadCallback : paramCallbacks) {
            loadCallback.onOpenResult(adItem, EventType.FAIL, adError2);
        }
    }

    /**
     * 空退唤醒：启动超过 15 秒后，回到前台时打开广告.
     */
    public void openGameAwaken() {
        // A pending awaken is consumed here whether or not an ad ends up opening.
        final String info = StringDecoder.decode(new byte[]{}, 239) + awakenPending;
        AdLog.d(TextDecoder.decode(new byte[]{}, 213), info);
        if (awakenPending) {
            awakenPending = false;
            // coldStart latches true once 15000 ms have passed since startTime, or when the clock
            // reads earlier than startTime; e.g. init at 1000 and a check at 17000 gives 16000, so
            // it latches.
            if (!coldStart) {
                if (startTime == 0L) {
                    startTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - startTime >= 15000L || startTime > System.currentTimeMillis()) {
                    coldStart = true;
                }
            }
            final String info2 = StringDecoder.decode(new byte[]{}, 200) + coldStart;
            AdLog.d(TextDecoder.decode(new byte[]{}, 254), info2);
            // The open also needs a ready ad on the awaken slot and native permission; loadAllAD
            // follows the open attempt whatever openAD returns.
            if (coldStart && isADReady(TextDecoder.decode(new byte[]{}, 24))
                    && AdNative.canAwaken()) {
                openAD(StringDecoder.decode(new byte[]{}, 230));
                loadAllAD();
            }
        }
    }

    /**
     * 打开广告结果上报.
     *
     * @param adItem 广告实体
     * @param code   结果码
     */
    public void openResultNative(final AdItem adItem, final int code) {
    }

    /**
     * 打开广告成功.
     *
     * @param adItem 广告实体
     */
    public void openSuccess(final AdItem adItem) {
        // Success code 0 is reported natively, then the cache, the first matching render and all
        // listeners, which receive a null error.
        AdNative.reportOpenResult(adItem.getId(), 0);
        final AdCacheManager adCacheManager = AdCacheManager.getManager();
        adCacheManager.notifyAdShown(adItem);
        for (AdSlot2 render : renders) {
            if (render != null && adItem.matchesSlot(render.getRawSlotId())) {
                render.notifyShow();
                break;
            }
        }
        for (LoadCallback loadCallback : paramCallbacks) {
            loadCallback.onOpenResult(adItem, EventType.SUCCESS, null);
        }
        final String itemType = adItem.getType();
        // Two ad types also mark the reward ad as opened in RewardState.
        if (itemType.equals(TextDecoder.decode(new byte[]{}, 203))
                || itemType.equals(StringDecoder.decode(new byte[]{}, 2))) {
            RewardState.onRewardAdOpened();
        }
    }

    /**
     * List.remove drops only the first equal entry, so a listener added twice still receives
     * events once more.
     */
    public void removeADParamCallback(final LoadCallback adParamCallback) {
        paramCallbacks.remove(adParamCallback);
    }

    /**
     * 移除 render.
     *
     * @param adSlot2 render
     */
    public void removeRender(final AdSlot2 adSlot2) {
        // Removes only the first occurrence of this render.
        renders.remove(adSlot2);
    }

    /**
     * Stored init results are replayed to the new listener before it replaces the old one, in
     * HashMap iteration order; passing null clears the listener.
     */
    public void setADInitListener(final ResultCallback callback) {
        if (callback != null && initStates.size() > 0) {
            for (Map.Entry<String, Boolean> entry : initStates.entrySet()) {
                callback.onResult(entry.getValue(), entry.getKey());
            }
        }
        adInitListener = callback;
    }

    /**
     * 初始化结果.
     *
     * @param init  是否成功
     * @param types 类型
     */
    public void setADInitState(final boolean init, final String types) {
        // Results are stored first so a listener set later still receives them through the replay
        // in setADInitListener.
        initStates.put(types, init);
        final ResultCallback listener = adInitListener;
        if (listener != null) {
            listener.onResult(init, types);
        }
    }

    /**
     * Appends rather than replaces, despite the name; setSingleADParamCallback clears the list
     * first.
     */
    public void setADParamCallback(final LoadCallback adParamCallback) {
        addADParamCallback(adParamCallback);
    }

    /**
     * 冷启广告回调设置.
     *
     * @param coolSplashCallback 回调
     */
    public void setCoolSplashCallback(final CoolSplashCallback coolSplashCallback) {
        addCoolSplashCallback(coolSplashCallback);
    }

    /**
     * When true, onActivityStopped never arms the awaken.
     */
    public void setIconDialog(final boolean iconDialog) {
        this.iconDialog = iconDialog;
    }

    public void setSingleADParamCallback(final LoadCallback adParamCallback) {
        // Clears every listener, then adds this one, leaving it as the only one.
        final List<LoadCallback> callbacks = paramCallbacks;
        if (callbacks != null) {
            callbacks.clear();
        }
        addADParamCallback(adParamCallback);
    }

    /**
     * MSGAD Event.
     *
     * @param adData       广告对象
     * @param adAddItemKey 广告 key
     */
    public void showMsgAD(final AdData adData, final String adAddItemKey) {
        // The key is stored on the item before AdManager shows it; the reporter supplies the
        // current activity, a named container and click handling, all taken from AdManager.
        AdLog.d(TextDecoder.decode(new byte[]{}, 159), TextDecoder.decode(new byte[]{}, 166));
        if (adData != null && adData.getAdItem() != null) {
            final AdItem adAddItem = adData.getAdItem();
            final String info2 = StringDecoder.decode(new byte[]{}, 149) + adAddItem;
            AdLog.d(StringDecoder.decode(new byte[]{}, 243), info2);
            adAddItem.putParam(TextDecoder.decode(new byte[]{}, 113), adAddItemKey);
            AdManager.getInstance().showMsgAd(adData, new AdReporter() {
                @Override
                public Activity getActivity() {
                    return AdManager.getInstance().getCurrentActivity();
                }

                @Override
                public ViewGroup getParent() {
                    return AdManager.getInstance().getContainer(TextDecoder.decode(new byte[]{}, 75));
                }

                @Override
                public void onClick(View adView, String clickPoint) {
                    AdManager.getInstance().onAdViewClick(adView, clickPoint);
                }
            });
        } else {
            AdLog.d(TextDecoder.decode(new byte[]{}, 244), TextDecoder.decode(new byte[]{}, 78));
        }
    }

    /**
     * Callbacks are driven by coldSplashOpenResult: code 0 calls onSplashStart, 1 onAdShow, 2
     * onSplashFinish and 3 onSplashPlatform with the platform value.
     */
    public interface CoolSplashCallback {
        void onSplashPlatform(int coolSplashAdPlate);

        void onSplashFinish();

        void onSplashStart();

        void onAdShow();
    }

    /**
     * 广告开关回调类型接口.
     */
    public interface LoadCallback {
        /**
         * 打开结果.
         *
         * @param adAddItem AD
         * @param eventType EventType
         * @param error     错误，成功时为 null
         */
        void onOpenResult(AdItem adAddItem, EventType eventType, ImageInfo error);

        /**
         * 状态变化.
         *
         * @param adAddItem Item
         * @param finalCode 状态
         */
        void onStatusChanged(AdItem adAddItem, int finalCode);

        /**
         * 点击.
         *
         * @param adAddItem Item
         */
        void onClick(AdItem adAddItem);

        /**
         * 原生广告加载完成.
         *
         * @param adAddItem Item
         */
        void onNativeLoaded(AdItem adAddItem);
    }
}
