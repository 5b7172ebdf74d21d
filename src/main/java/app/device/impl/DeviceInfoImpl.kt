package app.device.impl

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nativedecode.NativeDecoder

import com.nativedecode.NativeDecoder.StringDecoder
import app.device.BaseAppInfo
import app.core.init.sdk.info.Repository
import app.framework.common.ContentItem
import app.ads.loader2.ConfigManager
import app.framework.common.state.Resource

class DeviceInfoImpl : BaseAppInfo() {

    private val loading = MutableLiveData<Boolean>(false)

    override fun init(context: Context) {
        ConfigManager.getInstance().configLiveData.value = Resource.create(message = StringDecoder.decodeToString(byteArrayOf(), 140))
        
        ContentItem.getInstance().startSession(Repository())
    }

    override fun release() {

    }

    override fun attachActivity(activity: Activity) {

    }

    override val deviceId: String get() = StringDecoder.decodeToString(byteArrayOf(), 10)

    override val oaid: String get() = NativeDecoder.decodeToString(byteArrayOf(), 233)

    override val sessionToken: String
        get() = ""

    override val userId: String get() = NativeDecoder.decodeToString(byteArrayOf(), 163)

    override val userPhone: String get() = NativeDecoder.decodeToString(byteArrayOf(), 144)

    override val versionCode: Int get() = -1

    override val isLoading: MutableLiveData<Boolean> get() = loading

    override val readyState: LiveData<Boolean> get() = MutableLiveData(true)

    override fun setStatus(status: Int) {

    }

    override fun setSessionToken(sessionToken: String) {

    }

    override fun bindActivity(activity: Activity) {

    }

    override fun unbindActivity(activity: Activity) {

    }

    override fun clearCache() {

    }

    override val buildType: String get() = ""
}
