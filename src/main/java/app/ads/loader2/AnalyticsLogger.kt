package app.ads.loader2

import app.filter.tags.ResourceInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The slot entries waiting to be preloaded once the slot config has loaded (SyncManager.startSaving queues one
 * task for each). No file of the tree adds to it, so it stays empty and the preload does not start.
 */
class AnalyticsLogger private constructor() {

    private val pendingItems = CopyOnWriteArrayList<ResourceInfo>()

    val isEnabled: Boolean get() = pendingItems.isNotEmpty()

    fun getPendingItems(): List<ResourceInfo> = pendingItems

    companion object {
        private val lazyInstance by lazy { AnalyticsLogger() }

        @JvmStatic
        fun getInstance(): AnalyticsLogger = lazyInstance
    }
}
