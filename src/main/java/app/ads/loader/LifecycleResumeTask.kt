/*
 * Suspends until the owner is resumed, then runs loadAdCoroutine with the id and callback inside
 * that resumed state.
 */
package app.ads.loader

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed

internal suspend fun lifecycleResumeTask(
    lifecycleOwner: LifecycleOwner,
    adId: String,
    callback: Consumer<Boolean>
) {
    lifecycleOwner.whenResumed {
        loadAdCoroutine(lifecycleOwner, adId, callback)
    }
}
