/*
 * Captures the full ApiResponse of RemoteConfig2 type so Gson can deserialize it.
 */
package app.network.pagecache

import app.net.response.ApiResponse
import app.remote.config.RemoteConfig2
import com.google.gson.reflect.TypeToken

class ResponseHolder : TypeToken<ApiResponse<RemoteConfig2>>()
