/*
 * Guards Observable subscriptions so that they happen only on the main looper's thread.
 */
package lifecycle.dispose

import android.os.Looper
import androidx.annotation.RestrictTo
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.core.Observer
import reactive.support.disposable.DisposableFactory

object MainThreadChecker {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun checkMainThread(observer: Observer<*>): Boolean {
        val myLooper = Looper.myLooper()
        val looper = Looper.getMainLooper()
        // Off the main thread the observer still gets onSubscribe before onError, and the false
        // result tells the caller to skip its own setup.
        return if (myLooper != looper) {
            observer.onSubscribe(DisposableFactory.createDisposable())
            observer.onError(IllegalStateException(NativeDecoder.decode(byteArrayOf(), 16) + Thread.currentThread().name))
            false
        } else {
            true
        }
    }
}
