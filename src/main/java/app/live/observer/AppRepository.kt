/*
 * A singleton that holds process-wide shared state. The flow collectors in this package post their
 * parsed results into its LiveData holders. It also keeps an IO coroutine scope and a loading
 * flag.
 */
package app.live.observer

import androidx.lifecycle.MutableLiveData
import app.data.model.AdTracker as ForecastGroup
import app.data.response.RealtimeWrapper
import app.weather.location.Location2
import app.weather.model.ForecastPoint
import app.weather.model.minutely.MinutelyPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object AppRepository {
    /**
     * The logger is created on the first access of value, and that instance is reused after.
     */
    val factoryLazy = lazy { AnalyticsLogger() }

    val profileLiveData: MutableLiveData<Location2> = MutableLiveData()
    @JvmField
    val messagesLiveData: MutableLiveData<RealtimeWrapper> = MutableLiveData()
    val statusLiveData: MutableLiveData<ForecastGroup> = MutableLiveData()
    val locationLiveData: MutableLiveData<ForecastPoint> = MutableLiveData()
    val settingsLiveData: MutableLiveData<MinutelyPoint> = MutableLiveData()

    /**
     * Work launched here runs on Dispatchers.IO threads.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Atomic, so threads can read and flip it without extra locking.
     */
    var loading = AtomicBoolean(false)
}
