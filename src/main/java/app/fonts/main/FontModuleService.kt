/*
 * Registered through DRouter's @Service as a FontService implementation, it describes one module:
 * a name from string resources, an empty tag, a fixed type number, a decoded category and the same
 * drawable for the normal and selected icon.
 */
package app.fonts.main

import com.nativedecode.NativeDecoder.StringDecoder
import app.fonts.core.service.FontService
import app.font.core.AppHolder
import com.nativedecode.NativeDecoder
import com.didi.drouter.annotation.Service
import com.yzs.phonefont.R

@Service(function = [FontService::class])
class FontModuleService : FontService {
    override fun getName(): String {
        // Read through the application's resources, so the name follows the application's current
        // configuration.
        return AppHolder.application.resources.getString(R.string.r91)
    }

    override fun getTag(): String {
        return ""
    }
    override fun getType(): Int {
        return 20002
    }

    override fun getCategory(): String {
        return NativeDecoder.decode(byteArrayOf(), 179)
    }

    override fun getIconRes(): Int {
        return R.drawable.cus
    }

    override fun getSelectedIconRes(): Int {
        return R.drawable.cus
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 176)
        }
    }
}
