/*
 * Starts the loader's load coroutine, passing whether an ad id is present and the gap delay, and
 * sets the callback to true on the main scope once the load reports back.
 */
package app.ads.loader

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun launchGateJob(
    adLoader: AdLoader,
    adId: String,
    delay: Long,
    activity: FragmentActivity,
    callback: MutableLiveData<Boolean>
) {
    AdLoader.runLoadCoroutineOf(
        adLoader, adId.isNotEmpty(), delay, activity, Consumer { _ ->
            // The result is ignored: the gate always opens once loading finishes
            MainScope().launch {
                callback.value = true
            }
        }
    )
}
