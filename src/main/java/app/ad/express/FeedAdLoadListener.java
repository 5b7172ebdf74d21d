/*
 * Receives the result of a feed ad request from the ad SDK and passes it on to an AdTask. An error
 * or an empty list is reported as a load failure at once. Otherwise the first ad's first image is
 * fetched through ImageLoader. Only when that bitmap arrives is the task marked loaded, and the ad
 * and bitmap are then stored in the loader's two maps under the task key. An ad with no usable
 * first image URL counts as a failure.
 */
package app.ad.express;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.core.base.runtime.ActivityStack;
import app.core.base.runtime.AdTask;
import app.image.api.ImageLoader;
import app.core.util.common.log.Logger;
import com.nativedecode.NativeDecoder.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.nativedecode.NativeDecoder.TextCipher;
import com.alrorix.broadcast.SdkLog;

import java.util.List;

public class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final FeedAdLoader loader;
    public final AdTask task;

    public FeedAdLoadListener(FeedAdLoader loader, AdTask task) {
        this.loader = loader;
        this.task = task;
    }

    @Override
    public void onError(int code, String message) {
 Logger.debug(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 37) + message);
        // The numeric SDK error code is turned into a string because onLoadFailed takes a string
        // code.
        this.task.onLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // onResponse runs before any check, so the task is told a response came back even when the
        // list then proves empty.
        this.task.onResponse();
        // Only the first element is used; a null first entry fails the load even if later entries
        // exist.
        if (list.isEmpty() || list.get(0) == null) {
 Logger.debug(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 195));
            this.task.onLoadFailed("", StringDecoder.decode(new byte[]{}, 246));
            return;
        }
 Logger.info(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 225));
        final TTNativeAd feedAd = list.get(0);
        // Needs an image list that is non-null and non-empty and whose first entry has a non-null
        // URL; if any check fails, control falls through to the failure below.
        if (feedAd.getImageList() != null && feedAd.getImageList().size() > 0 && ((TTImage) feedAd.getImageList().get(0)).getImageUrl() != null) {
            // The bitmap loads asynchronously, so this method returns before the task learns
            // whether the load succeeded.
            ImageLoader.getInstance().loadBitmap( ActivityStack.top().getApplication(), ((TTImage) feedAd.getImageList().get(0)).getImageUrl(), new ImageLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String imageKey, Bitmap loadedBitmap) {
                    // The extra is copied into the task only when the media info map holds a
                    // non-empty string under that key.
                    if (feedAd != null && feedAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) feedAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 17)))) {
                        FeedAdLoadListener.this.task.putExtra(TextCipher.decode(new byte[]{}, 116), (String) feedAd.getMediaExtraInfo().get(TextCipher.decode(new byte[]{}, 75)));
                    }
                    // In bidding mode the value passed comes from the ad's media extra info;
                    // otherwise it is the task's eCPM. Appending "" turns either one into a
                    // string.
                    if (FeedAdLoadListener.this.task.isBidding()) {
                        Inspent.tjEvent(FeedAdLoadListener.this.task, feedAd.getMediaExtraInfo().get(TextCipher.decode(new byte[]{}, 117)) + "");
                    } else {
                        Inspent.tjEvent(FeedAdLoadListener.this.task, FeedAdLoadListener.this.task.getEcpm() + "");
                    }
                    // The maps are filled after onLoaded, so code that reacts synchronously inside
                    // onLoaded would not yet find this ad or bitmap in them.
                    FeedAdLoadListener.this.task.onLoaded();
                    // Both maps use the same task key, so a later load with that key replaces the
                    // earlier ad and bitmap together.
                    FeedAdLoadListener.this.loader.adsByKey.put(FeedAdLoadListener.this.task.getKey(), feedAd);
                    FeedAdLoadListener.this.loader.bitmapsByKey.put(FeedAdLoadListener.this.task.getKey(), loadedBitmap);
                }

                @Override
                public void onLoadFail(String imageUrl, String reason) {
 Logger.debug(SdkLog.TAG, TextCipher.decode(new byte[]{}, 21));
                    // A failed image fetch turns the whole ad load into a failure, even though the
                    // ad itself arrived.
                    FeedAdLoadListener.this.task.onLoadFailed("", StringDecoder.decode(new byte[]{}, 119));
                }
            });
            return;
        }
        // Reached only when the first ad has no usable image URL.
        this.task.onLoadFailed("", StringDecoder.decode(new byte[]{}, 12));
    }
}
