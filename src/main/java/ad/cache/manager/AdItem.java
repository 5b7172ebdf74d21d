package ad.cache.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One ad request of a slot, parsed from the ad config: its ids and keys for the SDK, the bidding price, the extras
 * handed over by the config, and its load/show status. SDK callbacks land here and are passed on to the listeners
 * registered with {@link #addEventListener}.
 */
public class AdItem {

    private static final String TAG = "AdItem";

    // status of the request (lower than STATUS_EXPIRED: still usable)
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_READY = 2;
    public static final int STATUS_SHOWING = 3;
    public static final int STATUS_EXPIRED = 4;
    public static final int STATUS_CLOSED = 5;
    public static final int STATUS_DISCARDED = 6;
    public static final int STATUS_STOPPED = 7;

    // state of the ad object
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_SHOWING = 3;
    public static final int RENDERED = 4;
    public static final int STATE_CLOSED = 5;
    public static final int STATE_FAILED = 6;

    // event kinds reported to the listeners
    public static final int UNKNOWN = 0;
    public static final int RESOURCE = 1;
    public static final int PRELOAD = 2;
    public static final int OTHER = 3;
    public static final int EVENT_LOAD = 4;
    public static final int SPLASH = 5;
    public static final int INTERSTITIAL = 6;
    public static final int NATIVE = 7;
    public static final int EVENT_SHOW = 8;
    public static final int EVENT_CLICK = 9;
    public static final int EVENT_CLOSE = 10;
    public static final int EVENT_FAIL = 11;
    public static final int EVENT_REWARD = 12;

    public static final int TYPE_NATIVE = 0;
    public static final int TYPE_EXPRESS = 1;

    public enum AdLogType {
        LOAD, LOADED, LOAD_SUCCESS, LOAD_FAIL, FAIL, FAILED, NO_AD, SUCCESS, SHOW, PRESENT, EXPOSE, IMPRESSION, DWELL,
        CLICK, CLOSE, DISMISS, ERROR, WARN
    }

    /** Result of the bidding of this request. */
    public interface AdLoadCallback {
        void onWin();

        void onFail();
    }

    public interface BidCallback extends AdLoadCallback {
    }

    public interface AdCloseListener {
        void nativeClose();
    }

    /** Receives what happens to every request: load, show, click, close, failure, reward. */
    public interface EventListener {
        void onEvent(AdItem item, int event, String code, String message);
    }

    private static final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();

    public static void addEventListener(EventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) eventListeners.add(listener);
    }

    public static void removeEventListener(EventListener listener) {
        eventListeners.remove(listener);
    }

    public int id = -1;
    public String adKey = "";
    public String slotId = "";
    public String sourceId = "";
    public String type = "";
    public String label = "";
    public String extra = "";
    public int version;
    public boolean isReady;
    public ImageInfo imageInfo;

    private String key = "";
    private String rawKey = "";
    private String slotName = "";
    private String source = "";
    private String platform = "";
    private String style = "";
    private String showMode = "";
    private String renderType = "";
    private String slotType = "";
    private Object tag;
    private int template;
    private int adType;
    private int adIndex;
    private int position;
    private int status = STATUS_IDLE;
    private int state = STATE_IDLE;
    private int loadState;
    private int bindState;
    private boolean bidding;
    private boolean deferShow;
    private boolean rewarded;
    private int price;
    private int floorPrice;
    private long clickTime = -1;
    private final long createdAt = System.currentTimeMillis();
    private final HashMap<String, String> params = new HashMap<>();
    private final HashMap<String, Object> extras = new HashMap<>();
    private AdLoadCallback bidCallback;
    private AdLoadCallback reloadCallback;
    private AdCloseListener closeListener;
    private Object nativeAd;
    private boolean interactive;
    private String deepLink = "";
    private String downloadUrl = "";

    public AdItem() {
    }

    public AdItem(int id, String key) {
        this.id = id;
        setRawKey(key);
    }

    /** Reads an item of the ad config: plain fields, "params" and "extras" objects. */
    public static AdItem fromJson(JSONObject json) {
        AdItem item = new AdItem();
        item.parseJson(json);
        return item;
    }

    public static List<AdItem> fromJsonArray(String text) {
        List<AdItem> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) return list;
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) list.add(fromJson(object));
            }
        } catch (Exception e) {
            Log.w(TAG, "bad ad list: " + e.getMessage());
        }
        return list;
    }

    public void parseJson(JSONObject json) {
        if (json == null) return;
        id = json.optInt("id", id);
        setRawKey(json.optString("key", key));
        slotId = json.optString("slotId", slotId);
        sourceId = json.optString("sourceId", sourceId);
        source = json.optString("source", source);
        platform = json.optString("platform", platform);
        type = json.optString("type", type);
        label = json.optString("name", label);
        style = json.optString("style", style);
        showMode = json.optString("showMode", showMode);
        renderType = json.optString("renderType", renderType);
        slotType = json.optString("slotType", slotType);
        template = json.optInt("template", template);
        adType = json.optInt("adType", adType);
        position = json.optInt("position", position);
        price = json.optInt("price", price);
        floorPrice = json.optInt("floorPrice", floorPrice);
        bidding = json.optBoolean("bidding", bidding);
        deferShow = json.optBoolean("defer", deferShow);
        version = json.optInt("version", version);
        copy(json.optJSONObject("params"), null);
        copy(json.optJSONObject("extras"), extras);
        if (json.has("extra")) extra = json.optString("extra");
    }

    private void copy(JSONObject from, HashMap<String, Object> into) {
        if (from == null) return;
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            if (into == null) params.put(k, from.optString(k));
            else into.put(k, from.opt(k));
        }
    }

    // ---------------------------------------------------------------- ids and keys

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getAdKey() {
        return adKey;
    }

    public int getCacheKey() {
        return id;
    }

    public int getTimeoutKey() {
        return id;
    }

    public String getRawKey() {
        return rawKey;
    }

    /** The raw key is "source_slot"; the part before the separator is the key of the slot. */
    public void setRawKey(String rawKey) {
        this.rawKey = rawKey == null ? "" : rawKey;
        int separator = this.rawKey.indexOf('_');
        this.key = separator > 0 ? this.rawKey.substring(0, separator) : this.rawKey;
        this.adKey = this.rawKey + "#" + id;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotKey() {
        return key;
    }

    public String getCodeId() {
        return slotId;
    }

    public String getPosId() {
        return slotId;
    }

    public String getPlacementId() {
        return slotId;
    }

    public String getUnitId() {
        return slotId;
    }

    public int getAdId() {
        return id;
    }

    public String getPlacement() {
        return slotName.isEmpty() ? key : slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName == null ? "" : slotName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source == null ? "" : source;
    }

    public void applySource(String sourceType, String cacheUrl) {
        setSource(sourceType);
        if (!TextUtils.isEmpty(cacheUrl)) params.put("cacheUrl", cacheUrl);
    }

    public String getSourceName() {
        return source;
    }

    public String getPlatform() {
        return platform;
    }

    public String getType() {
        return type;
    }

    public int getAdType() {
        return adType;
    }

    public String getStyle() {
        return style;
    }

    public String getAdStyle() {
        return style;
    }

    public int getTemplate() {
        return template;
    }

    public String getShowMode() {
        return showMode;
    }

    public String getRenderType() {
        return renderType;
    }

    public String getSlotType() {
        return slotType;
    }

    public String getName() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    public String getAdName() {
        return label;
    }

    public String getLogName() {
        return label + "[" + slotId + "]";
    }

    public String getAdDesc() {
        return getLogName();
    }

    public String getAdInfo() {
        return getLogName() + " " + params;
    }

    public String getTag() {
        return tag == null ? "" : String.valueOf(tag);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getRequestId() {
        return id;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public Integer getPosition() {
        return position;
    }

    public String getTrackId() {
        return getParam("trackId");
    }

    public String getTradeId() {
        return getParam("tradeId");
    }

    public String getExtraId() {
        return getParam("extraId");
    }

    public String getCustomValue() {
        return getParam("custom");
    }

    public String getExtraData() {
        return extra;
    }

    public String getShowData() {
        return extra;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    // ---------------------------------------------------------------- params and extras

    public String getParam(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public void putParam(String name, String value) {
        params.put(name, value);
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public int getIntParam(String name) {
        try {
            return Integer.parseInt(getParam(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getIntValue(String name) {
        Object value = extras.get(name);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? getIntParam(name) : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getExtra(String name) {
        Object value = extras.get(name);
        return value == null ? "" : String.valueOf(value);
    }

    public void putExtra(String name, Object value) {
        extras.put(name, value);
    }

    public void setExtra(String name, String value) {
        extras.put(name, value);
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public HashMap<String, Object> getExtraMap() {
        return extras;
    }

    public boolean isReportFromExtra() {
        return extras.containsKey("report");
    }

    /** The tracking urls of one event, from the params (comma separated). */
    public List<String> getTracking(String event) {
        List<String> urls = new ArrayList<>();
        for (String url : getParam(event).split(",")) {
            if (!url.trim().isEmpty()) urls.add(url.trim());
        }
        return urls;
    }

    public HashMap<String, String> getTrackingExtra() {
        HashMap<String, String> map = new HashMap<>();
        map.put("slotId", slotId);
        map.put("source", source);
        return map;
    }

    public HashMap<String, String> logParams(AdLogType logType) {
        HashMap<String, String> map = getTrackingExtra();
        map.put("type", type);
        map.put("event", logType.name());
        map.put("price", String.valueOf(price));
        return map;
    }

    // ---------------------------------------------------------------- bidding and price

    public boolean isBidding() {
        return bidding;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public boolean isBiddingEnabled() {
        return bidding && bidCallback != null;
    }

    public boolean isNotifiable() {
        return bidding && bidCallback != null;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getEcpm() {
        return price;
    }

    public void setEcpm(int ecpm) {
        this.price = ecpm;
    }

    public void setEcpmValue(int ecpm) {
        this.price = ecpm;
    }

    public int getFloorPrice() {
        return floorPrice;
    }

    public int getFallbackEcpm() {
        return floorPrice;
    }

    public int getEventValue() {
        return bidding ? price : floorPrice;
    }

    public int getReportValue() {
        return bidding ? price : floorPrice;
    }

    public void setBidPrice(int price) {
        this.price = price;
    }

    public void submitBid(int price) {
        this.price = price;
    }

    public void submitBidPrice(int price) {
        this.price = price;
    }

    public void reportPrice(int price) {
        this.price = price;
        logEvent("price " + price, AdLogType.SUCCESS, slotId);
    }

    public void reportEcpm(int ecpm) {
        reportPrice(ecpm);
    }

    public void setLoadCallback(AdLoadCallback callback) {
        this.bidCallback = callback;
    }

    public void setBidCallback(AdLoadCallback callback) {
        this.bidCallback = callback;
    }

    public void setBiddingCallback(AdLoadCallback callback) {
        this.bidCallback = callback;
    }

    public void setBiddingListener(AdLoadCallback callback) {
        this.bidCallback = callback;
    }

    public void setBidListener(AdLoadCallback callback) {
        this.bidCallback = callback;
    }

    public void setResultCallback(AdLoadCallback callback) {
        this.bidCallback = callback;
    }

    public void setReloadCallback(AdLoadCallback callback) {
        this.reloadCallback = callback;
    }

    /** Ends the bidding of this request: the winner is shown, the others report their loss. */
    public void settleBid(boolean win) {
        AdLoadCallback callback = bidCallback;
        bidCallback = null;
        if (callback == null) return;
        if (win) callback.onWin();
        else callback.onFail();
    }

    public void notifyWin() {
        fire(EVENT_LOAD, "win", "");
    }

    public void notifyWin(Object adData) {
        this.nativeAd = adData;
        notifyWin();
    }

    public void notifyWinWithPrice(int price) {
        this.price = price;
        notifyWin();
    }

    public void reportWin(Object adData) {
        notifyWin(adData);
    }

    public void onBidWin() {
        notifyWin();
    }

    public void notifyBidError(String code, String message) {
        fail(code, message);
    }

    // ---------------------------------------------------------------- status

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getState() {
        return state;
    }

    public int isDestroyed() {
        return state;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public int getBindState() {
        return bindState;
    }

    public boolean isEnabled() {
        return status < STATUS_EXPIRED;
    }

    /** An interstitial is shown as a dialog over the activity (AdLoaderService counts them). */
    public boolean isDialog() {
        return adType == INTERSTITIAL;
    }

    /** The ad is being opened: it counts as showing from now on. */
    public void markOpening() {
        status = STATUS_SHOWING;
        state = STATE_SHOWING;
    }

    /** Whether the slot key names this ad: its key, its raw key or the slot it was opened for. */
    public boolean matchesSlot(String slot) {
        return !TextUtils.isEmpty(slot) && (slot.equals(key) || slot.equals(rawKey) || slot.equals(slotName));
    }

    public void setParams(HashMap<String, String> map) {
        if (map != null) params.putAll(map);
    }

    public boolean shouldDefer() {
        return deferShow;
    }

    public long getClickTime() {
        return clickTime;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    /** Whether the app's click handler (ServiceLocator.viewBinder) takes this ad's clicks. */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean isInteractive() {
        return interactive;
    }

    /** The deep link and download url of the ad; no SDK side hands them to the request here, so they stay empty. */
    public String getDeepLink() {
        return deepLink;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Object getNativeAd() {
        return nativeAd;
    }

    public void setCloseListener(AdCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setCloseCallback(AdCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private void fire(int event, String code, String message) {
        for (EventListener listener : eventListeners) {
            listener.onEvent(this, event, code, message);
        }
    }

    private void loaded() {
        status = STATUS_READY;
        state = STATE_LOADED;
        loadState = 1;
        isReady = true;
        fire(EVENT_LOAD, "", "");
    }

    private void fail(String code, String message) {
        status = STATUS_EXPIRED;
        state = STATE_FAILED;
        loadState = 2;
        isReady = false;
        logEvent(code + " " + message, AdLogType.FAIL, slotId);
        fire(EVENT_FAIL, code, message);
    }

    private void shown() {
        status = STATUS_SHOWING;
        state = STATE_SHOWING;
        fire(EVENT_SHOW, "", "");
    }

    private void clicked() {
        clickTime = System.currentTimeMillis();
        fire(EVENT_CLICK, "", "");
    }

    private void closed() {
        if (status == STATUS_CLOSED) return;
        status = STATUS_CLOSED;
        state = STATE_CLOSED;
        isReady = false;
        AdCloseListener listener = closeListener;
        if (listener != null) listener.nativeClose();
        fire(EVENT_CLOSE, "", "");
    }

    private void reward() {
        rewarded = true;
        fire(EVENT_REWARD, "", "");
    }

    public void onLoadStart() {
        status = STATUS_LOADING;
        state = STATE_LOADING;
    }

    public void markLoaded() { loaded(); }

    public void notifyLoaded() { loaded(); }

    public void notifyReady() { loaded(); }

    public void notifyLoadSuccess() { loaded(); }

    public void onLoaded() { loaded(); }

    public void onAdLoaded() { loaded(); }

    public void onLoadSuccess() { loaded(); }

    public void onLoadCompleted() { loaded(); }

    public void onReceived() { loaded(); }

    public void onSuccess() { loaded(); }

    public void complete() { loaded(); }

    public void notifyResponse() { loaded(); }

    public void notifyDataReceived() { loaded(); }

    public void notifyConnected() { loaded(); }

    public void onImageLoaded() { loaded(); }

    public void bindNativeAd(Object nativeAdData) {
        this.nativeAd = nativeAdData;
        loaded();
    }

    public void handleNativeAd(Object nativeAdData) {
        bindNativeAd(nativeAdData);
    }

    public void onAdReady(Object nativeAdData) {
        bindNativeAd(nativeAdData);
    }

    public void onRenderFail(String code, String message) { fail(code, message); }

    /** The user disliked the ad; its close follows as its own call. */
    public void onDislike() {
        logEvent(label, AdLogType.CLOSE, getPlacementId());
    }

    public void markRendered() {
        state = RENDERED;
    }

    public void onRendered() {
        state = RENDERED;
    }

    /** An express ad rendered: the ad is bound and ready to show. */
    public void notifyRendered(Object nativeAdData) { bindNativeAd(nativeAdData); }

    public void notifyTypeUpdate() {
        fire(OTHER, "", "");
    }

    public void notifyPause() {
        fire(OTHER, "pause", "");
    }

    public void markFailed() { fail("", ""); }

    public void notifyError() { fail("", ""); }

    public void notifyError(String code, String message) { fail(code, message); }

    public void notifyError(String code, String message, String slot, String extra) { fail(code, message); }

    public void notifyFail(String code, String message) { fail(code, message); }

    public void notifyFailure(String code, String message) { fail(code, message); }

    public void notifyFailure(String code, String message, String slot, String extra) { fail(code, message); }

    public void notifyLoadFail(String code, String message) { fail(code, message); }

    public void notifyLoadFail(String code, String message, String slot, String extra) { fail(code, message); }

    public void notifyLoadFailed(String code, String message) { fail(code, message); }

    public void onLoadFail(String code, String message) { fail(code, message); }

    public void onLoadFailed(String code, String message) { fail(code, message); }

    public void onFail(String code, String message) { fail(code, message); }

    public void onError(String code, String message) { fail(code, message); }

    public void onAdError(String code, String message) { fail(code, message); }

    public void onNoAd(String code, String message) { fail(code, message); }

    public void reportError(String code, String message) { fail(code, message); }

    public void reportFail(String code, String message) { fail(code, message); }

    public void reportFailure(String code, String message) { fail(code, message); }

    public void reportLoadFailure(String code, String message) { fail(code, message); }

    public void reportOpenFailure(String code, String message) { fail(code, message); }

    public void reportVideoError(String code, String message) { fail(code, message); }

    public void reportResult(String code, String message) { fail(code, message); }

    public void notifyShowFailed(String code, String message) { fail(code, message); }

    public void onShowFailed(String code, String message) { fail(code, message); }

    public void onPlayFailed(String code, String message) { fail(code, message); }

    public void markShown() { shown(); }

    public void markExposed() { shown(); }

    public void markDisplayed() { shown(); }

    public void notifyShow() { shown(); }

    public void notifyExposure() { shown(); }

    public void onShow() { shown(); }

    public void onShown() { shown(); }

    public void onAdShown() { shown(); }

    public void onAdShow() { shown(); }

    public void recordShow() { shown(); }

    public void onExposed() { shown(); }

    public void reportExpose() { shown(); }

    public void show() { shown(); }

    public void showAd(Object nativeAd) {
        if (nativeAd != null) this.nativeAd = nativeAd;
        shown();
    }

    public void notifyClick() { clicked(); }

    public void onClick() { clicked(); }

    public void onClicked() { clicked(); }

    public void onAdClicked() { clicked(); }

    public void onAdClick() { clicked(); }

    public void markClicked() { clicked(); }

    public void reportClick() { clicked(); }

    public void reportClickClose() {
        clicked();
        closed();
    }

    public void notifyClose() { closed(); }

    public void notifyClosed() { closed(); }

    public void onClosed() { closed(); }

    public void onAdClosed() { closed(); }

    public void onDismissed() { closed(); }

    public void onAdDismissed() { closed(); }

    public void onAdFinished() { closed(); }

    public void onShowFinished() { closed(); }

    public void markClosed() { closed(); }

    public void finishClose() { closed(); }

    public void finish() { closed(); }

    public void close() { closed(); }

    public void onPlayFinished() { closed(); }

    public void notifyRewarded() { reward(); }

    public void onRewardVerified() { reward(); }

    public void notifyReward(boolean valid) { if (valid) reward(); }

    public void onRewarded() { reward(); }

    public void onReward(int amount) { reward(); }

    public void notifyRewardClosed() {
        reward();
        closed();
    }

    public void onClosedRewarded() {
        reward();
        closed();
    }

    /** Back to a fresh request so that it can be loaded again. */
    public void reset() {
        status = STATUS_IDLE;
        state = STATE_IDLE;
        loadState = 0;
        isReady = false;
        rewarded = false;
        AdLoadCallback callback = reloadCallback;
        if (callback != null) callback.onWin();
    }

    public void resetState() { reset(); }

    public void resetShowState() {
        if (status == STATUS_SHOWING) status = STATUS_READY;
        state = STATE_LOADED;
    }

    public void release() {
        status = STATUS_DISCARDED;
        nativeAd = null;
        bidCallback = null;
        closeListener = null;
        isReady = false;
    }

    public void releaseAd() { release(); }

    public void recycle() { release(); }

    public void destroy() { release(); }

    public void clearAd() { release(); }

    public void update(AdItem other) {
        if (other == null) return;
        status = other.status;
        state = other.state;
        price = other.price;
        nativeAd = other.nativeAd;
        extras.putAll(other.extras);
    }

    public void reportEvent(String event, String value) {
        logEvent(event + " " + value, AdLogType.SUCCESS, slotId);
    }

    public void reportEvent(String event, String value, String code, String message) {
        reportEvent(event, value);
    }

    public void trackEvent(String event, String value, String code, String message) {
        reportEvent(event, value);
    }

    public void reportFailure(String code, String message, String slot, String extra) { fail(code, message); }

    // ---------------------------------------------------------------- as the ad views read it

    /** A value of the ad's config, "" when it has none. */
    public String resolveValue(String name) {
        return getParam(name);
    }

    public String getValue(String name) {
        return getParam(name);
    }

    public String getString(String name) {
        return getParam(name);
    }

    public void putString(String name, String value) {
        putParam(name, value);
    }

    public int getAdTypeId() {
        return adType;
    }

    public int getLayoutType() {
        return template;
    }

    public String getPositionType() {
        return slotType;
    }

    public String getStateName() {
        return String.valueOf(state);
    }

    public int getSavedIndex() {
        return adIndex;
    }

    public long getTimestamp() {
        return createdAt;
    }

    public Context getContext() {
        return AdManager.getInstance().getApplication();
    }

    /** The view of the ad is laid out ... */
    public void preload() {
        state = RENDERED;
    }

    /** ... and put on screen. */
    public void refresh() {
        shown();
    }

    /** The ad's config matches none that its view knows. */
    public void fallback() {
        fire(OTHER, "fallback", "");
    }

    public void reportStatus(String event, String value) {
        reportEvent(event, value);
    }

    @Override
    public String toString() {
        return getLogName();
    }

    // ---------------------------------------------------------------- logs

    public static void logEvent(String message, AdLogType logType, String posId) {
        if (logType == AdLogType.ERROR || logType == AdLogType.FAIL || logType == AdLogType.FAILED
                || logType == AdLogType.LOAD_FAIL || logType == AdLogType.NO_AD) {
            Log.w(TAG, logType + " " + posId + " " + message);
        } else {
            Log.d(TAG, logType + " " + posId + " " + message);
        }
    }

    public static void reportAdEvent(String message, AdLogType logType, String posId) {
        logEvent(message, logType, posId);
    }

    public static void reportEvent(String message, AdLogType logType, String posId) {
        logEvent(message, logType, posId);
    }

    public static void logAdEvent(String message, AdLogType logType, String posId) {
        logEvent(message, logType, posId);
    }

    public static void report(String message, AdLogType logType, long time) {
        logEvent(message, logType, String.valueOf(time));
    }

    public static void logMessage(String message, AdLogType logType, Context context) {
        logEvent(message, logType, context == null ? "" : context.getPackageName());
    }

    public static void sendTracking(List<String> urls, AdLogType logType, HashMap<String, String> extra) {
        if (urls == null) return;
        for (String url : urls) {
            logEvent(url + " " + extra, logType, "");
        }
    }
}
