/*
 * Gathers device and install attributes from system settings, the package manager, the telephony
 * service and reflected system properties. getSystemProperty is the shared reflective reader
 * behind getPlatformVersion and getInstallDate. Each of those reads a primary property and, when
 * SdkGate.hasSdkSupport() is true, a secondary one, and keeps the larger value. The Android ID is
 * kept in PreferenceStore2, and the platform version and install date are kept in object fields,
 * so later calls skip the lookups. Nothing is synchronised, so concurrent first calls may each
 * compute and store a value.
 */
package app.device.info2

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder.Base64Decoder
import app.ads.prefs.PreferenceStore2
import app.crypto.aes.JsonUtils
import app.reflect.SdkGate
import com.nativedecode.NativeDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeviceInfo {
    private var installDate = Base64Decoder.decode(byteArrayOf(),229)
    /**
     * -1 means "not yet computed", and a failed result is also -1, so failures are never cached
     * and are retried on each call.
     */
    private var cachedVersion = -1


    // Reads a property through a reflected static getter; returns the fallback when the lookup fails.
    fun getSystemProperty(s:String, s2:String?):String? {
        try {
            // The class and method names are decoded at call time. A missing class or method
            // throws, the catch below handles it, and the fallback s2 is returned.
            val declaredMethod = Class.forName(NativeDecoder.decodeToString(byteArrayOf(),164)).getDeclaredMethod(NativeDecoder.decodeToString(byteArrayOf(),210), String::class.java, String::class.java)
            if (declaredMethod != null) {
                declaredMethod.isAccessible = true
                // The call passes a null receiver, so the getter must be static. A null result
                // falls through to returning s2.
                val invoke = declaredMethod.invoke(null, s, s2)
                if (invoke != null) {
                    return invoke as String
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return s2
    }

    fun getAndroidId(): String {
        // An empty stored value, which includes one never written because "" is the default,
        // triggers a fresh read from Settings.Secure, and that result is then stored.
        var string: String = PreferenceStore2.instance().getString(Base64Decoder.decode(byteArrayOf(),54), "")
        if (string.isEmpty()) {
            string = Settings.Secure.getString(AppHolder.getApplication().contentResolver, NativeDecoder.decodeToString(byteArrayOf(),211))
            PreferenceStore2.instance().putString(Base64Decoder.decode(byteArrayOf(),67), string)
        }
        return string
    }

    fun getAbi(): String? {
        // A decoded default is returned whenever pickAbi finds no match among the supported ABIs
        // and returns null.
        return JsonUtils.pickAbi(Build.SUPPORTED_ABIS) ?: NativeDecoder.decodeToString(byteArrayOf(),181)
    }

    fun getFirstInstallTime(context: Context): Long {
        return try {
            // Flag 0 requests no extra package details. Any failure, such as an unknown package
            // name, yields 0.
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            0
        }
    }

    fun getSimState2(context: Context): String? {
        val telephonyManager = context.getSystemService(Base64Decoder.decode(byteArrayOf(),48)) as TelephonyManager
        // The numeric SIM state constant is returned as a decimal string, so state 5 becomes "5".
        return telephonyManager.simState.toString()
    }

    fun isAdbEnabled(context: Context): Boolean {
        return try {
            // The setting counts as enabled only when it equals 1. A missing setting is caught and
            // reported as false.
            Settings.Global.getInt(context.contentResolver, Base64Decoder.decode(byteArrayOf(),195)) == 1
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun getPlatformVersion(): Int {
        var latest: Int = -1
        if (cachedVersion != -1) {
            return cachedVersion
        } else {
            try {
                var systemProperty = getSystemProperty(NativeDecoder.decodeToString(byteArrayOf(-32, -113, -93, -52, -79, -26, -104, 87, 89, 67, 20, -1, -60, -25, -22, 19, -67, 86, -111, -105, 42, 78, -43, 98, 59, -32, -62, -46, 46, -17, 69),217),null)
                if (systemProperty != null) {
                    // A decoded substring is removed before parsing. If the remainder is not an
                    // integer, latest becomes -1.
                    latest = systemProperty.replace(NativeDecoder.decodeToString(byteArrayOf(),151), "").toIntOrNull() ?: -1
                }
                if (SdkGate.hasSdkSupport()) {
                    systemProperty = getSystemProperty(NativeDecoder.decodeToString(byteArrayOf(),86),null)
                    val patch= if (systemProperty != null) {
                        systemProperty.replace(Base64Decoder.decode(byteArrayOf(),19), "").toIntOrNull()
                            ?: -1
                    }else{
                        -1
                    }
                    // The larger value wins, so primary 33 and secondary 34 give 34. A missing or
                    // unparsable secondary value stays -1 and cannot override.
                    if (patch > latest) {
                        latest = patch
                    }
                }
                cachedVersion = latest
                return latest
            } catch (e: Exception) {
                // This failure path returns -1 without touching cachedVersion, so the next call
                // retries the lookup.
                return -1
            }
        }
    }

    // The property values are timestamps in seconds; the later one is formatted once and cached.
    fun getInstallDate(): String? {
        if (installDate == Base64Decoder.decode(byteArrayOf(),77)) {
            val simpleDate = SimpleDateFormat(Base64Decoder.decode(byteArrayOf(),16),Locale.getDefault())
            // A missing or non-numeric property counts as 0. With no usable values, the formatted
            // result is the epoch start.
            var lastest = getSystemProperty(NativeDecoder.decodeToString(byteArrayOf(),108), null)?.toLongOrNull() ?: 0
            if (SdkGate.hasSdkSupport()) {
                val secondaryTime=   getSystemProperty(NativeDecoder.decodeToString(byteArrayOf(),51), null)?.toLongOrNull() ?: 0
                if (secondaryTime > lastest) {
                    lastest = secondaryTime
                }
            }
            // Seconds are converted to Date's milliseconds in Long arithmetic, so 86400 becomes
            // 86400000.
            installDate = simpleDate.format(Date(1000 * lastest))
        }
        return installDate
    }



}
