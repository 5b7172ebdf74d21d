/*
 * Implements BaseAppInfo mostly with fixed answers: the identity getters return decoded constants
 * or empty strings, the version code is -1, and the activity, cache and token hooks do nothing.
 * Only init has side effects: it first posts an error result into ConfigManager's config LiveData,
 * then starts a ContentItem session with a new Repository. The one mutable value is status, which
 * setStatus stores and getStatus reads back.
 */
package app.device.impl

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nativedecode.NativeDecoder

import com.nativedecode.NativeDecoder.StringDecoder
import app.device.BaseAppInfo
import app.device.AppInfoImpl as Repository
import app.autosize.config.SessionState as ContentItem
import app.ads.loader2.ConfigManager
import app.lifecycle.ApiResult

class DeviceInfoImpl : BaseAppInfo() {

    /**
     * Nothing here ever sets it, so it stays false. getLoginState hands out this same instance, so
     * every caller shares it and can post to it.
     */
    private val loading = MutableLiveData<Boolean>(false)
    private var status = 0

    override fun init(context: Context) {
        // Assigning value goes through LiveData's setValue, which must run on the main thread.
        // This step runs before the session starts.
        ConfigManager.instance.configLiveData.value = ApiResult.error(message = StringDecoder.decodeToString(byteArrayOf(), 140))
        
        ContentItem.instance.startSession(Repository())
    }

    override fun release() {

    }

    override fun attachActivity(activity: Activity) {

    }

    override fun getDeviceId(): String = StringDecoder.decodeToString(byteArrayOf(), 10)

    override fun getOaid(): String = NativeDecoder.decodeToString(byteArrayOf(), 233)

    override fun getSessionToken(): String = ""

    override fun getUserId(): String = NativeDecoder.decodeToString(byteArrayOf(), 163)

    override fun getUserPhone(): String = NativeDecoder.decodeToString(byteArrayOf(), 144)

    override fun getVersionCode(): Int = -1

    override fun getLoginState(): MutableLiveData<Boolean> = loading

    /**
     * Each call builds a fresh LiveData that already holds true, so callers never share one
     * instance.
     */
    override fun getReadyState(): LiveData<Boolean> = MutableLiveData(true)

    override fun setStatus(status: Int) {
        this.status = status
    }

    override fun getStatus(): Int = status

    override fun setSessionToken(sessionToken: String) {

    }

    override fun bindActivity(activity: Activity) {

    }

    override fun unbindActivity(activity: Activity) {

    }

    override fun clearCache() {

    }

    override fun getBuildType(): String = ""

    override fun getSecretKey(): String = ""

    override fun getUserName(): String = ""

    override fun getLaunchCount(): Int = 0

    override fun getConfig(key: String): String = ""

    override fun getSdkVersion(): String = ""

    override fun getExtraInfo(): String = ""
}
