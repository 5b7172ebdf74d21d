package app.login.ui.impl

import app.binding.logging.JsonLogger
import app.util.text.codec.internal.StringDecoder

object SessionStore : JsonLogger() {

    override var tag: String = StringDecoder.decode(byteArrayOf(), 34)
}
