package app.binding.main

import android.app.Application

/** The DIY widget layer's start: DiyWidgetInitializer hands it the application once the start-up state has loaded. */
object AdError2 {

    /** The application the widget layer was started with; null until [initialize]. */
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }
}
