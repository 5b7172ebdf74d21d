/*
 * Connects an attribution SDK to the app's analytics manager and maps its results onto ad
 * requests. init registers a report callback: for an empty or sentinel channel it pre-initialises
 * the preference store and calls initSDKAndAttribution, which starts SdkCore once under the
 * tracker lock. Attribution data, whether live or cached, goes to parseJson, which stores numeric
 * keys and requests an ad, either directly or through a background BuyChannelTask that later calls
 * setBuyChannel. Events given to reportTj before init reports success wait in eventQueue and are
 * replayed when the SDK reports code 0. A static listener is told when attribution handling ends.
 */
package com.ads.kuaishou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.device.info.DeviceInfo;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.AnalyticsManager;
import app.analytics.SdkAdapter;
import app.sync.PairCallback;
import app.sync.ReportCallback;
import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import app.ads.core.util.common.BaseAdManager;
import app.analytics.util.DeviceUtils;
import app.analytics.util.KeyValueStore;
import app.ads.core.util.thread.ThreadPoolManager;
import app.di.ServiceLocator;
import app.di.callback.CompleteCallback;
import app.codec.builder.concat.StringConcat;
import app.codec.helpers.StringHelpers;
import app.log.solar.engine.sdk.util.SolarLog;
import app.solar.engine.core.AdReporter;
import app.solar.engine.core.AttributionCallback;
import analytics.core.EventTracker;
import app.solar.engine.core.Label;
import analytics.core.SdkCore;
import analytics.core.event.AnalyticsEvent;
import analytics.core.event.EventType;
import analytics.core.logging.ErrorLogger;
import app.solar.engine.core.model.AdLoaderService;
import analytics.core.model.PurchaseInfo;
import analytics.core.model.RegisterInfo;
import analytics.core.util.EventValidator;
import analytics.core.util.ObjectChecks;
import app.solar.engine.core.util.storage.AssetFileReader;
import app.solar.engine.core.util.storage.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class SolarEngineAdapter extends SdkAdapter {
    public static final String TAG = StringHelpers.decode(new byte[]{}, 92);
    /**
     * Set to true only by the init reporter on code 0; reportTj reads it to choose between queuing
     * and immediate tracking.
     */
    public boolean isSolarInitSuccess = false;
    /**
     * Static, so every adapter instance shares one listener; it is replaced by
     * setSolarAttributionResultListener and told onFinish when attribution is parsed, fails with
     * no cache, or is skipped.
     */
    private static CompleteCallback solarAttributionListener;
    /**
     * Holds event names reported before init success, in arrival order; the success branch of the
     * init reporter replays and then clears it.
     */
    private List<String> eventQueue = new ArrayList<>();

    @Override
    public boolean init(Context context) {
        AppLogger.info(NativeDecoder.decode(new byte[]{}, 60), StringHelpers.decode(new byte[]{}, 144));
        DeviceInfo.setConfig(NativeDecoder.decode(new byte[]{}, 77), NativeDecoder.decode(new byte[]{}, 169));
        AnalyticsManager.obtain().sendEvent(new ReportCallback() {
            @Override
            public void onResult(String channel) {
                StringBuilder builder = new StringBuilder();
                String resultMessage = StringConcat.prefixString(new byte[]{}, 71, builder, channel);
                AppLogger.info(NativeDecoder.decode(new byte[]{}, 154), resultMessage);
                // Only an empty channel or one equal to the decoded sentinel leads to SDK setup;
                // any other channel leaves the SDK uninitialised.
                if (TextUtils.isEmpty(channel) || TextUtils.equals(StringHelpers.decode(new byte[]{}, 155), channel)) {
                    String metaChannel = DeviceUtils.getMetaDataValue(AdSdkManager.getInstance().getContext(), StringHelpers.decode(new byte[]{}, 252));

                    // 预初始化 SolarEngine
                    EventTracker tracker = EventTracker.SingletonHolder.instance;
                    // Locks the same tracker monitor that initSDKAndAttribution uses around its
                    // start guard, so pre-init and start cannot interleave.
                    synchronized (tracker) {
                        // Pre-init needs a non-null context and a non-empty manifest meta-data
                        // channel; otherwise it only logs, but initSDKAndAttribution below still
                        // runs.
                        if (!ObjectChecks.isNull(context) && !TextUtils.isEmpty(metaChannel)) {
                            if (PreferenceStore.instance == null) {
                                // Creates the preference store singleton on first use, because
                                // putBoolean below works on that instance.
                                PreferenceStore.instance = new PreferenceStore(context);
                            }
                            PreferenceStore.putBoolean("", true);
                            SolarLog.infoTagged("SolarEngineSDK.PreInitManager", "solar engine sdk preInit success!");
                        } else {
                            SolarLog.verboseTagged("SolarEngineSDK.PreInitManager", "solar engine sdk preInit failed!");
                        }
                    }

                    StringBuilder builder1 = new StringBuilder();
                    String initMessage = StringConcat.concatString(new byte[]{}, 252, builder1, metaChannel);
                    AppLogger.info(NativeDecoder.decode(new byte[]{}, 94), initMessage);
                    // The meta-data channel, possibly empty, becomes the channel given to
                    // SdkCore.init.
                    initSDKAndAttribution(context, metaChannel);
                }
            }
        });
        AnalyticsManager.obtain().registerCallback(NativeDecoder.decode(new byte[]{}, 47), new PairCallback() {
            @Override
            public void onResult(String buyChannel, String source) {
                StringBuilder builder = new StringBuilder();
                StringConcat.appendString(new byte[]{}, 105, builder, buyChannel);
                String resultMessage = StringConcat.concatString(new byte[]{}, 80, builder, source);
                AppLogger.info(StringHelpers.decode(new byte[]{}, 3), resultMessage);
                // Only pairs whose first value equals the decoded key are forwarded, and the
                // second value becomes the event name handed to reportTj.
                if (buyChannel.equals(StringHelpers.decode(new byte[]{}, 227))) {
                    reportTj(source);
                }
            }
        });
        return true;
    }

    /**
     * Copies the stored buy channel into the session and a saved file, builds a Label, attaches an
     * attribution callback unless a stored flag says to skip it, then starts SdkCore at most once.
     */
    private void initSDKAndAttribution(Context context, String channel) {
        String buyChannel = DeviceInfo.getBuyChannel();
        EventTracker tracker = EventTracker.SingletonHolder.instance;
        // An empty stored buy channel leaves both the session channel and the saved file
        // unchanged.
        if (!TextUtils.isEmpty(buyChannel)) {
            SdkCore.SingletonHolder.instance.getSession().channel = buyChannel;
            if (ObjectChecks.isNotEmpty(buyChannel)) {
                AssetFileReader.save("_channel", buyChannel);
            }
        }
        StringBuilder channelBuilder = new StringBuilder();
        String channelMessage = StringConcat.concatString(new byte[]{}, 196, channelBuilder, buyChannel);
        AppLogger.info(NativeDecoder.decode(new byte[]{}, 16), channelMessage);
        // Only a root flag of exactly 1 turns on debug in the label; track and cache are always
        // on.
        boolean isRoot = DeviceInfo.getRootFlag() == 1;
        AppLogger.info(NativeDecoder.decode(new byte[]{}, 105), StringHelpers.decode(new byte[]{}, 77) + isRoot);
        Label.Builder labelBuilder = new Label.Builder();
        labelBuilder.track = true;
        labelBuilder.cache = true;
        labelBuilder.debug = isRoot;
        Label label = new Label(labelBuilder);
        // When the flag is already true no callback is attached, so attribution results are not
        // parsed this run and the listener is notified straight away.
        if (!KeyValueStore.getBoolean(StringHelpers.decode(new byte[]{}, 58), false)) {
            label.callback = new AttributionCallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    AppLogger.info(NativeDecoder.decode(new byte[]{}, 17), NativeDecoder.decode(new byte[]{}, 249) + object);
                    parseJson(object);
                }

                @Override
                public void onFailure(int errorCode) {
                    StringBuilder builder = new StringBuilder();
                    String failureMessage = StringConcat.concatInt(new byte[]{}, 125, builder, errorCode);
                    AppLogger.info(NativeDecoder.decode(new byte[]{}, 98), failureMessage);
                    boolean enable = EventTracker.SingletonHolder.instance.enabled;
                    EventValidator.ensureEnabled(enable);
                    JSONObject object = null;
                    if (enable) {
                        String cacheObj = PreferenceStore.getString("attribution_cache", "");
                        if (ObjectChecks.isNotEmpty(cacheObj)) {
                            try {
                                object = new JSONObject(cacheObj);
                            } catch (JSONException e) {
                                ((ErrorLogger) SdkCore.SingletonHolder.instance.getErrorReporter()).log(e);
                            }
                        }
                    }
                    AppLogger.info(StringHelpers.decode(new byte[]{}, 248), NativeDecoder.decode(new byte[]{}, 141) + object);
                    if (object != null) {
                        parseJson(object);
                    } else {
                        // With no usable cache the listener is still notified, as on the parsed
                        // paths, so its onFinish fires once attribution ends either way.
                        if (solarAttributionListener != null) {
                            solarAttributionListener.onFinish();
                        }
                    }
                }
            };
        } else {
            if (solarAttributionListener != null) {
                solarAttributionListener.onFinish();
            }
        }

        // Code 0 means SDK init succeeded: it reports a decoded event, sets isSolarInitSuccess,
        // logs the token if the tracker is enabled, then replays queued events; any other code is
        // only logged.
        AdReporter resultCallBack = new AdReporter() {
            @Override
            public void onReport(int code) {
                if (code == 0) {
                    reportkafka(NativeDecoder.decode(new byte[]{}, 17));
                    isSolarInitSuccess = true;
                    boolean enable = EventTracker.SingletonHolder.instance.enabled;
                    EventValidator.ensureEnabled(enable);
                    String token = null;
                    if (enable) {
                        token = SdkCore.SingletonHolder.instance.getTokenProvider().getToken();
                    }
                    StringBuilder builder = new StringBuilder();
                    StringConcat.appendInt(new byte[]{}, 143, builder, code);
                    String successMessage = StringConcat.concatString(new byte[]{}, 19, builder, token);
                    AppLogger.info(StringHelpers.decode(new byte[]{}, 130), successMessage);
                    // The flag is set before this replay, so events reported from now on are
                    // tracked directly instead of being added to the queue.
                    if (eventQueue != null && eventQueue.size() > 0){
                        for (String event : eventQueue) {
                            trackSoarEngine(event);
                        }
                        eventQueue.clear();
                    }
                } else {
                    StringBuilder builder = new StringBuilder();
                    String failureMessage = StringConcat.concatNumber(new byte[]{}, 79, builder, code);
                    AppLogger.info(StringHelpers.decode(new byte[]{}, 245), failureMessage);
                }
            }
        };
        // compareAndSet lets only the first caller run SdkCore.init; a later call logs and
        // returns, and the label and reporter built above are then dropped without being used.
        synchronized (tracker) {
            // 保证只初始化一次
            if (!tracker.started.compareAndSet(false, true)) {
                SolarLog.verboseTagged("SolarEngineSDK.SolarEngine", "Please do not call init repeatedly");
                return;
            }
            SdkCore.SingletonHolder.instance.init(context, channel, null, ObjectChecks.isNull(label) ? new Label(new Label.Builder()) : label, resultCallBack);
        }
    }

    /**
     * Matches the event name case-insensitively and makes one of three tracker calls: a
     * registration, a purchase with amount 1.0 and counts of 1, or a custom event with no
     * properties. Any Throwable is printed and swallowed, so one bad event does not stop the
     * replay loop.
     */
    private void trackSoarEngine(String eventName) {
        final String TAG = NativeDecoder.decode(new byte[]{}, 254);
        try {
            AppLogger.info(TAG, NativeDecoder.decode(new byte[]{}, 44) + eventName);
            if (eventName.equalsIgnoreCase(NativeDecoder.decode(new byte[]{}, 55))) {
                RegisterInfo info = new RegisterInfo(NativeDecoder.decode(new byte[]{}, 173), NativeDecoder.decode(new byte[]{}, 112), null);
                EventTracker.SingletonHolder.instance.trackRegister(info);
            } else if (eventName.equalsIgnoreCase(NativeDecoder.decode(new byte[]{}, 2))) {
                PurchaseInfo info = new PurchaseInfo("", 1.0, StringHelpers.decode(new byte[]{}, 201), "", "", "", 1, 1, "", null);
                EventTracker.SingletonHolder.instance.trackPurchase(info);
            } else {
                AdLoaderService customEvent = new AdLoaderService(eventName, null, null);
                EventTracker tracker = EventTracker.SingletonHolder.instance;
                // Custom events are checked by EventValidator and tracked under the tracker lock;
                // events that fail the check are dropped without a log.
                synchronized (tracker) {
                    if (EventValidator.validate(customEvent)) {
                        tracker.track(new AnalyticsEvent(EventType.TRACK_EVENT_TYPE_CUSTOM_EVENT, customEvent.eventName, null, null,
                                customEvent.properties));
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    // 上报事件
    private void reportTj(String value) {
        // One decoded value is one-shot: if the stored int is non-zero the call returns before
        // tracking. Otherwise the event name is swapped for another decoded name and 1 is written
        // under a key.
        String event = value;
        if (value.equalsIgnoreCase(StringHelpers.decode(new byte[]{}, 137))) {
            int adActivated = KeyValueStore.getInt(NativeDecoder.decode(new byte[]{}, 84), 0);
            if (adActivated != 0) {
                AppLogger.info(NativeDecoder.decode(new byte[]{}, 38), StringHelpers.decode(new byte[]{}, 172));
                return;
            }
            event = NativeDecoder.decode(new byte[]{}, 209);
            KeyValueStore.putInt(NativeDecoder.decode(new byte[]{}, 49), 1);
        }

        // Before init success the event is queued for replay; afterwards it is tracked at once. In
        // both cases it is then passed to reportkafka.
        if (!isSolarInitSuccess){
            if (eventQueue != null){
                eventQueue.add(event);
            }
        } else {
            trackSoarEngine(event);
        }
        reportkafka(event);
    }

    /**
     * Sends each event name to the clock provider at most once, together with OAID, channel, ad id
     * and Android id, and skips four decoded names. The sent flag key is the decoded prefix plus
     * the value: for "x", the first call with a provider present sends and stores true, and later
     * calls log and return.
     */
    private void reportkafka(String value) {
        if (StringHelpers.decode(new byte[]{}, 149).equals(value)
                || StringHelpers.decode(new byte[]{}, 62).equals(value)
                || NativeDecoder.decode(new byte[]{}, 165).equals(value)
                || NativeDecoder.decode(new byte[]{}, 35).equals(value)) {
            AppLogger.info(NativeDecoder.decode(new byte[]{}, 247), NativeDecoder.decode(new byte[]{}, 196));
            return;
        }
        StringBuilder keyBuilder = new StringBuilder();
        String sendKey = StringConcat.prefixString(new byte[]{}, 21, keyBuilder, value);
        boolean isSend = KeyValueStore.getBoolean(sendKey, false);
        if (isSend) {
            StringBuilder messageBuilder = StringConcat.builderOf(value);
            String sentMessage = StringConcat.finish(new byte[]{}, 253, messageBuilder);
            AppLogger.info(StringHelpers.decode(new byte[]{}, 232), sentMessage);
            return;
        }

        // With no provider registered nothing is sent and the flag stays false, so a later call
        // for the same value sends it then.
        if(ServiceLocator.clockProvider != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(StringHelpers.decode(new byte[]{}, 99), value);
            map.put(NativeDecoder.decode(new byte[]{}, 160), DeviceInfo.getOaid());
            map.put(NativeDecoder.decode(new byte[]{}, 19), DeviceInfo.getChannel());
            map.put(NativeDecoder.decode(new byte[]{}, 4), DeviceInfo.getAdId());
            map.put(NativeDecoder.decode(new byte[]{}, 229), DeviceInfo.getAndroidId());
            ServiceLocator.clockProvider.trackEvent(AdSdkManager.getInstance().getContext(), StringHelpers.decode(new byte[]{}, 3), map);
            KeyValueStore.putBoolean(sendKey, true);
        }
    }

    /**
     * This and the other payment, lifecycle and event overrides that follow have empty bodies, so
     * calls to them have no effect here.
     */
    @Override
    public void pay(double cash, double coin, int bonus) {

    }

    @Override
    public void pay(double cash, String currency, int currencyAmount, double cashAmount, int status) {

    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void event(Context context, String eventName) {

    }

    @Override
    public void event(Context context, String eventName, String value) {

    }

    @Override
    public void event(Context context, String eventName, HashMap<String, String> maps) {

    }

    /**
     * Runs the buy-channel lookup on the thread pool; its result comes back later through
     * BuyChannelCallback into setBuyChannel.
     */
    private void oppoStoreAccountIdHandle(String channel, String accountId) {
        ThreadPoolManager.getInstance().execute(new BuyChannelTask(this, accountId, channel));
    }

    /**
     * BuyChannelCallback passes the task's channel first and the looked-up buy channel, or "" on
     * any failure, second; both go to requestAdWithId with 0.
     */
    final void setBuyChannel(String adId, String accountId) {
        AdSdkManager.getInstance().requestAdWithId(adId, accountId, 0);
    }

    /**
     * Null or empty text gives false. If the text starts with the decoded prefix, the remainder
     * from index 1 must match one pattern; otherwise the whole text must match the other.
     */
    private boolean isAllNumStr(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.startsWith(StringHelpers.decode(new byte[]{}, 135))) {
                if (text.substring(1, text.length()).matches(StringHelpers.decode(new byte[]{}, 13))) {
                    return true;
                }
            } else if (text.matches(StringHelpers.decode(new byte[]{}, 82))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads ids and keys with optString, where a missing key gives "", and may replace the ad id.
     * It stores values that pass isAllNumStr under BaseAdManager keys, then routes the ad request.
     * A matching ad id goes through the background lookup with the account id; any other ad id is
     * requested directly with the local id.
     */
    private void parseJson(JSONObject object) {
        try {
            AppLogger.info(StringHelpers.decode(new byte[]{}, 3), StringHelpers.decode(new byte[]{}, 60) + object.toString());
            String localId = object.optString(StringHelpers.decode(new byte[]{}, 134));
            String oppoAccountId = object.optString(NativeDecoder.decode(new byte[]{}, 211));
            String keyA = object.optString(NativeDecoder.decode(new byte[]{}, 252));
            String keyE = object.optString(NativeDecoder.decode(new byte[]{}, 19));
            String adId = object.optString(NativeDecoder.decode(new byte[]{}, 242));
            // One decoded ad id is replaced by another before the routing check below.
            if (TextUtils.equals(StringHelpers.decode(new byte[]{}, 7),  adId))
                adId = NativeDecoder.decode(new byte[]{}, 67);
            if (isAllNumStr(keyA)) {
                KeyValueStore.putString(BaseAdManager.KEY_A, keyA);}

            if (isAllNumStr(keyE)) {
                KeyValueStore.putString(BaseAdManager.KEY_E, keyE);}

            if (isAllNumStr(oppoAccountId)) {
                KeyValueStore.putString(BaseAdManager.KEY_C, oppoAccountId);
            }

            // Written before routing, so it stays set even if a later step throws.
            KeyValueStore.putInt(NativeDecoder.decode(new byte[]{}, 52), 1);
            if (NativeDecoder.decode(new byte[]{}, 142).equals(adId)) {
                AppLogger.info(NativeDecoder.decode(new byte[]{}, 157), NativeDecoder.decode(new byte[]{}, 40));
                oppoStoreAccountIdHandle(adId, oppoAccountId);
            } else {
                AppLogger.info(NativeDecoder.decode(new byte[]{}, 157), StringHelpers.decode(new byte[]{}, 23));
                AdSdkManager.getInstance().requestAdWithId(adId, localId, 0);
            }

            // Called as soon as the request is dispatched; on the background-lookup path
            // setBuyChannel may not have run yet.
            if (solarAttributionListener != null) {
                solarAttributionListener.onFinish();
                AppLogger.info(NativeDecoder.decode(new byte[]{}, 142), NativeDecoder.decode(new byte[]{}, 40));
            }
            // Written last, so any exception above leaves it unset; the catch only logs.
            KeyValueStore.putBoolean(NativeDecoder.decode(new byte[]{}, 13), true);
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(NativeDecoder.decode(new byte[]{}, 252), NativeDecoder.decode(new byte[]{}, 233) + e);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications, since every call site
     * checks for null first.
     */
    public static void setSolarAttributionResultListener(CompleteCallback listener) {
        solarAttributionListener = listener;
    }
}
