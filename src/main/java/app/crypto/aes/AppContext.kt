/*
 * Stores one Application for the process; every accessor returns it, and each throws until init
 * has assigned it.
 */
package app.crypto.aes

import android.app.Application
import android.content.Context

object AppContext {

    lateinit var application: Application
        private set

    val context: Context
        get() = application

    @JvmName("requireContext")
    fun getContext(): Context = application

    @JvmName("requireApplication")
    fun getApplication(): Application = application

    fun init(context: Context) {
        application = toApplication(context)
    }

    fun toApplication(context: Context): Application {
        // Uses the context itself if it is an Application, otherwise casts its applicationContext.
        return context as? Application
            ?: context.applicationContext as Application
    }
}
