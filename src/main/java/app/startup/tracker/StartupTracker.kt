/*
 * Provides a ConfigTag service whose companion initializer runs four decode calls when the class
 * is first initialized, discarding every result, while a lazy LogRouter instance is held.
 */
package app.startup.tracker

import app.base.config.ConfigTag
import com.nativedecode.NativeDecoder.Base64Decoder
import app.log.LogRouter
import com.didi.drouter.annotation.Service
import com.nativedecode.NativeDecoder

@Service(function = [ConfigTag::class],cache = 2)
class StartupTracker : ConfigTag {
    private val instance by lazy { LogRouter.getInstance() }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 101)
            Base64Decoder.decode(byteArrayOf(), 195)
            NativeDecoder.decode(byteArrayOf(), 179)
            NativeDecoder.decode(byteArrayOf(), 89)
        }
    }
}
