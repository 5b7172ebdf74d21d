/*
 * Turns a string key into a Fragment and reports the outcome to a ResultCallback as an ApiResult.
 * requestFragment checks for one reserved key, which deliverFragment answers at once from
 * LoginHost. Every other key goes to a coroutine that runs fetchFragment. That method finds the
 * tab item through TabController, then awaits the first Fragment from its loading observable. A
 * missing tab, an empty observable or an exception while awaiting each becomes an ApiResult.error
 * rather than an exception.
 */
package app.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.ads.fragment.LoginHost
import com.nativedecode.NativeDecoder.Base64Decoder
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import app.tabs.fragment.TabController
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirstOrNull

class FragmentLoaderViewModel : ViewModel() {

    companion object {
        val FRAGMENT_KEY = NativeDecoder.decodeToString(byteArrayOf(), 137)
    }

    private suspend fun fetchFragment(
        activity: FragmentActivity,
        key: String
    ): ApiResult<Fragment> {
        val tabController = TabController.instance
        // A null tab means no item matches the key, so the loader is never started.
        val tab = tabController.findTabItem(key)
        if (tab == null) {
            return ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 56))
        }
        val observable = tabController.loadFragment(activity, tab)
        val result: ApiResult<Fragment>? = try {
            // This suspends until the observable emits its first item, which is returned;
            // completes empty, giving null; or fails, which throws into the catch below.
            val fragment = observable.awaitFirstOrNull()
            if (fragment != null) {
                ApiResult.success(fragment)
            } else {
                ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 252))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 147))
        }
        return result ?: ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 135))
    }

    private fun deliverFragment(
        activity: FragmentActivity,
        key: String,
        callback: ResultCallback<ApiResult<Fragment>>
    ) {
        // The activity and key are not used here; LoginHost alone decides the fragment, and a null
        // result is reported as an error.
        val gate = LoginHost.instance
            .createFragment(0, Base64Decoder.decode(byteArrayOf(), 125))
        if (gate != null) {
            callback.accept(ApiResult.success(gate))
        } else {
            val msg = NativeDecoder.decodeToString(byteArrayOf(), 76)
            callback.accept(ApiResult.error(message = msg))
        }
    }

    fun requestFragment(
        activity: FragmentActivity,
        key: String,
        callback: ResultCallback<ApiResult<Fragment>>
    ) {
        // This key is served directly instead of through the tab loader.
        if (key == NativeDecoder.decodeToString(byteArrayOf(), 75)) {
            deliverFragment(activity, key, callback)
            return
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the callback
        // may never run; when it does, it runs on the main thread.
        activity.lifecycleScope.launch {
            callback.accept(fetchFragment(activity, key))
        }
    }
}
