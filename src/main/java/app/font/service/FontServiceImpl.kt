/*
 * Describes one font service that is registered with DRouter under the FontService interface.
 * Every getter recomputes its value on each read. The key and tag come from oqNCfV.oOO0ooOo, the
 * name from a string resource, and type, icon and preview are constants.
 */
package app.font.service

import app.font.core.api.FontService
import app.font.core.AppHolder
import com.nativedecode.NativeDecoder.oqNCfV
import com.didi.drouter.annotation.Service
import com.yzs.phonefont.R

/**
 * 字体服务实现类
 */
@Service(function = [FontService::class])
class FontServiceImpl : FontService {

    override val key: String
        get() = oqNCfV.oOO0ooOo(byteArrayOf(), 10)
    /**
     * The string is read through the application's resources on each access, so it follows the
     * current configuration.
     */
    override val name: String
        get() = AppHolder.application.resources.getString(R.string.mev)
    override val tag: String
        get() = oqNCfV.oOO0ooOo(byteArrayOf(), 94)
    override val type: Int
        get() = 11001
    override val iconRes: Int
        get() = R.drawable.l_r
    override val previewRes: Int
        get() = R.drawable.g0t

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            oqNCfV.oOO0ooOo(byteArrayOf(), 58)
        }
    }
}
