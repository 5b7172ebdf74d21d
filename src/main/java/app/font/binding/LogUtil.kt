/*
 * Prefixes every message with a natively decoded string and sends it to AppLog's default log.
 */
package app.font.binding

import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppLog
import com.nativedecode.NativeDecoder

object LogUtil {
    init {
        Base64Decoder.decode(byteArrayOf(), 184)
    }

    @JvmStatic
    fun log(str: String){
        AppLog.logDefault(NativeDecoder.decode(byteArrayOf(), 86) + str)
    }
}
