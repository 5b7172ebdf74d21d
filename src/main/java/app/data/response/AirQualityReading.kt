/*
 * Represents one air quality reading from JSON: six pollutant concentrations as Floats plus an AQI
 * value and a description object. Equality and hashing cover all eight fields, so two readings
 * match only when every pollutant value and both nested objects are equal, and the nested types
 * supply their own equals and hashCode.
 */
package app.data.response

import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

class AirQualityReading(
    @SerializedName("so2") val so2: Float,
    @SerializedName("co") val co: Float,
    @SerializedName("description") val description: AqiStandards,
    @SerializedName("aqi") val aqi: app.data.model.CountryRates,
    @SerializedName("pm10") val pm10: Float,
    @SerializedName("no2") val no2: Float,
    @SerializedName("pm25") val pm25: Float,
    @SerializedName("o3") val o3: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirQualityReading) return false
        // Floats go through compareTo, so NaN readings equal each other and 0.0 differs from -0.0,
        // matching Float.hashCode.
        return aqi == other.aqi &&
                co.compareTo(other.co) == 0 &&
                description == other.description &&
                no2.compareTo(other.no2) == 0 &&
                o3.compareTo(other.o3) == 0 &&
                pm10.compareTo(other.pm10) == 0 &&
                pm25.compareTo(other.pm25) == 0 &&
                so2.compareTo(other.so2) == 0
    }

    override fun hashCode(): Int {
        // Fields are folded alphabetically, the same order equals uses, with the result multiplied
        // by 31 at each step.
        var result = aqi.hashCode()
        result = 31 * result + co.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + no2.hashCode()
        result = 31 * result + o3.hashCode()
        result = 31 * result + pm10.hashCode()
        result = 31 * result + pm25.hashCode()
        result = 31 * result + so2.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field value follows a decoder-returned piece, and the string closes with a
        // parenthesis after so2.
        return Base64Decoder.decode(byteArrayOf(), 116) + "$aqi" +
            Base64Decoder.decode(byteArrayOf(), 55) + "$co" +
            Base64Decoder.decode(byteArrayOf(), 46) + "$description" +
            Base64Decoder.decode(byteArrayOf(), 158) + "$no2" +
            NativeDecoder.decodeToString(byteArrayOf(), 19) + "$o3" +
            NativeDecoder.decodeToString(byteArrayOf(), 25) + "$pm10" +
            Base64Decoder.decode(byteArrayOf(), 70) + "$pm25" +
            Base64Decoder.decode(byteArrayOf(), 240) + "$so2)"
    }

}
