package app.api.city

import android.content.Context

/** The saved-city module, registered with DRouter: [start] opens its page. */
interface CityServiceApi {
    fun start(context: Context)
}
