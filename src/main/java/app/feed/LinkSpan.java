/*
 * Clickable text span that draws its text underlined in a fixed colour. On click it opens its link
 * through UpdateConfig.openUrl, or defers by 500 ms via DelayedOpenTask when no activity is
 * available yet.
 */
package app.feed;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder;

import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class LinkSpan extends ClickableSpan {
    public final String link;
    public final int color;

    public LinkSpan(UpdateConfig updateConfig, String link, int color) {
        super();
        this.link = link;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        Activity activity = AdSdkManager.getInstance2().getActivity();
        String txt = Base64Decoder.decode(new byte[]{}, 53)+this.link+NativeDecoder.decodeToString(new byte[]{}, 71)+activity;
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 26), txt);
        // When AdSdkManager has no activity at click time, a single delayed open is posted 500 ms
        // later, and the activity is looked up again when it runs.
        if (activity!=null){
            UpdateConfig.openUrl(activity, this.link);
        }else {
            MainThread2.postDelayed2(new DelayedOpenTask(this),500L);
        }
    }

    /**
     * Calls super first so the default link styling is applied, then overrides the colour with the
     * stored color and forces an underline.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(true);
    }
}
