/*
 * Kotlin extensions for views, contexts and strings: debounced clicks, visibility toggles, toasts,
 * and routing through RouteRegistryLookup. Each navigation passes a GroupListener that either logs
 * the route result or captures it.
 */
package app.rx

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.router.base.api.RouteRegistryLookup
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppLog
import app.font.core.FragmentUtils
import com.nativedecode.NativeDecoder
import java.util.concurrent.TimeUnit
import lifecycle.dispose.ViewClickObservable

/**
 * Only the first click in each 500 ms window reaches onClick. The returned subscription is
 * discarded, which is why the CheckResult lint is suppressed.
 */
@SuppressLint("CheckResult")
fun View.setOnClickDebounced(onClick: (View) -> Unit) {
    val view = this
    ViewClickObservable(view).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onClick(view) }
}

fun Context.startActivity(uri: String) {
    RouteRegistryLookup.fromUri(uri).navigate(this, DebugLogHandler)
}

fun Context.navigateWithPayload(payload: String) {
    RouteRegistryLookup.fromUri(Base64Decoder.decode(byteArrayOf(), 154)).apply {
        params.putString(NativeDecoder.decodeToString(byteArrayOf(), 108), payload)
    }.navigate(this, TraceLogHandler)
}

/**
 * Returns what ResultCaptureHandler stored from the result event, cast to Fragment, or null if
 * nothing was stored. A failed cast or navigation error is logged, and null is returned.
 */
fun Context.createFragment(uri: String): Fragment? = try {
    val resultRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    RouteRegistryLookup.fromUri(uri).navigate(this, ResultCaptureHandler(resultRef))
    resultRef.element as Fragment?
} catch (e: Exception) {
    AppLog.logTaggedAlt(
        NativeDecoder.decodeToString(byteArrayOf(), 87),
        NativeDecoder.decodeToString(byteArrayOf(), 89) + e.message
    )
    null
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun String.showToast() {
    Toast.makeText(FragmentUtils.getApplication(), this, Toast.LENGTH_SHORT).show()
}
