/*
 * Holds one process-wide Application; install or setApplication must run before context is read,
 * or the lateinit access throws.
 */
package ads.lifecycle.loader

import android.app.Application

object AppContext {
    
    private lateinit var application: Application
    
    val context: Application
        get() = application
    
    fun setApplication(application: Application) {
        AppContext.application = application
    }
    
    fun install(application: Application) {
        setApplication(application)
    }
}
