/*
 * Ties a Disposable to an inner Observable. Subscribing to AutoDisposeObservable records a
 * MainThreadSubscription, and dispose() completes that subscriber and then disposes it. The
 * observable must be assigned and subscribed before dispose has any effect, and until then
 * isDisposed reports true. Subclasses supply createValue.
 */
package lifecycle.dispose

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class AutoDisposable<R : Any> : Disposable, LifecycleObserver{

    var observable: AutoDisposeObservable? = null

    override fun dispose() {
        observable?.apply {
            subscription?.apply {
                // Complete the downstream only once before disposing.
                if (!isDisposed) {
                    // The AtomicBoolean lets onComplete run at most once, even if dispose is
                    // called repeatedly or from several threads.
                    if (disposed.compareAndSet(false, true)){
                        downstream.onComplete()
                    }
                }
                dispose()
            }
        }
    }

    override fun isDisposed(): Boolean {
        return if (observable == null || observable?.subscription == null){
            true
        }else{
            observable!!.subscription!!.isDisposed
        }
    }

    abstract fun createValue(): R

    inner class AutoDisposeObservable : Observable<R>(){
        /**
         * Only the latest subscriber is kept, so a second subscription replaces the first.
         */
        var subscription: MainThreadSubscription? = null
        override fun subscribeActual(observer: Observer<in R>) {
            subscription = MainThreadSubscription(observer)
            observer.onSubscribe(subscription!!)
        }

        inner class MainThreadSubscription(val downstream: Observer<in R>) : MainThreadDisposable(){

            val disposed = AtomicBoolean()
            override fun onDispose() {

            }
        }
    }
}
