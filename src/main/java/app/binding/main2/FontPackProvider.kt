/*
 * Supplies one font pack's details to the FontService lookup, with @Service registering the class
 * under FontService through DRouter. Callers read its fixed type number, name, icon and banner,
 * and a target package decoded on each access.
 */
package app.binding.main2

import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppHolder
import app.font.core.service.FontService
import com.nativedecode.NativeDecoder
import com.didi.drouter.annotation.Service
import com.yzs.phonefont.R

@Service(function = [FontService::class])
class FontPackProvider : FontService {
    companion object {
        init {
            // Called once when the class loads; the result is not used.
            NativeDecoder.decodeToString(byteArrayOf(), 74)
        }
    }

    override val type: Int
        get() = 10088

    override val name: String
        get() = AppHolder.app.resources.getString(R.string.bfa)
    override val tag: String
        get() = ""
    override val targetPackage: String
        get() = Base64Decoder.decode(byteArrayOf(), 221)
    override val iconRes: Int
        get() = R.drawable.ggs
    override val bannerRes: Int
        get() = R.drawable.uab
}
