package app.permission

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/** Requests [permissions] through [helper] for each item of the stream and hands on the result. */
class PermissionTransformer(
    private val helper: PermissionHelper,
    private vararg val permissions: String,
) : ObservableTransformer<Any, PermissionResult> {
    override fun apply(upstream: Observable<Any>): ObservableSource<PermissionResult> =
        upstream.flatMap { helper.request(*permissions) }
}
