/*
 * Turns a shown fragment into an Observable of its results. Each show method starts a new
 * ResultObservable and disposes the previous subscriber's emitter, then adds, replaces or shows
 * the fragment. If the tag is already in use, it returns a one-value Observable holding
 * getDefaultValue() instead. postResult and dispose act on whichever emitter subscribed last. The
 * LifecycleOwner constructor ties dispose to that owner's destruction.
 */
package app.dialog.rx

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.ui2.BaseFragment
import app.codec.helpers.StringHelpers
import app.log2.Log2
import com.nativedecode.NativeDecoder.oqNCfV
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class FragmentResultDisposable<R : Any> : Disposable, LifecycleObserver {

    constructor()

    /**
     * On ON_DESTROY the current subscriber is completed and disposed.
     */
    constructor(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose()
            }
        })
    }


    /**
     * Only the most recent show call's Observable receives results; earlier ones are cut off.
     */
    private var currentObservable: ResultObservable? = null

    fun showDialog(manager: FragmentManager, tag: String?, fragment: BaseFragment): Observable<R> {
        val observable = ResultObservable()
        if (currentObservable != null) {
            // The previous subscriber is disposed without onComplete, so it simply stops receiving
            // results.
            currentObservable?.currentEmitter?.dispose()
        }

        currentObservable = observable

        // A fragment with this tag already exists: log, then return the default value instead of
        // showing a second one.
        if (manager.findFragmentByTag(tag) != null) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedStr(byteArrayOf(), 230, builder, tag)
            val message = StringHelpers.appendDecoded(byteArrayOf(), 209, builder)
            Log2.verbose(message?.toString())
            postResult(getDefaultValue())
            dispose()
            return Observable.just(getDefaultValue())
        }

        val fragTx = manager.beginTransaction()
        // commit() schedules the add, so the fragment appears after this method returns.
        fragTx.add(fragment, tag).commit()

        return observable
    }

    fun showInContainer(
        manager: FragmentManager,
        @IdRes containerId: Int,
        tag: String?,
        fragment: BaseFragment
    ): Observable<R> {
        val observable = ResultObservable()
        if (currentObservable != null) {
            currentObservable?.currentEmitter?.dispose()
        }

        currentObservable = observable

        if (manager.findFragmentByTag(tag) != null) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedStr(byteArrayOf(), 225, builder, tag)
            val message = StringHelpers.appendDecoded(byteArrayOf(), 251, builder)
            Log2.verbose(message?.toString())
            postResult(getDefaultValue())
            dispose()
            return Observable.just(getDefaultValue())
        }

        val fragTx = manager.beginTransaction()
        // replace removes fragments already in the container before adding this one.
        fragTx.replace(containerId, fragment, tag).commit()

        return observable
    }

    fun showFragment(manager: FragmentManager, tag: String?, fragment: AppCompatDialogFragment): Observable<R> {
        val observable = ResultObservable()
        if (currentObservable != null) {
            currentObservable?.currentEmitter?.dispose()
        }

        currentObservable = observable

        if (manager.findFragmentByTag(tag) != null) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedStr(byteArrayOf(), 150, builder, tag)
            val message = StringHelpers.appendDecoded(byteArrayOf(), 147, builder)
            Log2.verbose(message?.toString())
            postResult(getDefaultValue())
            dispose()
            return Observable.just(getDefaultValue())
        }

        // show adds the dialog under the tag, so a later call with the same tag takes the
        // duplicate branch.
        fragment.show(manager, tag)

        return observable
    }

    /**
     * Result returned when a fragment with the requested tag is already shown.
     */
    abstract fun getDefaultValue(): R

    fun postResult(result: R) {
        // Dropped when nobody has subscribed yet or the emitter is disposed.
        currentObservable?.currentEmitter?.onResult(result)
    }

    override fun isDisposed(): Boolean {
        // Reports true while no subscriber exists.
        return currentObservable?.currentEmitter?.isDisposed ?: true
    }

    override fun dispose() {
        // complete runs before dispose because complete does nothing once the emitter is disposed.
        currentObservable?.currentEmitter?.apply {
            complete()
            dispose()
        }

        Log2.verbose(oqNCfV.oOO0ooOo(byteArrayOf(), 76).toString())
    }

    inner class ResultObservable : Observable<R>() {

        /**
         * Set on each subscription; a second subscriber replaces the first, which then gets no
         * results.
         */
        var currentEmitter: ResultEmitter? = null

        public override fun subscribeActual(observer: Observer<in R>) {
            val emitter = ResultEmitter(observer)
            currentEmitter = emitter
            observer.onSubscribe(emitter)
        }

        inner class ResultEmitter(val observer: Observer<in R>) : MainThreadDisposable() {
            /**
             * Ensures onComplete is delivered at most once even if complete is called again.
             */
            private val isComplete = AtomicBoolean()

            fun onResult(result: R) {
                if (!isDisposed) {
                    observer.onNext(result)
                }
            }

            override fun onDispose() {
                // no-op
            }

            fun complete() {
                if (!isDisposed && isComplete.compareAndSet(false, true)) {
                    observer.onComplete()
                }
            }
        }
    }
}
