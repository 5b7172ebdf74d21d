/*
 * Ties a location client to a lifecycle owner. Construction reports privacy consent to the client,
 * registers the tracker as an observer, then builds the client and applies a fixed option set.
 * onDestroy releases the client and drops both references. The location manager is fetched
 * eagerly, while the preference facade and ServiceCheck are resolved only on first access.
 */
package app.location.tracker

import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.service.ServiceCheck
import app.binding.prefs.PreferenceFacade
import app.codec.helpers.StringHelpers
import app.font.core.AppLog
import app.font.core.FragmentUtils
import app.location.client.LocationClient
import app.location.client.LocationClientOption
import app.location.client.LocationListener
import app.privacy.flags.PrivacyFlags
import app.storage.MmkvPrefs
import com.nativedecode.NativeDecoder.StringDecoder

class LocationTracker(owner: LifecycleOwner) : DefaultLifecycleObserver {
    var listener: TrackerListener? = null
    private var options: LocationClientOption? = null
    private var client: LocationClient? = null
    private val cacheLazy = lazy { PreferenceFacade.getInstance() }
    private val listenerLazy = lazy {
        val builder = StringHelpers.resolveByClass(byteArrayOf(), 165, "", ServiceCheck::class.java)
        val name = ""
        // An empty name keeps the builder's own setting
        if (name.isNotEmpty()) {
            builder.definition.qualifier = name
        }
        builder.get() as ServiceCheck
    }
    private val locationManager =
        FragmentUtils.getApplication().getSystemService(StringDecoder.decode(byteArrayOf(), 166)) as LocationManager

    init {
        LocationClient.setPrivacyShown(FragmentUtils.getApplication(), true, true)
        // Consent counts as given only when the stored value is above zero, so 0 reports not
        // agreed.
        LocationClient.setPrivacyAgreed(FragmentUtils.getApplication(), MmkvPrefs.getInstance().longD > 0L)
        // The observer is registered before the client is built, so onDestroy still runs if
        // creation below fails.
        owner.lifecycle.addObserver(this)
        try {
            client = LocationClient(FragmentUtils.getApplication())
            options = createOptions()
            client?.setLocationOption(options)
        } catch (e: Exception) {
            AppLog.logDefault(e.toString())
        }
    }

    private fun createOptions() = LocationClientOption().apply {
        // Sets a global flag as a side effect of building options, not a field of this option
        // object.
        PrivacyFlags.enabled = false
        mode = LocationClientOption.AccuracyMode.Hight_Accuracy
        needAddress = false
        httpTimeout = 30000L
        interval = 5000L
        locationCacheEnable = true
        isOnceLocationLatest = false
        isLocationChangeNotify = false
        // Protocol is set on the class, so it applies beyond this one option instance.
        LocationClientOption.protocol = LocationClientOption.Protocol.HTTPS
        isWifiScan = false
        isGpsFirst = true
        isDefaultGpsCacheExpire = true
        isKillProcess = true
        cacheMode = LocationClientOption.CacheMode.DEFAULT
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        client?.onDestroy()
        // Clearing the reference makes a second onDestroy a no-op.
        client = null
        options = null
    }

    interface TrackerListener : LocationListener, LocationListenerCompat
}
