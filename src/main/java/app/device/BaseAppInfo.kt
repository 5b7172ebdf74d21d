/*
 * Implements the application-level parts of AppInfo from the running application. Name, version
 * name and package come from PackageUtils and the application object. App id, app key, channel and
 * one extra value are read from manifest metadata, with a decoded constant used when the lookup
 * returns null. Device id, OAID, readiness, user id, status and init are left to subclasses. Build
 * number and key formatting draw on BuildInfo constants.
 */
package app.device

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppInfo
import app.base.ui2.AppHolder
import app.build.BuildInfo
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.http.cache.MetaDataReader
import app.http.cache.PackageUtils
import com.nativedecode.NativeDecoder

/**
 * Base implementation of [AppInfo].
 */
abstract class BaseAppInfo : AppInfo {

    override fun getAppName(): String {
        return PackageUtils.instance.getCurrentAppLabel(AppHolder.instance.application).toString()
    }

    override fun getAppId(): String {
        // Reads a metadata entry through the MetaDataReader extension using two decoded arguments.
        // A null result falls back to a separate decoded constant.
        return with(MetaDataReader) { AppHolder.instance.application.getMetaData(
            Base64Decoder.decode(byteArrayOf(), 250),
            NativeDecoder.decode(byteArrayOf(), 108)
        ) } ?: Base64Decoder.decode(byteArrayOf(), 82)
    }

    override fun getAppKey(): String {
        // Same lookup pattern as getAppId, with its own arguments and fallback.
        return with(MetaDataReader) { AppHolder.instance.application.getMetaData(
            NativeDecoder.decode(byteArrayOf(), 78),
            Base64Decoder.decode(byteArrayOf(), 204)
        ) } ?: Base64Decoder.decode(byteArrayOf(), 64)
    }

    override fun getAppVersion(): String {
        return PackageUtils.instance.getCurrentVersionName(AppHolder.instance.application)
    }

    override fun getChannel(): String {
        // Same metadata lookup pattern, with a channel-specific fallback.
        return with(MetaDataReader) { AppHolder.instance.application.getMetaData(
            NativeDecoder.decode(byteArrayOf(), 35),
            Base64Decoder.decode(byteArrayOf(), 102)
        ) } ?: NativeDecoder.decode(byteArrayOf(), 12)
    }

    abstract override fun getReadyState(): LiveData<Boolean>

    abstract override fun getDeviceId(): String

    abstract override fun getOaid(): String

    override fun getPackageName(): String {
        return AppHolder.instance.application.packageName
    }

    fun getMetaDataValue(): String {
        // Same lookup pattern again. Unlike the other metadata getters, this one is not part of
        // the interface overrides.
        return with(MetaDataReader) { AppHolder.instance.application.getMetaData(
            NativeDecoder.decode(byteArrayOf(), 6),
            NativeDecoder.decode(byteArrayOf(), 136)
        ) } ?: NativeDecoder.decode(byteArrayOf(), 40)
    }

    fun getBuildNumber(): Int {
        // A missing, non-numeric or out-of-Int-range build number yields 0. For example, "42"
        // gives 42 and "12a" gives 0.
        return BuildInfo.buildNumber.toIntOrNull() ?: 0
    }

    /**
     * With no suffix, the key is assembled by StringHelpers from decoded parts. Otherwise the
     * result is a decoded prefix, the key, a dot and the suffix, so key "k" with suffix "beta"
     * ends in "k.beta".
     */
    fun formatKey(key: String): String {
        val suffix = BuildInfo.suffix
        // A null suffix and an empty suffix both take the StringHelpers branch.
        return if (suffix.isNullOrEmpty()) {
            val builder = StringBuilder()
            StringHelpers.appendPart(byteArrayOf(), 142, builder, key)
            StringHelpers.build(byteArrayOf(), 42, builder)
        } else {
            NativeDecoder.decode(byteArrayOf(), 66) + key + "." + suffix
        }
    }

    abstract override fun init(context: Context)
    abstract override fun getUserId(): String
    abstract override fun getStatus(): Int
    abstract override fun setStatus(status: Int)
}
