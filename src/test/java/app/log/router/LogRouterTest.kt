package app.log.router

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The route resolver that the route screen asks for a one-part link (app.log.router.LogRouter): a link that contains a
 * registered key resolves to that key's route; a link with none, or a key registered with an empty route, gives "".
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogRouterTest {

    private fun resolve(link: String): String {
        var route: String? = null
        LogRouter.instance.resolve(link, null) { route = it }
        return route!!
    }

    @Test
    fun aLinkResolvesToTheRouteOfTheKeyItContains() {
        LogRouter.instance.register("weather", "/main/weather").register("blank", "")

        assertEquals("/main/weather", resolve("app://open/weather?city=1"))
        assertEquals("", resolve("app://open/news"))
        assertEquals("", resolve("app://open/blank"))
    }
}
