package app.ads.logging

import app.ads.level.LogLevel
import app.log2.Log2

/** Writes one line under [tag] at this level. */
fun LogLevel.log(tag: String, message: String) = when (this) {
    LogLevel.DEBUG -> Log2.debugTagged(tag, message)
}
