package app.location.model

import com.google.gson.annotations.SerializedName as FieldAlias
import app.oaid.model.Point2

data class IpLocation(
    @FieldAlias("adcode") val adCode: String,
    @FieldAlias("city") val city: String,
    @FieldAlias("country") val country: String,
    @FieldAlias("district") val district: String,
    @FieldAlias("info") val locateStatus: String,
    @FieldAlias("infocode") val infoCode: String,
    @FieldAlias("ip") val ip: String,
    @FieldAlias("isp") val type: String,
    @FieldAlias("location") val coordinate: String,
    @FieldAlias("province") val province: String,
    @FieldAlias("status") val status: String,
    @FieldAlias("invTime") val invTime: String
) {
    fun toCoordinate(): Point2 {
        val coordinate = Point2(-1.0, -1.0)
        val parts = this.coordinate.split(',')
        if (parts.size == 2) {
            coordinate.first = parts[0].toDouble()
            coordinate.second = parts[1].toDouble()
        }
        return coordinate
    }
}
