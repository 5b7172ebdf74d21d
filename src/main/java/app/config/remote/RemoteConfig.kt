package app.config.remote

/**
 * The remote values that the settings load (app.network.pagecache.loadSettingsCoroutine) copies into AppConfig:
 * the values of the session's page config (app.remote.config.RemoteConfig, its params), which the session fetches
 * before it loads the settings. [fetchRemote] answers with whether that config is in hand.
 */
class RemoteConfig private constructor() {

    fun fetchRemote(onFetched: (Boolean) -> Unit) {
        onFetched(app.remote.config.RemoteConfig.getConfigMap() != null)
    }

    fun readConfig(key: String): String = app.remote.config.RemoteConfig.getString(key)

    fun getExtra(key: String): String = app.remote.config.RemoteConfig.getString(key)

    companion object {
        private val shared by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared
    }
}
