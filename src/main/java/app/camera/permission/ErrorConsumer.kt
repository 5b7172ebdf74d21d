/*
 * Wraps a boolean Consumer as an error handler that reports any throwable as false.
 */
package app.camera.permission

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val consumer: Consumer<Boolean>) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        t as Throwable
        consumer.accept(false)
    }
}
