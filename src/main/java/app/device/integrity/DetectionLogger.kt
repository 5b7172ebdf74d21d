package app.device.integrity

import app.log2.Log2

// The integrity checks' log: each line goes to the app log.
object DetectionLogger {
    fun logInfo(message: String) = Log2.info(message)
}
