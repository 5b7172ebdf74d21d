/*
 * Emits Unit for each click on a view. It subscribes only on the main thread, and disposing the
 * subscription clears the view's click listener.
 */
package lifecycle.dispose

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (MainThreadChecker.checkMainThread(observer)){
            val listener = ViewClickListener(view, observer)
            observer.onSubscribe(listener)
            // Setting this listener replaces any listener already on the view, including one from
            // an earlier subscription.
            view.setOnClickListener(listener)
        }
    }

    class ViewClickListener(private val view: View, private val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnClickListener {
        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
