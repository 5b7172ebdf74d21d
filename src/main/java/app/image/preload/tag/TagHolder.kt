/*
 * A singleton JsonLogger with a decoded tag, which the image listener writes its log entries
 * through.
 */
package app.image.preload.tag

import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder

object TagHolder : JsonLogger() {
    override var tag: String = NativeDecoder.decode(byteArrayOf(), 49)
}
