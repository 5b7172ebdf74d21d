package app.core.sdk.module

import app.deeplink.RouteRegistry

/**
 * The SDK's modules, looked up by their route name.
 */
object ServiceRegistry {

    @JvmStatic
    fun getService(name: String): Any? = RouteRegistry.navigateTo(name)
}
