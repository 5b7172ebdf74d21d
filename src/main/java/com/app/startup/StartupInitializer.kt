/*
 * Registers an SDK initializer on the main process only, and that initializer configures the
 * shared ConfigManager, builds a login request from decoded keys and manifest metadata, publishes
 * it, sets the login host's gateway and initializes widget pinning. The other lifecycle hooks are
 * empty.
 */
package com.app.startup

import android.app.Application
import android.content.Context
import app.ads.fragment.ConfigManager
import app.ads.fragment.LoginHost
import app.constants.PageGatewayImpl
import app.ads.plugin.LoginRequest
import app.plugin.manager.AppInitTask
import app.lifecycle.ApiResult
import app.widget.pin.WidgetPinHelper
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.SdkManager
import app.http.cache.MetaDataReader
import com.nativedecode.NativeDecoder

class StartupInitializer : AppInitTask {

    override fun getPriority(): Int = 1

    override fun onPause(application: Application) {
    }

    override fun onTrimMemory(application: Application, processType: Int) {
    }

    override fun onDestroy(application: Application) {
    }

    override fun onMainProcess(application: Application, isMainProcess: Boolean) {
        if (isMainProcess) {
            // This only hands the callback to SdkManager, and SdkManager decides when init runs.
            SdkManager.setInitCallback(SdkInitCallback(application))
        }
    }

    override fun initialize(application: Application, context: Context, isMainProcess: Boolean) {
    }

    class SdkInitCallback(val application: Application) : SdkManager.Initializer {
        override fun init() {
            // Auto-run is turned off before page size and retry limit are set on the same
            // singleton.
            ConfigManager.getInstance().setAutoRun(false)

            ConfigManager.getInstance().pageSize = 1
            ConfigManager.getInstance().retryLimit = 3

            val loginRequest = LoginRequest(NativeDecoder.decode(byteArrayOf(), 21))
            val adMob = with(MetaDataReader) { application.getMetaData(
                NativeDecoder.decode(byteArrayOf(), 93),
                ""
            ) }

            // The elvis makes device an empty string when the lookup returns null, while adMob
            // gets no such fallback.
            val device = with(MetaDataReader) { application.getMetaData(
                Base64Decoder.decode(byteArrayOf(), 29),
                ""
            ) } ?: ""

            loginRequest.credentials =
                LoginRequest.AuthCredentials(adMob, device)

            // The finished request, with its credentials, is wrapped as a success result and set
            // as the usage value.
            ConfigManager.getInstance().usage.value = ApiResult.success(loginRequest)
            LoginHost.getInstance().setValue(PageGatewayImpl())

            WidgetPinHelper.initialize(application)

        }
    }
}
