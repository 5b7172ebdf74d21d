package reactive.support.disposable

import io.reactivex.rxjava3.disposables.Disposable

/** Makes the disposable handed to an observer that is refused before it subscribes. */
object DisposableFactory {
    @JvmStatic
    fun createDisposable(): Disposable = Disposable.empty()
}
