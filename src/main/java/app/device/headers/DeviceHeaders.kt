/*
 * Builds a fresh map of request headers from device, configuration and session data on each
 * getHeaders call. Static device fields are gathered once into the lazy deviceInfo map and reused.
 * Entries are copied in a fixed order, so a later source overwrites an earlier one that uses the
 * same key.
 */
package app.device.headers

import android.os.Build
import app.autosize.config.SessionState
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.NetworkUtils
import app.log.LogConfig
import com.nativedecode.NativeDecoder
import java.util.Locale

object DeviceHeaders {

    /**
     * Computed on first access only; brand, model and SDK level do not change while the process
     * runs.
     */
    private val deviceInfo: Map<String, String> by lazy {
        SessionState.getInstance().callback
        LinkedHashMap<String, String>().apply {
            put(Base64Decoder.decode(byteArrayOf(), 137), Build.BRAND)
            put(NativeDecoder.decodeToString(byteArrayOf(), 130), Build.MODEL)
            put(NativeDecoder.decodeToString(byteArrayOf(), 250), Build.VERSION.SDK_INT.toString())
        }
    }

    /**
     * Returns "" when the session is not visible or useCachedNetwork is false. Otherwise it
     * returns the lowercased SSID only if it contains either decoded substring, and "" if it
     * contains neither.
     */
    private fun getNetworkType(useCachedNetwork: Boolean): String {
        if (!SessionState.getInstance().isVisible) return ""
        var netType = ""
        if (useCachedNetwork) {
            var ssid = NetworkUtils.getWifiSsid().lowercase(Locale.getDefault())
            if (ssid.contains(NativeDecoder.decodeToString(byteArrayOf(), 8)) ||
                ssid.contains(NativeDecoder.decodeToString(byteArrayOf(), 70))) {
                netType = ssid
            }
        }
        return netType
    }


    /**
     * Device id and network type are written last, so they win over any same-named key from params
     * or extras. If a step throws, the entries already copied are still returned.
     */
    fun getHeaders(useCachedNetwork: Boolean = false): HashMap<String, String> {
        val headers = HashMap<String, String>()
        try {
            headers.putAll(deviceInfo)

            val params = LogConfig.getInstance().getParams()
            if (params.isNotEmpty()) {
                headers.putAll(params)
            }

            LogConfig.getInstance().getLogger()?.getExtras()?.let { headers.putAll(it) }

            headers[NativeDecoder.decodeToString(byteArrayOf(), 142)] = SessionState.getInstance().callback.getDeviceId()
            headers[Base64Decoder.decode(byteArrayOf(), 213)] = getNetworkType(useCachedNetwork)
        } catch (th: Exception) {
            th.printStackTrace()
        }
        return headers
    }

}
