package app.binding.logging.output.writer

import app.analytics.core.tracking.logging.LogChannel
import app.log2.Log2

/** Writes a line to a log channel, tagged with the channel's name. */
fun LogChannel.log(tag: String, message: String) = Log2.debugTagged(tag, "[$name] $message")
