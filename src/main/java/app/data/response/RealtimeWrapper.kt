/*
 * Wraps an optional realtime weather object and a primary number from JSON together with a mutable
 * location. Only realtime and primary take part in equality and hashing, so changing info never
 * alters the hash, and two wrappers at different locations can still be equal.
 */
package app.data.response

import app.weather.location.Location2
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

///////////////////////////////////////////////////////////////////////////
// RealTime

class RealtimeWrapper(
    @SerializedName("primary") val primary: Int,
    var info: Location2,
    @SerializedName("realtime") val realtime: RealtimeWeather?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealtimeWrapper) return false
        return realtime == other.realtime &&
                primary == other.primary
    }
    

    override fun hashCode(): Int {
        // A null realtime hashes as 0 before primary is folded in.
        var result = realtime?.hashCode() ?: 0
        result = 31 * result + primary
        return result
    }
    

    override fun toString(): String {
        return NativeDecoder.decodeToString(byteArrayOf(), 148) + "$realtime" +
                NativeDecoder.decodeToString(byteArrayOf(), 234) + "$primary)"
    }
    

}
