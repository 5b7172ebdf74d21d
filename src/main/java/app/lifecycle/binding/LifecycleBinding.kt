/*
 * Ties Rx streams to a binding's disposed state. An AtomicBoolean holds that state and is mirrored
 * into an ObservableBoolean. BooleanObservable turns that boolean becoming true into a one-shot Rx
 * signal. asTransformer wraps the signal in a LifecycleTransformer, which callers compose onto
 * their streams so the streams are cut off once dispose runs. With the owner constructor, a
 * LifecycleListener calls dispose on ON_DESTROY and resume on ON_CREATE.
 */
package app.lifecycle.binding

import androidx.databinding.Observable as BindingObservable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.arch.lifecycle.LifecycleStateObserverAdapter
import com.nativedecode.NativeDecoder.TextDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import org.reactivestreams.Publisher

/**
 * [LifecycleBinding] is a [Disposable] that, when created with a [LifecycleOwner], is disposed
 * on the owner's [Lifecycle.Event.ON_DESTROY] event and resumed on [Lifecycle.Event.ON_CREATE].
 */
class LifecycleBinding() : Disposable {

    /**
     * Holds the isDisposed answer. The compareAndSet calls in dispose and resume touch state only
     * on a real transition, so repeated calls do not re-notify.
     */
    private val disposed = AtomicBoolean(false)

    /**
     * True means disposed. It stays false until dispose runs, so streams pass through their
     * transformers untouched.
     */
    private val state = ObservableBoolean(false)

    /**
     * [BooleanObservable] represents observable subscription to [ObservableBoolean] callback.
     */
    class BooleanObservable(private val source: ObservableBoolean): Observable<Boolean>() {

        /**
         * [Subscription] is a [BooleanObservable] subscription.
         */
        inner class Subscription(val observer: Observer<in Boolean>):
            MainThreadDisposable(), Runnable {
            // Emits once and completes as soon as the source turns true.
            private val callback = object : BindingObservable.OnPropertyChangedCallback() {
                // Changes to false are ignored. On true the callback unregisters itself before
                // emitting, so a later resume and dispose cannot reach this subscriber a second
                // time. It emits only if the subscriber has not disposed.
                override fun onPropertyChanged(observable: BindingObservable?, ordinary: Int) {
                    (observable as? ObservableBoolean)?.also {
                        if (it.get()) {
                            source.removeOnPropertyChangedCallback(this)
                            if (!isDisposed) {
                                observer.onNext(true)
                                observer.onComplete()
                            }
                        }
                    }
                }
            }

            /**
             * MainThreadDisposable calls this when the subscriber disposes. Detaching the callback
             * stops the ObservableBoolean from keeping a reference to the observer.
             */
            public override fun onDispose() {
                source.removeOnPropertyChangedCallback(callback)
            }

            /**
             * The callback is added before state is read, so a change between the two steps is not
             * lost. If the binding was already disposed, the callback is invoked by hand and emits
             * at once.
             */
            override fun run() {
                source.addOnPropertyChangedCallback(callback)
                if (source.get()) {
                    callback.onPropertyChanged(source, 0)
                }
            }
        }

        // onSubscribe must precede run, because run can call onNext and onComplete synchronously.
        public override fun subscribeActual(observer: Observer<in Boolean>) {
            val subscription = Subscription(observer)
            observer.onSubscribe(subscription)
            subscription.run()
        }
    }

    /**
     * [LifecycleTransformer] is a reactive object that can be concatenated to event stream and
     * bound to host lifecycle. While the trigger has not fired the object passes stream events
     * by. As soon as the trigger fires, observables, flowables, singles and maybes are cut off,
     * and completables end with a [CancellationException] error.
     */
    class LifecycleTransformer<T : Any> constructor(
        private val trigger: Observable<*>
    ): ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>,
        MaybeTransformer<T, T>, CompletableTransformer {

        private fun cancelledSource(signal: Any) =
            Completable.error(CancellationException())

        override fun apply(completable: Completable): CompletableSource {
            // Whichever source ends first wins. If the trigger emits first, its item becomes a
            // CancellationException error and the completable is disposed. If the completable
            // finishes first, the trigger subscription is dropped.
            return Completable.ambArray(completable, trigger.flatMapCompletable(::cancelledSource))
        }

        override fun apply(maybe: Maybe<T>): MaybeSource<T> {
            // firstElement keeps only the trigger's first item. On that item the maybe is disposed
            // and completes empty.
            return maybe.takeUntil(trigger.firstElement())
        }

        override fun apply(observable: Observable<T>): ObservableSource<T> {
            return observable.takeUntil(trigger)
        }

        override fun apply(single: Single<T>): SingleSource<T> {
            // In RxJava, Single.takeUntil disposes the single and signals CancellationException
            // when the other source succeeds.
            return single.takeUntil(trigger.firstOrError())
        }

        override fun apply(flowable: Flowable<T>): Publisher<T> {
            // LATEST is enough because takeUntil only needs the trigger's first item.
            return flowable.takeUntil(trigger.toFlowable(BackpressureStrategy.LATEST))
        }

        /**
         * Equality rests only on trigger. Each asTransformer call builds a new BooleanObservable,
         * so transformers from separate calls differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false
            val that = other as LifecycleTransformer<*>
            return trigger == that.trigger
        }

        override fun hashCode(): Int = trigger.hashCode()

        override fun toString(): String = TextDecoder.decode(byteArrayOf(), 232) + trigger + "}"
    }

    /**
     * [LifecycleListener] is a host [LifecycleOwner] listener that disposes on
     * [Lifecycle.Event.ON_DESTROY] and resumes on [Lifecycle.Event.ON_CREATE].
     */
    inner class LifecycleListener : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // The guard makes repeated destroy events no-ops. dispose then ends every stream
                // composed through asTransformer.
                Lifecycle.Event.ON_DESTROY -> if (!isDisposed()) {
                    dispose()
                }
                // Resume lets streams subscribed afterwards pass events again. Streams already cut
                // off stay terminated.
                Lifecycle.Event.ON_CREATE -> if (isDisposed()) {
                    resume()
                }
                else -> Unit
            }
        }
    }

    /**
     * [observeLifecycle] starts observing [lifecycle] for [isDisposed] indication.
     */
    private fun observeLifecycle(lifecycle: Lifecycle) {
        // As an inner class, the listener holds this binding.
        val listener = LifecycleListener()
        lifecycle.addObserver(LifecycleStateObserverAdapter(listener))
    }

    /**
     * [bindOwner] starts observing owner [LifecycleOwner] [Lifecycle] for [isDisposed] indication.
     */
    private fun bindOwner(owner: LifecycleOwner) {
        observeLifecycle(owner.lifecycle)
    }

    /**
     * The listener is registered at construction, so the owner's events drive dispose and resume
     * from then on.
     */
    constructor(owner: LifecycleOwner): this() {
        bindOwner(owner)
    }

    override fun dispose() {
        // Only the first call after creation or resume sets state true, which fires every live
        // BooleanObservable subscription.
        if (disposed.compareAndSet(false, true)) {
            state.set(true)
        }
    }

    override fun isDisposed(): Boolean = disposed.get()

    /**
     * A stream composed after dispose is cut off at once, because Subscription.run finds state
     * already true.
     */
    fun <T : Any> asTransformer() = LifecycleTransformer<T>(BooleanObservable(state))

    fun resume() {
        // Has no effect unless disposed. Earlier subscriptions have removed their callbacks, so
        // they are not affected.
        if (disposed.compareAndSet(true, false)) {
            state.set(false)
        }
    }

}
