/*
 * Copies each ResultEvent's value into a shared Ref, so the caller reads the latest result
 * afterward.
 */
package app.font.ui

import app.base.events.GroupListener
import app.base.events.ResultEvent
import kotlin.jvm.internal.Ref

class ResultCallback(@JvmField val resultRef: Ref.ObjectRef<Any?>) : GroupListener {
    override fun onResult(resultEvent: ResultEvent) {
        resultRef.element = resultEvent.value
    }
}
