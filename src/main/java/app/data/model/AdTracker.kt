/*
 * Pairs a primary number with an optional daily forecast, both read from JSON, and compares and
 * hashes by those two fields.
 */
package app.data.model

import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

class AdTracker(
    @SerializedName("primary") val primary: Int,
    @SerializedName("daily") val daily: DailyForecast?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdTracker) return false
        return daily == other.daily && primary == other.primary
    }

    override fun hashCode(): Int {
        // A null daily hashes as 0, so primary 5 with no forecast gives 31 * 0 + 5 = 5.
        var result = daily?.hashCode() ?: 0
        result = 31 * result + primary
        return result
    }

    override fun toString(): String {
        return NativeDecoder.decodeToString(byteArrayOf(), 127) + "$daily" +
            NativeDecoder.decodeToString(byteArrayOf(), 51) + "$primary)"

    }

}
