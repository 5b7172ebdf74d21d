package app.flow.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.CoroutineContext

/*
    Same as collectLatest. However, it reads hot flow values until a given condition is met
*/
fun <T> MutableStateFlow<T>.collectLatestUntil(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    untilCallBack: (T) -> Boolean?
) {
    scope.launch {
        collectLatest {
            if (untilCallBack(it) == true) {
                cancel()
            }
        }
    }
}

/*
    Same as collect. However, it reads hot flow values until a given condition is met
*/
fun <T> MutableStateFlow<T>.collectUntil(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    untilCallBack: (T) -> Boolean?
) {
    scope.launch {
        collect {
            if (untilCallBack(it) == true) {
                cancel()
            }
        }
    }
}

/*
    Emits single data to flow from coroutine, started at once in the caller's thread so values keep their order
*/
fun <T> MutableStateFlow<T>.emitValue(value: T) {
    launchCoroutine(start = CoroutineStart.UNDISPATCHED) {
        emit(value)
    }
}

/*
    Launches a coroutine in a new scope built from the given context
*/
fun launchCoroutine(
    context: CoroutineContext = Dispatchers.Default,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineScope(context).launch(context, start, block)
