package app.feature.api.suspend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.response.ApiResponse
import app.remote.config.AppConfig
import app.remote.config.RemoteConfig2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The remote-config session: the page config ([pageLive], [pageResult]) and the app flags ([sessionData],
 * [sessionOrNull]) as the data source last gave them; [itemsLive] turns true once a refresh has finished.
 */
class SessionViewModel private constructor() {

    /** Holds the app flags of the session; null while none has arrived. */
    class SessionStore {
        @Volatile
        var sessionOrNull: AppConfig? = null
    }

    /** Where the responses come from: the remote data source. */
    @Volatile
    var source: SuspendApiService? = RemoteDataSource()

    val sessionStore = SessionStore()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pageData = MutableLiveData<ApiResponse<RemoteConfig2>>()
    private val sessionLive = MutableLiveData<ApiResponse<AppConfig>>()
    private val itemsData = MutableLiveData<Boolean>()

    val pageLive: LiveData<ApiResponse<RemoteConfig2>> get() = pageData
    val sessionData: LiveData<ApiResponse<AppConfig>> get() = sessionLive
    val itemsLive: LiveData<Boolean> get() = itemsData

    @Volatile
    var pageResult: ApiResponse<RemoteConfig2>? = null
        private set

    val sessionOrNull: AppConfig? get() = sessionStore.sessionOrNull

    /** The page config in hand (TypedMessage compares its id with the record a message names). */
    val repository: RemoteConfig2? get() = pageResult?.data

    /** Publishes the cached page config so that its values can be read before the remote one arrives. */
    fun preload() {
        scope.launch {
            val cached = source?.fetchCachedResource() ?: return@launch
            if (cached.data != null && pageResult?.data == null) publishPage(cached)
        }
    }

    /**
     * Fetches the page config and the app flags. A failed fetch keeps the config in hand, else falls back to the
     * cached one; without [force] a session that already holds a config is kept.
     */
    suspend fun refresh(force: Boolean) {
        if (force || pageResult?.data == null) {
            val remote = source?.fetchRemoteConfig() ?: ApiResponse.create()
            val page = when {
                remote.data != null -> remote
                pageResult?.data != null -> pageResult!!
                else -> source?.fetchCachedResource()?.takeIf { it.data != null } ?: remote
            }
            publishPage(page)
            val settings = source?.loadSettingsWithTimeout() ?: ApiResponse.create()
            if (settings.data != null) sessionStore.sessionOrNull = settings.data
            sessionLive.postValue(settings)
        }
        itemsData.postValue(true)
    }

    private fun publishPage(page: ApiResponse<RemoteConfig2>) {
        pageResult = page
        pageData.postValue(page)
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: SessionViewModel by lazy { SessionViewModel() }

        @JvmStatic
        fun getInstance(): SessionViewModel = instance
    }
}
