/*
 * Holds one precipitation reading: source and status strings plus a Float intensity.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class PrecipitationDetail(
    @SerializedName("datasource") val dataSource: String,
    @SerializedName("intensity") val intensity: Float,
    @SerializedName("status") val status: String
)
