package app.weather.icon

import android.annotation.SuppressLint
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A Kotlin object, so its property initializers and init blocks run once, in source order, on
 * first access.
 */
object WindDirection {

    // Decoded values are not stored; only the calls run during initialization.
    init {
        Base64Decoder.decode(byteArrayOf(), 128)
        Base64Decoder.decode(byteArrayOf(), 110)
        Base64Decoder.decode(byteArrayOf(), 47)
        Base64Decoder.decode(byteArrayOf(), 85)
        Base64Decoder.decode(byteArrayOf(), 15)
        Base64Decoder.decode(byteArrayOf(), 126)
        NativeDecoder.decodeToString(byteArrayOf(), 153)
        NativeDecoder.decodeToString(byteArrayOf(), 104)
        NativeDecoder.decodeToString(byteArrayOf(), 103)
        Base64Decoder.decode(byteArrayOf(), 30)
        Base64Decoder.decode(byteArrayOf(), 154)
        NativeDecoder.decodeToString(byteArrayOf(), 124)
        Base64Decoder.decode(byteArrayOf(), 187)
    }

    /**
     * Holds six labels, read by getDirectionLabel through indices 0 to 5.
     */
    @JvmField
    val directionLabels = arrayOf(
        Base64Decoder.decode(byteArrayOf(), 155),
        NativeDecoder.decodeToString(byteArrayOf(), 95),
        NativeDecoder.decodeToString(byteArrayOf(), 48),
        NativeDecoder.decodeToString(byteArrayOf(), 220),
        Base64Decoder.decode(byteArrayOf(), 247),
        NativeDecoder.decodeToString(byteArrayOf(), 221)
    )

    // Decoded values are not stored; only the calls run during initialization.
    init {
        Base64Decoder.decode(byteArrayOf(), 2)
        Base64Decoder.decode(byteArrayOf(), 207)
        Base64Decoder.decode(byteArrayOf(), 204)
        Base64Decoder.decode(byteArrayOf(), 204)
        Base64Decoder.decode(byteArrayOf(), 27)
        Base64Decoder.decode(byteArrayOf(), 18)
    }

    /**
     * The nine closed ranges are ascending and share endpoints, which the binary search relies on.
     * For 15f, the first midpoint is (0+8) ushr 1 = 4, which is 165..195. Since 15 < 165, the
     * right bound becomes 3. The next midpoint is 1, which is 15..75, so 15f resolves to index 1
     * rather than 0.
     */
    @JvmField
    val degreeRanges = listOf(
        0f..15f,
        15f..75f,
        75f..105f,
        105f..165f,
        165f..195f,
        195f..255f,
        255f..285f,
        285f..345f,
        345f..360f
    )

    @JvmField
    val directionNames: List<String> = listOf()

    /**
     * For example, 120 falls in 101..150 and gives index 2. Negative values and anything above 300
     * take the else branch and give index 5.
     */
    fun getDirectionLabel(degrees: Int): String {
        val index = when (degrees) {
            in 0..50 -> 0
            in 51..100 -> 1
            in 101..150 -> 2
            in 151..200 -> 3
            in 201..300 -> 4
            else -> 5
        }
        return directionLabels[index]
    }

    fun getDirectionForDegree(degree: Float): String {
        var left = 0
        var right = degreeRanges.lastIndex

        while (left <= right) {
            // The ushr halves the sum as unsigned, so the midpoint stays non-negative even if the
            // sum overflows.
            val mid = (left + right) ushr 1
            val range = degreeRanges[mid]

            when {
                degree in range -> {
                    // directionNames is read at the same index that matched in degreeRanges.
                    val directionName = directionNames[mid]
                    return StringHelpers.appendStrChar(StringBuilder(), directionName, '风')
                }
                degree < range.start -> right = mid - 1
                else -> left = mid + 1
            }
        }

        // Reached when no range contains the degree, such as a negative value, one above 360, or
        // NaN. With NaN every comparison is false, so the left bound keeps rising until the loop
        // ends.
        val defaultDirection = Base64Decoder.decode(byteArrayOf(), 186)
        return defaultDirection
    }

    fun getDatePartAsInt(date: Date): Int {
        val dateFormat = Base64Decoder.decode(byteArrayOf(), 66)
        // The formatted text must parse as an Int, or toInt throws NumberFormatException.
        return formatDate(date, dateFormat).toInt()
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, pattern: String): String {
        // A new SimpleDateFormat is built on each call with the default locale and time zone, so
        // no formatter instance is shared between callers.
        val dateFormatter = SimpleDateFormat(pattern)
        return dateFormatter.format(date)
    }

    @JvmField
    val stringListOne: List<String> = listOf()

    @JvmField
    val stringListTwo: List<String> = listOf()

    @JvmField
    val stringListThree: List<String> = listOf()
}
