package app.ads.core.notice.logging

import app.binding.logging.JsonLogger

/** Writes one labelled line at info level under the logger's tag. */
fun JsonLogger.log(label: String, message: String) = info(label, message)

