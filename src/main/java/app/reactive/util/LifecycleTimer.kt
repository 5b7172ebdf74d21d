/*
 * Builds lifecycle-bound Rx interval streams: a plain tick stream and a countdown timer that
 * reports each remaining count and the finish. Both streams are composed with a transformer from
 * one LifecycleBinding of the owner. That binding is created lazily and then reused.
 */
package app.reactive.util

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.binding.LifecycleBinding
import app.log2.Log2
import com.nativedecode.NativeDecoder.oqNCfV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class LifecycleTimer(
    private val owner: LifecycleOwner
) {
    /**
     * The binding is created on the first stream request, and later calls share the same instance.
     */
    private val source: Lazy<LifecycleBinding> = lazy {
        LifecycleBinding(
            owner
        )
    }

    private fun <T : Any> toFlow(): LifecycleBinding.LifecycleTransformer<T> = source.value.asTransformer()

    /**
     * Emits 0 up to tickCount-1, starting at once and one per unit. For example, tickCount 3 gives
     * 0, 1, 2. Scheduling and subscribing are left to the caller.
     */
    fun ticks(unit: TimeUnit, tickCount: Long): Observable<Long> {
        return Observable.interval(
                // Start immediately
                0L,
                // Emit one value per 'unit'
                1,
                unit
            )
            .take(
                tickCount
            )
            .compose(
                toFlow()
            )
    }

    /**
     * Counts down to zero. take(1 + duration) gives duration+1 values, and the map turns each
     * index into the remaining count. For example, duration 3 emits 3, 2, 1, 0. Ticks are produced
     * on io and delivered on the main thread.
     */
    fun startTimer(
        duration: Long,
        unit: TimeUnit,
        onTick: Consumer<Long>? = null,
        onFinish: Consumer<Long>? = null
    ): Disposable {
        return Observable.interval(
            // Start immediately
            0L,
            // Emit one value per 'unit'
            1,
            unit
        ).take(
            1 + duration
        ).map {
            // Remaining count
            duration - it
        }.compose(
            toFlow()
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeBy { currentCount ->
            onTick?.accept(
                currentCount
            )

            // Zero is the last value, so onFinish runs right after the final onTick and only if
            // the countdown reaches it.
            if (currentCount == 0L) {
                onFinish?.accept(
                    currentCount
                )
            }
        }
    }

    companion object {
        fun createScheduler(): Log2.Logger2 =
            Log2.getLoggerFor(
                oqNCfV.oOO0ooOo(byteArrayOf(), 6)
            )
    }
}
