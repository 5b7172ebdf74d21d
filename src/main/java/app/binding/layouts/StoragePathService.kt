/*
 * Registers itself with DRouter's @Service as an IdProvider, decoding its id and service name from
 * NativeDecoder on each call, while getExtra, getDesc and getLabel return empty strings.
 */
package app.binding.layouts

import com.nativedecode.NativeDecoder
import app.core.common.service.IdProvider
import com.didi.drouter.annotation.Service

@Service(function = [IdProvider::class])
class StoragePathService: IdProvider {
    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 238)
    }

    override fun getId(): Any {
        return NativeDecoder.decodeToString(byteArrayOf(), 85)
    }

    fun getExtra(): Any {
        return ""
    }

    fun getDesc(): Any {
        return ""
    }

    override fun getServiceName(): String {
        return NativeDecoder.decodeToString(byteArrayOf(), 37)
    }

    fun getLabel(): Any = ""
}
