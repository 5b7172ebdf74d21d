/*
 * One delay rule pairing rank-range text with delay text, read through Gson.
 */
package app.remote.config

import com.google.gson.annotations.SerializedName

data class RankConfig(
    @SerializedName("rank") val rank: String,
    @SerializedName("delay") val delay: String,
)
