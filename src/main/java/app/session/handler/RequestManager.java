/*
 * Base for the session handlers: it keeps objects keyed by an ad item's request id in a
 * SparseArray and forwards lifecycle callbacks to the AdItem, logging each one. onDataReceived
 * stores data through putValue, getValue reads it, and onResponse or handleTransition drop it
 * through removeValue. A connected flag set by onConnected and a type remembered by onTypeUpdate
 * decide what onResponse does, and getValue clears the flag for one fixed type.
 */
package app.session.handler;

import android.util.SparseArray;

import com.nativedecode.NativeDecoder;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdItem;
import ad.cache.manager.ImageInfo;
import app.ads.nativead.NativeAdData;
import com.nativedecode.NativeDecoder.BlobDecoder;
import app.codec.helpers.StringHelpers;

public class RequestManager {

    private String logTag;
    /**
     * Set true by onConnected and cleared only in getValue; onResponse reads it.
     */
    private boolean connected;
    /**
     * Last type seen by onTypeUpdate; it starts empty so the comparison in getValue never meets
     * null.
     */
    private String type;
    private SparseArray<Object> values;

    public RequestManager() {
        logTag = RequestManager.class.getSimpleName();
        connected = false;
        type = "";
        values = new SparseArray<>();
    }

    public void removeValue(int key) {
        SparseArray<Object> values = this.values;
        String tag;
        StringBuilder builder;
        // Logs the remaining size after a removal, otherwise the key that was not found
        int count;
        // A key stored with a null value counts as absent here and stays in the array.
        if (values != null && values.get(key) != null) {
            this.values.remove(key);
            tag = logTag;
            builder = new StringBuilder();
            builder.append(getClass().getSimpleName());
            StringHelpers.appendDecodedInt(new byte[]{}, 66, builder, key);
            builder.append(NativeDecoder.decode(new byte[]{}, 206));
            count = this.values.size();
        } else {
            tag = logTag;
            builder = new StringBuilder();
            builder.append(getClass().getSimpleName());
            builder.append(BlobDecoder.decodeBlob(new byte[]{}, 192));
            count = key;
        }
        StringHelpers.appendInt(builder, count, tag);
    }

    public void onTypeUpdate(AdItem item) {

        if (item == null) {
            return;
        }

        // Remembered for getValue, which compares it to a fixed string.
        type = item.getType();

        AppLogger.debugTrace(logTag, getClass().getSimpleName() + NativeDecoder.decode(new byte[]{}, 117));

        item.notifyTypeUpdate();
    }

    public void onPause(AdItem item) {

        if (item == null) {
            return;
        }

        AppLogger.debugTrace(logTag, getClass().getSimpleName() + NativeDecoder.decode(new byte[]{}, 65));

        item.notifyPause();
    }

    public void onConnected(AdItem item) {
        if(item != null) {
            AppLogger.debugTrace(logTag, new StringBuilder().append(getClass().getSimpleName()).append(BlobDecoder.decodeBlob(new byte[]{}, 69)).toString());
            item.notifyConnected();
            connected = true;
        }

    }

    public void onResponse(AdItem item) {
        if(item != null) {
            AppLogger.debugTrace(logTag, new StringBuilder().append(getClass().getSimpleName()).append(BlobDecoder.decodeBlob(new byte[]{}, 225)).toString());
            String itemType = item.getType();
            // Items of any other type are treated as connected; for this one type a status is
            // reported instead, and only when the connected flag is not set.
            if(!BlobDecoder.decodeBlob(new byte[]{}, 125).equals(itemType)) {
                item.notifyConnected();
            } else if(!connected) {
                item.reportStatus(BlobDecoder.decodeBlob(new byte[]{}, 100),
                        BlobDecoder.decodeBlob(new byte[]{}, 93));
            }

            // The stored data is dropped only after the item is told of the response, so data put
            // under id 7 by onDataReceived is gone once the response for id 7 arrives.
            item.notifyResponse();
            this.removeValue(item.getRequestId());
        }

    }

    public Object getValue(int key) {
        // Reading resets connected when the remembered type matches a fixed string, so a later
        // onResponse for that type reports a status unless onConnected runs again; missing keys
        // give null.
        if(type.equals(NativeDecoder.decode(new byte[]{}, 48))) {
            connected = false;
        }

        Object value;
        if(values != null) {
            value = values.get(key);
        } else {
            value = null;
        }

        return value;
    }

    public void handleTransition(AdItem item, ImageInfo info) {
        if(item != null) {
            // Unlike onTransitionEvent, this drops the stored value first and applies no source.
            removeValue(item.getRequestId());
            item.setImageInfo(info);
        }

    }

    public void onDataReceived(AdItem item, Object data) {
        if (item == null) {
            return;
        }

        AppLogger.debugTrace(logTag, getClass().getSimpleName() + NativeDecoder.decode(new byte[]{}, 135));

        // Null data is not stored, so an earlier value under the same request id stays; the item
        // is still notified.
        if (data != null) {

            putValue(item.getRequestId(), data);
        }

        item.notifyDataReceived();
    }

    public void onError(AdItem item) {
        if(item != null) {
            AppLogger.debugTrace(logTag, getClass().getSimpleName() + BlobDecoder.decodeBlob(new byte[]{}, 127));
            item.notifyError();
        }

    }

    public void putValue(int key, Object value) {
        // Overwrites an existing key: putting ids 5 and 7 gives size 2, and putting 5 again keeps
        // size 2, the size logged below.
        values.put(key, value);
        String tag = logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        StringHelpers.appendDecodedKey(new byte[]{}, 189, builder, key);
        AppLogger.debugTrace(tag, builder.append(NativeDecoder.decode(new byte[]{}, 29)).append(values.size()).toString());
    }

    public void onEvent(NativeAdData nativeAdData) {
        // nativeAdData must be non-null, since it is used before any check.
        AdItem item = nativeAdData.getAdItem();
        if(item != null) {
            AppLogger.debugTrace(logTag, new StringBuilder().append(getClass().getSimpleName()).append(BlobDecoder.decodeBlob(new byte[]{}, 98)).toString());
            item.handleNativeAd(nativeAdData);
        }

    }

    public void onTransitionEvent(AdItem item, ImageInfo info) {
        if(item != null) {
            // info must be non-null: its source name and url are read for this log line before it
            // is applied.
            AppLogger.debugTrace(logTag, new StringBuilder().append(getClass().getSimpleName()).append(NativeDecoder.decode(new byte[]{}, 79)).append(info.getSourceName()).append(NativeDecoder.decode(new byte[]{}, 195)).append(info.getSourceUrl()).toString());
            item.setImageInfo(info);
            item.applySource(info.getSourceType(), info.cacheUrl);
        }

    }

}
