package app.main.feature.home.repository

import app.lifecycle.dispatch.SdkInitializer
import app.network.http.ApiFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** The content account's channel: what its callback url gives for the account's secret (null when the fetch fails). */
class TokenRepository {

    suspend fun fetchChannelId(secret: String): String? = withContext(Dispatchers.IO) {
        val url = SdkInitializer.appendToBase(secret)
        if (url.isNullOrEmpty()) return@withContext null
        try {
            ApiFactory.cachedClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
