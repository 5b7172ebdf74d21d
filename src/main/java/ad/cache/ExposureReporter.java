/*
 * Counts an impression for the placement when the native ad is registered for display, ignoring
 * the binder, views and layout parameters passed in. ExpressInteractionHandler attaches an
 * instance after a successful render.
 */
package ad.cache;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.Inspent;

import java.util.List;

import app.ads.nativead.ViewBinder;
import app.ads.nativead.AdRegisterCallback;

public class ExposureReporter implements AdRegisterCallback {
    public final ExpressInteractionHandler interactionHandler;

    public ExposureReporter(ExpressInteractionHandler expressInteractionHandler) {
        this.interactionHandler = expressInteractionHandler;
    }

    @Override
    public void registerAd(ViewBinder viewBinder, List<View> list, FrameLayout.LayoutParams layoutParams) {
        Inspent.tjShowEvent(interactionHandler.adHandler.placement);
    }
}
