/*
 * Registers a FontService entry for the health page through DRouter's @Service annotation. It
 * supplies a localized name, a tag, a numeric type, an H5 route path and icons, using the same
 * drawable for both the selected and unselected states.
 */
package app.health.entry

import app.font.core.AppHolder
import com.didi.drouter.annotation.Service
import com.yzs.phonefont.R
import app.font.service.FontService

@Service(function = [FontService::class])

 class HealthEntryService : FontService {

    override fun getName(): String {
        return AppHolder.app.resources.getString(R.string.j63)
    }

    override fun getTag(): String {
        return "health_home"
    }

    override fun getType(): Int {
        return 90501
    }

    override fun getPath(): String {
        return "/h5/health/01"
    }

    override fun getIconRes(): Int {
        return R.drawable.gs_
    }

    override fun getSelectedIconRes(): Int {
        return R.drawable.gs_
    }
}
