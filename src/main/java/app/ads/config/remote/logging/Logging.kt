package app.ads.config.remote.logging

import app.binding.logging.JsonLogger

/** Writes one labelled line at info level under the logger's tag. */
fun JsonLogger.log(label: String, message: String) = info(label, message)

/** Writes one labelled line at info level under the logger's tag. */
fun JsonLogger.logTagged(label: String, message: String) = info(label, message)

