/*
 * Maps an IP geolocation JSON reply onto Kotlin fields through Gson's SerializedName keys, and
 * turns the comma-separated location text into a Point2.
 */
package app.location.model

import com.google.gson.annotations.SerializedName
import app.oaid.model.Point2

data class IpLocation(
    @SerializedName("adcode") val adCode: String,
    @SerializedName("city") val city: String,
    @SerializedName("country") val country: String,
    @SerializedName("district") val district: String,
    @SerializedName("info") val locateStatus: String,
    @SerializedName("infocode") val infoCode: String,
    @SerializedName("ip") val ip: String,
    @SerializedName("isp") val type: String,
    @SerializedName("location") val coordinate: String,
    @SerializedName("province") val province: String,
    @SerializedName("status") val status: String,
    @SerializedName("invTime") val invTime: String
) {
    fun toCoordinate(): Point2 {
        // (-1, -1) is returned unless the text splits into exactly two parts; "116.4,39.9" gives
        // 116.4 and 39.9, while an empty string splits into one part and keeps the default.
        val coordinate = Point2(-1.0, -1.0)
        val parts = this.coordinate.split(',')
        if (parts.size == 2) {
            coordinate.first = parts[0].toDouble()
            coordinate.second = parts[1].toDouble()
        }
        return coordinate
    }
}
