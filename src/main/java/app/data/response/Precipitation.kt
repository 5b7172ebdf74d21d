/*
 * Wraps the JSON "local" object as a PrecipitationDetail in localDetail.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class Precipitation(
    @SerializedName("local") val localDetail: PrecipitationDetail
)
