package app.ad.express;

import android.widget.Toast;

import app.core.base.runtime.ActivityStack;
import app.core.base.runtime.AdTask;
import app.core.util.common.log.Logger;
import com.nativedecode.NativeDecoder.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.nativedecode.NativeDecoder.TextCipher;
import com.alrorix.broadcast.SdkLog;

public class FullScreenVideoAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoAdLoader loader;
    public final AdTask task;

    public FullScreenVideoAdListener(FullScreenVideoAdLoader loader, AdTask task) {
        this.loader = loader;
        this.task = task;
    }

    @Override
    public void onAdClose() {
 Logger.debug(SdkLog.TAG, TextCipher.decode(new byte[]{}, 7));
        this.task.onPlayFinished();
        this.loader.adsByKey.remove(this.task.getKey());
        this.task.release();
    }

    @Override
    public void onAdShow() {
        this.task.onShown();
        Inspent.tjShowEvent(this.task);
    }

    @Override
    public void onAdVideoBarClick() {
        Toast.makeText( ActivityStack.top().getApplication(), TextCipher.decode(new byte[]{}, 127), 0).show();
        this.task.onClicked();
    }

    @Override
    public void onSkippedVideo() {
 Logger.debug(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 247));
    }

    @Override
    public void onVideoComplete() {
 Logger.debug(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 62));
    }
}
