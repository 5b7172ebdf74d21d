/*
 * Takes the next item from the queue and runs it against the given deep link request, or calls the
 * callback's onEmpty when the queue has nothing left. Before running, the item pool is prepared
 * and the adapter registered for the item's class is looked up so its name and category can be
 * logged.
 */
package app.base.events;

import androidx.annotation.NonNull;

import app.base.router.queue.ItemAdapter;
import app.base.router.queue.QueueItemPool;
import app.base.router.util.Logger2;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import java.util.Queue;

public class QueueDispatcher {
    public static void dispatch(@NonNull Queue<QueueItem> queue, DeepLinkRequest deepLinkRequest, QueueItem.Callback2 callback2) {
        QueueItem poll = queue.poll();
        if (poll == null) {
            Logger2.defaultLogger.debug(NativeDecoder.decodeToString(new byte[]{}, 129), deepLinkRequest.id);
            callback2.onEmpty();
            return;
        }
        QueueItemPool.prepare();
        // The adapter's fields are read on the next line, so each item class in the queue needs an
        // entry in the pool's adapter map once prepare has run.
        ItemAdapter itemAdapter = QueueItemPool.adapters.get(poll.getClass());
        Logger2.defaultLogger.debug(Base64Decoder.decode(new byte[]{}, 153), poll.getClass().getSimpleName(), deepLinkRequest.id, itemAdapter.displayName, itemAdapter.category);
        // The callback is not handed to the item, so this method reaches it only in the
        // empty-queue case.
        poll.execute(deepLinkRequest);
    }
}
