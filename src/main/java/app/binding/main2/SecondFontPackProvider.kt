/*
 * Supplies a second font pack's details to the FontService lookup in the same way, registered
 * under FontService through DRouter's @Service. Its type number and resources differ, and its
 * target package comes from NativeDecoder instead.
 */
package app.binding.main2

import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppHolder
import app.font.core.service.FontService
import com.nativedecode.NativeDecoder
import com.didi.drouter.annotation.Service
import com.yzs.phonefont.R

@Service(function = [FontService::class])
class SecondFontPackProvider : FontService {
    companion object {
        init {
            // Called once when the class loads; the result is not used.
            Base64Decoder.decode(byteArrayOf(), 125)
        }
    }

    override val type: Int
        get() = 10086

    override val name: String
        get() = AppHolder.app.resources.getString(R.string.m3u)
    override val tag: String
        get() = ""
    /**
     * Decoded again on every read, since nothing here keeps the result.
     */
    override val targetPackage: String
        get() = NativeDecoder.decodeToString(byteArrayOf(), 179)
    override val iconRes: Int
        get() = R.drawable.o_v
    override val bannerRes: Int
        get() = R.drawable.ym
}
