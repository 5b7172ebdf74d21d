package app.ui.tabs.service

import androidx.lifecycle.MutableLiveData

/** The ready check that decides which tabs show; with none set, the app counts as ready. */
object ServiceRegistry {
    val serviceCheck = MutableLiveData<ReadyCheck>()

    interface ReadyCheck {
        fun isReady(): Boolean
    }
}
