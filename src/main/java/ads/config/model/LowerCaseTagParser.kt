/*
 * Supplies the key list for the DefaultValueFiller base. The keys come from a remote-config JSON
 * array of strings, lower-cased. When that setting is empty or not an array, a built-in list of
 * four decoded keys is used. Construction calls load() through the init block. toString renders
 * each active key as its label, or the key itself, followed by one of two decoded markers chosen
 * by the key's value.
 */
package ads.config.model

import app.remote.config.RemoteConfig
import com.nativedecode.NativeDecoder.Base64Decoder
import app.common.settings.keys.store.core.AppKeys
import com.nativedecode.NativeDecoder
import jsonkit.parse.gson.JsonHelper
import java.util.Locale

class LowerCaseTagParser : DefaultValueFiller() {

    init {
        init()
    }

    override fun getKeys2(): List<String> {
        var lc_keys = RemoteConfig.getString(AppKeys.adKeysConfigName())

        // These four built-in keys are returned when the remote value is empty, fails to parse or
        // is not an array; unlike remote keys, they are not lower-cased here.
        var keys = listOf(NativeDecoder.decodeToString(byteArrayOf(), 207), NativeDecoder.decodeToString(byteArrayOf(), 237), Base64Decoder.decode(byteArrayOf(), 138), Base64Decoder.decode(byteArrayOf(), 76))

        if (!lc_keys.isNullOrEmpty()) {
            // Anything but a JSON array keeps the defaults; items that are not strings are skipped
            val element = try {
                JsonHelper.parser.parse(lc_keys)
            } catch (e: Exception) {
                JsonHelper.errorListener?.onError(lc_keys, e)
                null
            }
            if (element != null && element.isJsonArray) {
                val gson = JsonHelper.gson()
                val array = element.asJsonArray
                val values = ArrayList<String>(array.size())
                for (i in 0 until array.size()) {
                    val item = array.get(i)
                    val value = try {
                        gson.fromJson(item, String::class.java)
                    } catch (e: Exception) {
                        JsonHelper.errorListener?.onError(item.toString(), e)
                        continue
                    }
                    values.add(value)
                }
                // Any parsed array replaces the defaults, so an empty array gives an empty key
                // list; for example ["Ab","CD"] becomes ["ab","cd"], with case mapping done in the
                // device's default locale.
                keys = values.map { it.lowercase(Locale.getDefault()) }
            }
        }

        return keys
    }

    private fun init() {
        load()
    }

    override fun toString(): String {
        return activeKeys().joinToString {
            "${keyLabels()[it] ?: it}:${if (valueFor(it)==NativeDecoder.decodeToString(byteArrayOf(), 198)) Base64Decoder.decode(byteArrayOf(), 159) else Base64Decoder.decode(byteArrayOf(), 137)}"
        }
    }
}
