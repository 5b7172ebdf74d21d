/*
 * Exposes city selection to DRouter as a CityServiceApi; building the service sets the location
 * client's privacy flags, and start opens a screen by a decoded route.
 */
package app.city.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api.city.CityServiceApi
import app.font.core.FragmentUtils
import app.location.client.LocationClient
import app.storage.MmkvPrefs
import app.ui.navigation.ActivityLauncher
import com.didi.drouter.annotation.Service
import com.nativedecode.NativeDecoder

/**
 * 城市选择服务
 */
@Service(cache = 2, function = [CityServiceApi::class])
class CityService : CityServiceApi {

    /**
     * Privacy is marked as shown before agreement is set, both on the application context.
     */
    init {
        // 定位隐私同意状态跟随用户对隐私政策的同意
        LocationClient.setPrivacyShown(FragmentUtils.getApplication(), true, true)
        // Agreement counts as given only when the stored longD value is above zero, so 0 or a
        // negative value reports it as not agreed.
        LocationClient.setPrivacyAgreed(FragmentUtils.getApplication(), MmkvPrefs.getInstance().longD > 0L)
        MutableLiveData<Any>()
    }

    /**
     * Launches from the caller's context, decoding the route string again on each call.
     */
    override fun start(context: Context) {
        ActivityLauncher.startActivity(context, NativeDecoder.decodeToString(byteArrayOf(), 201))
    }
}
