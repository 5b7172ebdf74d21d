package app.ads.splash

import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.CoreManager
import app.core.init.SdkManager
import app.remote.config.RemoteConfig
import com.nativedecode.NativeDecoder

// Environment checks built on SDK properties and the SDK helper state.

internal object EnvironmentChecker {

    /**
     * Whether the property stored under an encoded key equals an encoded expected value.
     */
    fun isRooted(): Boolean {
        val sdkManager = SdkManager
        val flagKey = Base64Decoder.decode(byteArrayOf(), 81)
        return sdkManager.getConfigValue(flagKey) == NativeDecoder.decodeToString(byteArrayOf(), 147)
    }

    /**
     * Whether the property stored under an encoded key is empty or equals an encoded expected value.
     */
    fun isPropertyMatching(): Boolean {
        val sdkManager = SdkManager
        val propKey = NativeDecoder.decodeToString(byteArrayOf(), 60)
        val propValue = sdkManager.getConfigValue(propKey)
        val expectedValue = NativeDecoder.decodeToString(byteArrayOf(), 68)
        return propValue.isEmpty() || propValue == expectedValue
    }

    /**
     * Delegates to [CoreManager.isRestricted].
     */
    fun isValueMissing(): Boolean {
        return CoreManager.isRestricted()
    }

    /**
     * True if [isValueMissing] or [isIntegrityFailed] holds.
     */
    fun isCompromised(): Boolean {
        return isValueMissing() || isIntegrityFailed()
    }

    /**
     * True if the SDK has no helper or the helper reports no config.
     */
    fun isIntegrityFailed(): Boolean {
        val sdkManager = SdkManager
        val remoteConfig = RemoteConfig.getProvider()
        return remoteConfig == null || !remoteConfig.hasConfig()
    }
}
