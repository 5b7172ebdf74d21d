/*
 * Singleton JsonLogger whose tag is decoded once at object initialization.
 */
package app.config.agent

import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder

object AgentConfig : JsonLogger() {

    override var tag: String = Base64Decoder.decode(byteArrayOf(), 80)
}
