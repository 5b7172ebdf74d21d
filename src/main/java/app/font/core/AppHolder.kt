package app.font.core

import android.app.Application

/**
 * 持有 Application 及模块开关
 */
object AppHolder {
    lateinit var app: Application

    val application: Application
        get() = app

    var compatEnabled: Boolean = false

    var isLoggingEnabled: Boolean = false
}
