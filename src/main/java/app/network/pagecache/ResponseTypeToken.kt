package app.network.pagecache

import app.common.reflect.type.TypeHolder
import app.net.response.ApiResponse
import app.remote.config.ReportEvent

class ResponseTypeToken : TypeHolder<ApiResponse<ReportEvent>>()
