package app.network.http

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The application-wide coroutine scope: jobs start on the main thread and one failing job leaves the others running. */
object AppScope {
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val scope: AppScope
        get() = this

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutineScope.launch(block = block)
}
