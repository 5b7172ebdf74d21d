/*
 * Holds a dated max, average and min reading from JSON, laid out like AdImageHandler, with
 * equality and hashing over all four fields.
 */
package app.data.model

import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

class Resource(
    @SerializedName("date") val date: String,
    @SerializedName("max") val max: Double,
    @SerializedName("avg") val avg: Double,
    @SerializedName("min") val min: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resource) return false
        // compareTo rather than == on Doubles makes NaN equal itself and separates 0.0 from -0.0,
        // in step with Double.hashCode.
        return avg.compareTo(other.avg) == 0 &&
                date == other.date &&
                max.compareTo(other.max) == 0 &&
                min.compareTo(other.min) == 0
    }
    

    override fun hashCode(): Int {
        // The order avg, date, max, min matches equals, and each prior result is multiplied by 31
        // before the next hash is added.
        var result = avg.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }
    

    override fun toString(): String {
        return NativeDecoder.decodeToString(byteArrayOf(), 159) + "$avg" +
                NativeDecoder.decodeToString(byteArrayOf(), 43) + "$date" +
                Base64Decoder.decode(byteArrayOf(), 221) + "$max" +
                NativeDecoder.decodeToString(byteArrayOf(), 65) + "$min)"
    }

}
