package app.config

import android.content.Context
import app.base.ui2.AppHolder
import app.http.cache.MetaDataReader
import java.util.concurrent.Callable

open class PreferenceReader(
    private val context: Context = AppHolder.getApplication(),
    private val key: String,
    private val defaultValue: String = ""
) : Callable<String> {
    override fun call(): String {
        return with(MetaDataReader) { context.getMetaData(key, defaultValue) } ?: defaultValue
    }
}
