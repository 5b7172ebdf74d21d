/*
 * Captures the same ApiResponse of ReportEvent runtime type as ResponseTypeToken does.
 */
package app.network.pagecache

import com.google.gson.reflect.TypeToken
import app.net.response.ApiResponse
import app.remote.config.ReportEvent

class ResultTypeToken : TypeToken<ApiResponse<ReportEvent>>()
