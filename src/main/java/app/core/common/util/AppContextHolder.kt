package app.core.common.util

import android.content.Context
import app.font.core.AppHolder

/** The application context, for callers that hold no context of their own. */
object AppContextHolder {
    fun getContext(): Context = AppHolder.application
}
