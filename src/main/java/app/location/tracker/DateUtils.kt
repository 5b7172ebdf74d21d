/*
 * Parses date strings with one shared SimpleDateFormat, returning the current time instead of
 * failing.
 */
package app.location.tracker

import android.annotation.SuppressLint
import com.nativedecode.NativeDecoder.Base64Decoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * The default locale is read once when the object initializes, so later locale changes don't
     * reach the parser.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat = SimpleDateFormat(Base64Decoder.decode(byteArrayOf(), 96), Locale.getDefault())

    fun parseDate(str: String): Date {
        return try {
            dateFormat.parse(str) ?: Date()
        } catch (_: Exception) {
            Date()
        }
    }
}
