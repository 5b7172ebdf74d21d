/*
 * Holds the two air-quality standard strings read from the JSON keys "chn" and "usa".
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class AqiStandards(
    @SerializedName("chn") val chinaStandard: String,
    @SerializedName("usa") val usStandard: String
)
