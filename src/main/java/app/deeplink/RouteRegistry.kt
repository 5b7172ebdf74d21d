package app.deeplink

import app.router.RouterHolder

/**
 * Looks up what the router holds under a route path (a service provider, a fragment) or opens its activity.
 */
object RouteRegistry {

    @JvmStatic
    val instance: RouteRegistry
        get() = this

    @JvmStatic
    fun navigateTo(path: String): Any? = RouterHolder.getInstance().build(path).navigation()
}
