package app.feature.config

import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui2.AppHolder

/**
 * Whether the device runs with full power (no battery saver): the launch waits for this value.
 */
object PowerState {

    @JvmStatic
    val instance: PowerState
        get() = this

    fun powerFlow(): LiveData<Boolean> {
        val manager = AppHolder.getApplication().getSystemService(Context.POWER_SERVICE) as PowerManager?
        return MutableLiveData(manager?.isPowerSaveMode != true)
    }
}
