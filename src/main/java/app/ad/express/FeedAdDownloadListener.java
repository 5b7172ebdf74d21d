/*
 * Forwards app-download events from the ad SDK to the download listener held by a NativeAdData,
 * whenever one is set. Progress becomes a whole percent, a failure becomes a code-0 error whose
 * message is built from the file and app names, and finish and install events pass straight
 * through, while idle and pause events are ignored.
 */
package app.ad.express;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.ads.nativead.NativeAdData;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class FeedAdDownloadListener implements TTAppDownloadListener {
    public final NativeAdData adData;

    public FeedAdDownloadListener( NativeAdData adData) {
        this.adData = adData;
    }

    @Override
    public void onIdle() { }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The totalBytes check avoids dividing by zero. The multiplication is done in long before
        // the int cast, so 512 of 2048 bytes gives 51200 / 2048 = 25.
        if (adData.getDownloadListener() != null && totalBytes != 0) {
            adData.getDownloadListener().onProgress((int) (currBytes * 100 / totalBytes));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) { }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (adData.getDownloadListener() != null) {
            adData.getDownloadListener().onFail(0, StringHelpers.newBuilderFrom(fileName).append(Base64Decoder.decode(new byte[]{}, 207)).append(appName).toString());
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (adData.getDownloadListener() != null) {
            adData.getDownloadListener().onFinish();
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (adData.getDownloadListener() != null) {
            adData.getDownloadListener().onInstall();
        }
    }
}
