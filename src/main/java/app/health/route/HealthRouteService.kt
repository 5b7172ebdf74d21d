/*
 * Registers, via DRouter, an IdProvider tied to the same health H5 route path.
 */
package app.health.route

import com.didi.drouter.annotation.Service
import app.font.service.IdProvider

@Service(function = [IdProvider::class])
class HealthRouteService : IdProvider {

    override fun getId(): Any {
        return ""
    }

    override fun getPath(): String {
        return "/h5/health/01"
    }
}
