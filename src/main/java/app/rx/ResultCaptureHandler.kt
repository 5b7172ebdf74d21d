package app.rx

import app.base.events.GroupListener
import app.base.events.ResultEvent

/**
 * Result helper that stores the produced value in a Ref holder.
 */
class ResultCaptureHandler(
    private val resultRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
) : GroupListener {
    override fun onEvent(event: ResultEvent) {
        resultRef.element = event.result
    }
}
