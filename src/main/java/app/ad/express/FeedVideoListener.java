/*
 * Forwards the SDK's video playback callbacks for a feed ad to the media listener of a
 * NativeAdData. Each callback looks for the listener at call time, so a listener attached after
 * the ad is built still receives later events, and nothing happens while none is set.
 */
package app.ad.express;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads.nativead.NativeAdData;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class FeedVideoListener implements TTFeedAd.VideoAdListener {
    public final NativeAdData adData;

    public FeedVideoListener(NativeAdData nativeAdData) {
        this.adData = nativeAdData;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
        if (adData.getMediaListener() != null) {
            adData.getMediaListener().onVideoLoad();
        }
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        if (adData.getMediaListener() != null) {
            // The SDK's extra code is appended to a fixed prefix to form the message, while
            // errorCode passes through unchanged.
            adData.getMediaListener().onError(errorCode, Base64Decoder.decode(new byte[] {}, 107) + extraCode);
        }
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
        if (adData.getMediaListener() != null) {
            adData.getMediaListener().onVideoAdStartPlay();
        }
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
        if (adData.getMediaListener() != null) {
            adData.getMediaListener().onVideoAdPaused();
        }
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
        if (adData.getMediaListener() != null) {
            adData.getMediaListener().onVideoAdContinuePlay();
        }
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        if (adData.getMediaListener() != null) {
            // The positions are passed through in the SDK's units, without conversion.
            adData.getMediaListener().onProgressUpdate(current, duration);
        }
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
        if (adData.getMediaListener() != null) {
            adData.getMediaListener().onVideoAdComplete();
        }
    }
}
