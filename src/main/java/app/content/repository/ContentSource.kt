/*
 * Exposes a lazily created CpuAdLoader through a process-wide singleton. loadContent fetches the
 * default group and reports whether it succeeded to EventDispatcher with event code 2.
 * fetchContent forwards a keyword query and page value straight to the loader without reporting
 * anything.
 */
package app.content.repository

import app.cpu.ad.feed.GroupBase
import app.lifecycle.ApiResult
import app.lifecycle.dispatch.EventDispatcher
import ads.cpu.loader.CpuAdLoader
import com.nativedecode.NativeDecoder

class ContentSource private constructor() {
    private val implLazy = lazy { CpuAdLoader() }

    private val impl: CpuAdLoader
        get() {
            return implLazy.value
        }

    suspend fun loadContent(): ApiResult<GroupBase> {
        val result = impl.loadDefault()

        // The event is sent only after the load completes, and the result is returned unchanged,
        // so callers see the same outcome that was reported.
        EventDispatcher.INSTANCE.dispatchEvent(2, result.isSuccess())

        return result
    }

    suspend fun fetchContent(container: String, any: Int): ApiResult<GroupBase> {
        return impl.loadByKeyword(container, any)
    }

    companion object {
        private val instanceLazy = lazy { ContentSource() }

        @JvmStatic
        fun getInstance(): ContentSource {
            return instanceLazy.value
        }

        @JvmField
        val sourceKey: String = NativeDecoder.decodeToString(byteArrayOf(), 44)
    }
}
