package app.core.init

import android.app.Activity
import androidx.lifecycle.LiveData

/**
 * What the SDK knows of the host app's activities: the current one, when the last was paused, and the counts.
 */
interface HostState {
    fun getActivity(): Activity?

    val timestamp: Long

    fun isStarted(): Boolean

    fun getCreatedCount(): Int

    fun getResumedCount(): Int

    fun getResumedLiveData(): LiveData<Int>

    fun getSdkActivityCount(): Int
}
