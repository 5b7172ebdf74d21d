/*
 * Fills in image details for an ad item. It looks up the item's AdData through AdManager, then
 * takes one of three paths: it downloads the first image URL via BitmapCache, reuses a bitmap
 * already on the AdData, or reports a failure to the item. After a successful download, the bitmap
 * is kept on the AdData. Its width and height are then written as strings into the params map of
 * the AdData's own item and logged. The download is asynchronous, so those params are filled only
 * after loadAdImage has returned.
 */
package app.ad.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import java.util.HashMap;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.AdData;
import app.image.api.BitmapCache;
import app.analytics.util.AppLogger;

public class ImageHelper {
    /**
     * A null item is ignored with no callback. The branches are tried in order: image URLs, then
     * an existing bitmap, then the failure case. When none applies, nothing is reported.
     */
    public static void loadAdImage(final AdItem adItem) {
        if (adItem != null) {
            final AdData adData = AdManager.getInstance3().getAdSource(adItem);
            if (adData == null) {
                // No AdData exists for this item, so the error goes straight back to it with two
                // decoded labels and empty extra fields.
                adItem.notifyError(NativeDecoder.decodeToString(new byte[]{}, 59), NativeDecoder.decodeToString(new byte[]{}, 153), "", "");
            } else {
                if (adData.getImageUrls() != null && adData.getImageUrls().size() > 0) {
                    String url = (String) adData.getImageUrls().get(0);
                    BitmapCache.getDefault().loadImage(AdManager.getInstance3().getApplication(), url, new BitmapCache.LoadCallback() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            // The first bitmap to arrive wins. If the AdData already holds one,
                            // this result is dropped and the params stay unchanged.
                            if (bitmap != null && adData.getBitmap() == null) {
                                adData.setBitmap(bitmap);
                                AdItem item = adData.getItem();
                                if (item != null) {
                                    HashMap<String, String> params = item.getParams();
                                    if (params != null) {
                                        // For example, a 720 x 1280 image stores "720" and "1280"
                                        // under the two decoded keys.
                                        String width = String.valueOf(bitmap.getWidth());
                                        params.put(NativeDecoder.decodeToString(new byte[]{}, 69), width);
                                        String height = String.valueOf(bitmap.getHeight());
                                        params.put(Base64Decoder.decode(new byte[]{}, 44), height);
                                        String msg = NativeDecoder.decodeToString(new byte[]{}, 223) + adItem.getType() + NativeDecoder.decodeToString(new byte[]{}, 71) + adItem.getAdId();
                                        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 196), msg);
                                        String size = Base64Decoder.decode(new byte[]{}, 81) + bitmap.getWidth() + NativeDecoder.decodeToString(new byte[]{}, 217) + bitmap.getHeight();
                                        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 107), size);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onLoadFail(String url, String error) {
                            // adItem was checked non-null before the load began, so the failure is
                            // reported on it directly. The reason text combines the failed url and
                            // the error.
                            AdItem item = adItem;
                            StringBuilder fail = new StringBuilder();
                            StringHelpers.appendDecodedStrThree(new byte[]{}, 67, fail, url);
                            String reason = StringHelpers.appendDecodedStrTwo(new byte[]{}, 128, fail, error);
                            item.notifyFailure(Base64Decoder.decode(new byte[]{}, 227), reason, "", "");
                        }
                    });
                } else if (adData.getBitmap() != null) {
                    // There are no URLs but a bitmap is present, so its size is recorded without a
                    // load and nothing is logged or notified.
                    AdItem item = adData.getItem();
                    if (item != null) {
                        HashMap<String, String> params = item.getParams();
                        if (params != null) {
                            String width = String.valueOf(adData.getBitmap().getWidth());
                            params.put(Base64Decoder.decode(new byte[]{}, 205), width);
                            String height = String.valueOf(adData.getBitmap().getHeight());
                            params.put(Base64Decoder.decode(new byte[]{}, 123), height);
                        }
                    }
                } else if (TextUtils.isEmpty(adData.getUrl()) && adData.getError() == null && !TextUtils.equals(adData.getStatus(), Base64Decoder.decode(new byte[]{}, 126))) {
                    // Reached only when there are no image URLs, no bitmap and no url, no error is
                    // recorded, and the status differs from a decoded value. Any other state
                    // returns silently.
                    adItem.notifyFailure(Base64Decoder.decode(new byte[]{}, 113), Base64Decoder.decode(new byte[]{}, 159), "", "");
                }
            }
        }
    }
}
