/*
 * Wraps one ad slot: creation registers it with AdLoaderService, load asks that service for the
 * slot, and a ready AdItem arrives through onCachedHandle or onHandleLoaded, which bind it once
 * via attachHandle. show and showForSlot copy the stored bounds into the item's extras and pass it
 * to AdManager for display. close and release both end in destroy, which unregisters the slot and
 * unbinds the item. Every listener call is skipped while no listener is set. Expected order:
 * create, setListener and setBounds, load, show, then close or release.
 */
package ad.cache.manager;

import app.analytics.util.AppLogger;
import app.ads.nativead.AdData;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import com.adbridge.AdNative;
import com.app.view.NativeCore;
import com.nativedecode.NativeDecoder;

public class AdSlot2 {

    private AdListener listener = null;
    public String slotId = "";
    private int left = 0;
    private int top = 0;
    private int width = 0;
    private int height = 0;

    /**
     * Written by load; a negative value sends load down the cached-ad path, and a non-negative one
     * down the onReady path.
     */
    private int loadResult = -1;

    /**
     * Set by show and showForSlot once the item goes to AdManager, not when data arrives;
     * reportState only acts on this flag.
     */
    private boolean loaded = false;
    private int adType = 0;

    /**
     * Lets reportState send closeAD at most once.
     */
    private boolean closed = false;

    /**
     * Set by cancel and never reset, so every later show and showForSlot call returns without
     * doing anything.
     */
    private boolean cancelled = false;

    // 缓存结果只回调一次
    private boolean resultDelivered = false;

    /**
     * Logs the loaded and closed flags, then closes only an ad that was shown and not yet closed;
     * closed is set before closeAD so repeat calls do nothing.
     */
    public void reportState() {
        String msg = NativeDecoder.decodeToString(new byte[]{}, 252) + isLoaded() + Base64Decoder.decode(new byte[]{}, 213) + closed;
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 3), msg);
        if (isLoaded() && !closed) {
            closed = true;
            AdLoaderService.getInstance().closeAD(this);
        }
    }

    public int getLoadResult() {
        return loadResult;
    }

    public void notifyLoadFailed(ImageInfo error) {
        if (listener != null)
            listener.onLoadFailed(error);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Null until attachHandle runs; destroy sets it back to null.
     */
    private AdItem handle = null;
    /**
     * Statuses ordered below STATUS_EXPIRED count as usable; show and showForSlot apply the same
     * test.
     */
    public boolean isAvailable() {
        return null != handle && handle.getStatus() < AdItem.STATUS_EXPIRED;
    }

    public static AdSlot2 create(String slotId) {
        return new AdSlot2(slotId);
    }

    private AdSlot2() {}

    /**
     * Registering here means each created slot stays in the loader service until destroy removes
     * it.
     */
    private AdSlot2(String slotId) {
        this.slotId = slotId;

        AdLoaderService.getInstance().addRender(this);
    }

    /**
     * Native key form, stored on the item as its slot name; loading and the default tag use the
     * raw id instead.
     */
    public String getSlotId() {
        return NativeCore.toNativeKey(slotId);
    }

    public String getRawSlotId() {
        return slotId;
    }

    public AdData getState() {
        return AdManager.getInstance3().getAdSource(handle);
    }

    /**
     * Bind state 0 undoes the 1 set by attachHandle; clearing the listener silences every later
     * notify call. The cancelled, closed and resultDelivered flags are not reset.
     */
    public void destroy() {
        AdLoaderService.getInstance().removeRender(this);

        if (handle != null) {
            handle.setBindState(0);
        }

        handle = null;

        listener = null;
    }

    // ============================================================
    // 生命周期回调
    // ============================================================

    // 渲染器响应
    public void cancel(RenderAction callback) {
        // The callback must be non-null; its onFailure runs at once, before this method returns.
        cancelled = true;
        callback.onFailure();
    }

    //数据已经加载完了!
    public void onCachedHandle(AdItem handle) {
        // Later calls are ignored even when the first one carried a null handle.
        if (resultDelivered) return;
        resultDelivered = true;

        // An item already attached by onHandleLoaded is kept and onLoaded is not fired again, yet
        // onResult still reports true because this.handle is set.
        if (null != handle && null == this.handle) {
            attachHandle(handle);

            if (listener != null) {
                listener.onLoaded();
            }
        }

        if (listener != null) {
            listener.onResult(null != this.handle);
        }
    }

    /**
     * Unlike onCachedHandle, this path has no one-shot flag and never calls onResult; it only
     * attaches the first non-null item.
     */
    public void onHandleLoaded(AdItem handle) {
        if (this.handle != null || handle == null) {
            return;
        }

        attachHandle(handle);

        if ((this.handle != null) && (listener != null)) {
            listener.onLoaded();
        }
    }

    /**
     * Three guards return silently: cancelled, missing or expired item, null callback; loaded is
     * set only once all pass.
     */
    public void show(String usage, LoadCallback callback) {
        if (cancelled) {
            return;
        }

        if ((handle == null) || (handle.getStatus() >= AdItem.STATUS_EXPIRED)) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 103), Base64Decoder.decode(new byte[]{}, 142));
            return;
        }

        if (callback == null) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 214), Base64Decoder.decode(new byte[]{}, 104));
            return;
        }

        loaded = true;

        // Replaces the slotId tag that attachHandle set with the caller's usage value.
        handle.setTag(usage);
        // Bounds from setBounds travel to AdManager as string extras, so they must be set before
        // showing.
        handle.putExtra(Base64Decoder.decode(new byte[]{}, 253), StringHelpers.concat(new StringBuilder(), left, ""));
        handle.putExtra(NativeDecoder.decodeToString(new byte[]{}, 122), StringHelpers.concat(new StringBuilder(), top, ""));
        handle.putExtra(NativeDecoder.decodeToString(new byte[]{}, 10), StringHelpers.concat(new StringBuilder(), width, ""));
        handle.putExtra(NativeDecoder.decodeToString(new byte[]{}, 207), StringHelpers.concat(new StringBuilder(), height, ""));

        AdManager.getInstance3().showAd(handle, callback);
    }

    /**
     * Same steps as show, except the item keeps the slotId tag from attachHandle.
     */
    public void showForSlot(LoadCallback callback) {
        if (cancelled) {
            return;
        }

        if ((handle == null) || (handle.getStatus() >= AdItem.STATUS_EXPIRED)) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 61), NativeDecoder.decodeToString(new byte[]{}, 185));
            return;
        }

        if (callback == null) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 143), NativeDecoder.decodeToString(new byte[]{}, 244));
            return;
        }

        loaded = true;

        handle.putExtra(NativeDecoder.decodeToString(new byte[]{}, 13), StringHelpers.concat(new StringBuilder(), left, ""));
        handle.putExtra(NativeDecoder.decodeToString(new byte[]{}, 152), StringHelpers.concat(new StringBuilder(), top, ""));
        handle.putExtra(NativeDecoder.decodeToString(new byte[]{}, 241), StringHelpers.concat(new StringBuilder(), width, ""));
        handle.putExtra(Base64Decoder.decode(new byte[]{}, 225), StringHelpers.concat(new StringBuilder(), height, ""));

        AdManager.getInstance3().showAd(handle, callback);
    }

    public void close() {
        // onClose must fire before destroy, since destroy clears the listener.
        if (listener != null) {
            listener.onClose();
        }

        destroy();
    }

    // ============================================================
    // 属性
    // ============================================================

    public AdItem getHandle() {
        return handle;
    }

    /**
     * The first item wins; later ones are ignored. Callers in this class pass only non-null items,
     * which setSlotName needs. Bind state 1 marks it taken by this slot.
     */
    public void attachHandle(AdItem handle) {
        if (this.handle != null) {
            return;
        }

        this.handle = handle;
        this.handle.setSlotName(getSlotId());
        this.handle.setTag(slotId);

        this.handle.setBindState(1);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        // Parameters are built from the current bounds and adType, so setBounds or
        // setBoundsWithType must be called beforehand to take effect.
        loadResult = AdLoaderService.getInstance().loadAD(this.slotId);
        String adCode = AdNative.getAdParams(this.slotId, this.width, this.height, this.left, this.top, this.adType);
        if (getLoadResult() < 0) {
            AdItem handle = AdManager.getInstance3().parseAd(adCode);
            // A parsed item counts as ready when its load state is anything but 1.
            if (handle != null && handle.getLoadState() != 1) {
                //缓存数据已就绪
                onCachedHandle(handle);
            }
            else {
                ImageInfo error;
                // Codes -1 to -5 map to fixed errors; any other negative code, e.g. -7, becomes an
                // error whose first field is that code as text.
                if (loadResult == -1) error = new ImageInfo(Base64Decoder.decode(new byte[]{}, 115), Base64Decoder.decode(new byte[]{}, 68), "", "");
                else if (loadResult == -2) error = new ImageInfo(NativeDecoder.decodeToString(new byte[]{}, 238), Base64Decoder.decode(new byte[]{}, 239), "", "");
                else if (loadResult == -3) error = new ImageInfo(Base64Decoder.decode(new byte[]{}, 49), Base64Decoder.decode(new byte[]{}, 141), "", "");
                else if (loadResult == -4) error = new ImageInfo(NativeDecoder.decodeToString(new byte[]{}, 116), Base64Decoder.decode(new byte[]{}, 233), "", "");
                else if (loadResult == -5) error = new ImageInfo(Base64Decoder.decode(new byte[]{}, 5), Base64Decoder.decode(new byte[]{}, 149), "", "");
                else {
                    error = new ImageInfo(StringHelpers.concat(new StringBuilder(), getLoadResult(), ""), "", "", "");
                }

                // Failure is reported as onLoadFailed then onResult(false); nothing is reported
                // when no listener is set.
                if (listener != null) {
                    listener.onLoadFailed(error);
                    listener.onResult(false);
                }
            }
        }
        else {
            AdItem handle = AdManager.getInstance3().parseAd(adCode);
            // A ready item here ends load with no callback and is not attached to this slot.
            if (handle != null && handle.getLoadState() != 1) {
                return;
            }

            if (listener != null) {
                // Reached only when the service result is non-negative and the parsed ad is null
                // or has load state 1.
                listener.onReady();
            }
        }
    }

    public void notifyReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    public void notifyInteraction() {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void notifyShow() {
        if (listener != null) {
            listener.onShow();
        }
    }

    public void notifyError(ImageInfo error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Leaves adType unchanged; load and both show methods read these values later.
     */
    public void setBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;

        this.width = width;
        this.height = height;
    }

    public void setBoundsWithType(int left, int top, int width, int height, int adType) {
        this.left = left;
        this.top = top;

        this.width = width;
        this.height = height;

        this.adType = adType;
    }

    public void release() {
        // Same as destroy: unlike close, no onClose is sent.
        destroy();
    }

    // ============================================================
    // 定义
    // ============================================================

    public interface AdListener {
        // 加载结束
        void onResult(boolean isSuccess);
        /**
         * Fired when an item is first attached, from either onCachedHandle or onHandleLoaded.
         */
        void onLoaded();
        void onLoadFailed(ImageInfo info);
        void onClick();

        // 展示
        void onShow();
        void onReward();
        void onClose();
        void onError(ImageInfo info);
        /**
         * Fired only from load when the service result is non-negative and no ready cached ad was
         * parsed.
         */
        void onReady();
    }
}
