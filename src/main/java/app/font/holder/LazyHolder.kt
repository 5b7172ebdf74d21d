/*
 * Holds one ServiceCheck that is built on the first read of lazyInstance.value and reused on every
 * later read.
 */
package app.font.holder

import app.codec.helpers.StringHelpers
import app.base.service.ServiceCheck
import com.nativedecode.NativeDecoder.oqNCfV

object LazyHolder {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * instance.
     */
    val lazyInstance: Lazy<ServiceCheck> = lazy {
        val builder = StringHelpers.resolveByClass(byteArrayOf(), 165, "", ServiceCheck::class.java)
        val alias = ""
        if (alias.isNotEmpty()) {
            builder.definition.qualifier = alias
        }
        // The cast throws ClassCastException if the builder yields some other type.
        builder.get() as ServiceCheck
    }

    init {
        // Decoded once at class load; the result is not used.
        oqNCfV.oOO0ooOo(byteArrayOf(), 184)
    }
}
