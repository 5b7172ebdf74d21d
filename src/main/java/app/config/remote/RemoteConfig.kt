package app.config.remote

import app.feature.api.suspend.SessionViewModel

/**
 * The remote values that the settings load (app.network.pagecache.loadSettingsCoroutine) copies into AppConfig:
 * the values (params) of the session's page config, which the session fetches before it loads the settings.
 * [fetchRemote] answers with whether that config is in hand.
 */
class RemoteConfig private constructor() {

    private fun params(): Map<String, String>? = SessionViewModel.getInstance().pageResult?.data?.params

    fun fetchRemote(onFetched: (Boolean) -> Unit) {
        onFetched(params() != null)
    }

    fun readConfig(key: String): String = params()?.get(key).orEmpty()

    fun getExtra(key: String): String = params()?.get(key).orEmpty()

    companion object {
        private val shared by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared
    }
}
