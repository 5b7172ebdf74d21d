package app.binding.logging

import android.util.Log
import app.binding.common.util.logging.Logger2

/** Logs [message] under [tag] at debug level (RemoteDataSource logs the cached config so). */
fun Logger2.logDebug(tag: String, message: String) = log(Log.DEBUG, tag, message, null)
