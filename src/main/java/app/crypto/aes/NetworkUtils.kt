/*
 * Reports connectivity state from system services obtained through AppContext.application. On API
 * 29 and above, the connection checks read the active network's NetworkCapabilities; below that
 * they read NetworkInfo. getNetworkType2 first rules out no connection and Wi‑Fi, then maps the
 * telephony network type to the TYPE_ codes. Service names and IP separators come from decoder
 * calls rather than literals. The boolean checks and getWifiInfo catch exceptions, print them, and
 * return false or null.
 */
package app.crypto.aes

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import java.net.NetworkInterface
import java.util.Collections

object NetworkUtils {

    /**
     * The codes start at 1, so getNetworkType2 never returns 0.
     */
    const val TYPE_NONE = 1
    const val TYPE_2G = 2
    const val TYPE_3G = 3
    const val TYPE_4G = 4
    const val TYPE_5G = 5
    const val TYPE_WIFI = 6
    const val TYPE_UNKNOWN = 7


    /***
     * 获取网络状况
     * @return TYPE_NONE、TYPE_2G、TYPE_3G、TYPE_4G、TYPE_5G、TYPE_WIFI 或 TYPE_UNKNOWN
     */
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    fun getNetworkType2(): Int {
        // The order matters: an active Wi‑Fi network returns TYPE_WIFI before the telephony lookup
        // runs.
        if (!isNetworkConnected()) return TYPE_NONE
        if (isWifiConnected()) return TYPE_WIFI
        // The cast is not inside a try here, so a null or mismatched service throws to the caller.
        val tm =
            AppContext.application.getSystemService(Base64Decoder.decode(byteArrayOf(), 176)) as TelephonyManager
        // Radio types are grouped by generation, for example HSPAP becomes TYPE_3G and NR becomes
        // TYPE_5G. Any other value, including NETWORK_TYPE_UNKNOWN, gives TYPE_UNKNOWN.
        return when (tm.networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> {
                TYPE_2G
            }
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> {
                TYPE_3G
            }
            TelephonyManager.NETWORK_TYPE_LTE -> {
                TYPE_4G
            }
            TelephonyManager.NETWORK_TYPE_NR -> {
                TYPE_5G
            }
            else -> TYPE_UNKNOWN
        }
    }


    /**
     * Strips one pair of surrounding double quotes, which WifiInfo puts around SSIDs that decode
     * as UTF-8. A single quote character both starts and ends with a quote, so substring(1, 0)
     * throws.
     */
    fun stripQuotes(str: String): String {
        if (str.startsWith("\"") && str.endsWith("\"")) {
            return str.substring(1, str.length - 1)
        }
        return str
    }

    /**
     * 仅判断 是否连接上wifi
     * @return true 有网
     */
    fun isWifiConnected(): Boolean {
        return try {
            val cm = getConnectivityManager()
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                // A null active network or null capabilities counts as not Wi‑Fi.
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                // The elvis return exits the whole function with false when no network is active.
                val ni: NetworkInfo = cm.activeNetworkInfo ?: return false
                ni.isConnected && ni.type == ConnectivityManager.TYPE_WIFI
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /***
     * 获取当前活动网络的信息
     * @see isNetworkConnected
     *
     */
    fun getActiveNetworkInfo2(): NetworkInfo? {
        // Unlike the other checks, this one has no try block, and it returns null when no network
        // is active.
        return getConnectivityManager().activeNetworkInfo
    }

    /***
     * 判断网络已连接
     * @return true 有网
     */
    fun isNetworkConnected(): Boolean {
        return try {
            val cm = getConnectivityManager()
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                capabilities?.run {
                    // Only cellular, Wi‑Fi or Ethernet transports count, and validated internet
                    // access is not checked.
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                val ni: NetworkInfo = cm.activeNetworkInfo ?: return false
                ni.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    fun getWifiManager(): WifiManager {
        val myContext = AppContext.application.applicationContext
        return myContext.getSystemService(Base64Decoder.decode(byteArrayOf(), 105)) as WifiManager
    }

    /***
     * 判断是否有指定名称的网络接口处于工作状态
     * @return true 存在
     */
    fun hasActiveLocalInterface(): Boolean {
        // Returns true when an interface is up, has at least one address, and its name exactly
        // equals one of the two decoded names. Any Throwable, including Errors, is printed and
        // gives false.
        try {
            // getNetworkInterfaces may return null when the host has no interfaces.
            val nis = NetworkInterface.getNetworkInterfaces() ?: return false
            val interfaces = Collections.list(nis)
            for (intf in interfaces) {
                if (intf.isUp && intf.interfaceAddresses.size != 0) {
                    if (Base64Decoder.decode(byteArrayOf(), 252) == intf.name || NativeDecoder.decodeToString(byteArrayOf(), 210) == intf.name) {
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    /***
     * 仅判断 是否连接上移动网络
     * @return true 有网
     */
    fun isMobileDataConnected(): Boolean {
        return try {
            val cm = getConnectivityManager()
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
            } else {
                val ni: NetworkInfo = cm.activeNetworkInfo ?: return false
                // Below API 29, only a connected network of TYPE_MOBILE counts.
                ni.isConnected && ni.type == ConnectivityManager.TYPE_MOBILE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun getConnectivityManager(): ConnectivityManager {
        // Every connectivity check uses this lookup. Callers other than getActiveNetworkInfo2 wrap
        // it in a try block.
        return AppContext.application.getSystemService(NativeDecoder.decodeToString(
            byteArrayOf(),
            232
        )) as ConnectivityManager
    }

    /***
     * 获取 WiFi 连接信息
     */
    fun getWifiInfo(): WifiInfo? {
        return try {
            val wifiMgr = getWifiManager()
            // If getting the manager or the info throws, the exception is printed and null is
            // returned.
            wifiMgr.connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getWifiSsid(): String {
        // Returns an empty string when there is no WifiInfo or its SSID is null.
        val ssid = getWifiInfo() ?: return ""
        return stripQuotes(ssid.ssid ?: "")
    }

    /**
     * Int 型 ip 转 String 型
     */
    fun intToIp(i: Int): String {
        // Reads the lowest byte first: 0x0101A8C0 gives 192, 168, 1, 1, joined by the three
        // decoder-produced separators.
        return (
                (i and 0xFF).toString() + Base64Decoder.decode(byteArrayOf(), 152) +
                        (i shr 8 and 0xFF) +Base64Decoder.decode(byteArrayOf(), 170) +
                        (i shr 16 and 0xFF) +NativeDecoder.decodeToString(byteArrayOf(), 165) +
                        (i shr 24 and 0xFF)
                )
    }
}
