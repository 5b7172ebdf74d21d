package app.network.pagecache

import app.common.reflect.type.TypeHolder
import app.net.response.ApiResponse
import app.remote.config.ReportEvent

class ResultTypeToken : TypeHolder<ApiResponse<ReportEvent>>()
