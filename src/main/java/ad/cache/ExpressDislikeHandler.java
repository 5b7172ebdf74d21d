/*
 * Handles the dislike menu of a rendered express ad. When a dislike item is picked, it logs the
 * reason and calls onDislike only for placements whose type equals one specific value. It then
 * logs an event for the slot id and closes the placement. Showing or closing the dislike window
 * only writes debug logs.
 */
package ad.cache;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.StringDecoder;
import ad.cache.manager.AdManager;
import app.analytics.util.AppLogger;

public class ExpressDislikeHandler implements ExpressResponse.ExpressDislikeListener {
    public final ExpressInteractionHandler interactionHandler;

    public ExpressDislikeHandler(ExpressInteractionHandler expressInteractionHandler) {
        this.interactionHandler = expressInteractionHandler;
    }

    @Override
    public void onDislikeItemClick(String s) {
        AppLogger.logDebug(interactionHandler.adHandler.slotManager.tag, StringDecoder.decode(new byte[]{}, 87) + s);
        if (interactionHandler.adHandler.placement.getType().equals(StringDecoder.decode(new byte[]{}, 162))) {
            interactionHandler.adHandler.placement.onDislike();
        }
        AdManager.getInstance3().logEvent(interactionHandler.adHandler.placement.getSlotId());
        // notifyClose runs for every placement type, after the slot event is logged.
        interactionHandler.adHandler.placement.notifyClose();
    }

    @Override
    public void onDislikeWindowClose() {
        AppLogger.logDebug(interactionHandler.adHandler.slotManager.tag, NativeDecoder.decodeToString(new byte[]{}, 95));
    }

    @Override
    public void onDislikeWindowShow() {
        AppLogger.logDebug(interactionHandler.adHandler.slotManager.tag, StringDecoder.decode(new byte[]{}, 173));
    }
}
