package app.network.pagecache

import com.google.gson.reflect.TypeToken as TypeHolder
import app.net.response.ApiResponse
import app.remote.config.ReportEvent

class ResponseTypeToken : TypeHolder<ApiResponse<ReportEvent>>()
