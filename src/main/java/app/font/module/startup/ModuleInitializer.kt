package app.font.module.startup

import android.app.Application

/** A module's start-up step, registered with DRouter; app.font.binding.AppInitializer runs every one at start. */
interface ModuleInitializer {
    fun init(application: Application)
}
