/*
 * Provides a single JsonLogger whose tag is a natively decoded string.
 */
package app.login.ui.impl

import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.StringDecoder

object SessionStore : JsonLogger() {

    override var tag: String = StringDecoder.decode(byteArrayOf(), 34)
}
