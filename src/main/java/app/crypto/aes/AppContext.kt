package app.crypto.aes

import android.app.Application
import android.content.Context

object AppContext {

    lateinit var application: Application
        private set

    val context: Context
        get() = application

    fun init(context: Context) {
        application = toApplication(context)
    }

    fun toApplication(context: Context): Application {
        return context as? Application
            ?: context.applicationContext as Application
    }
}
