package app.drawable.builder.model

import android.app.Application

/** The application whose resources the drawable builders read; set once it is known. */
object ContextHolder {
    var application: Application? = null
}
