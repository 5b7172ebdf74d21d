package app.net.request

/** A live observer's request: the place, how many steps of the forecast, and the request's time (seconds). */
data class RequestParams(
    val latitude: Double,
    val longitude: Double,
    val count: Int = 0,
    val extended: Boolean = false,
    val timestamp: Long = 0L,
    val limit: Int = 0,
)
