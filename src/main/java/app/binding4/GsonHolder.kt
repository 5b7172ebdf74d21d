/*
 * Holds one Gson instance, created lazily on first access of value.
 */
package app.binding4

import com.google.gson.Gson

object GsonHolder {
    val gsonLazy = lazy { Gson() }
}
