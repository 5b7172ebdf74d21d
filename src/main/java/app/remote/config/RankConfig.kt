package app.remote.config

import com.google.gson.annotations.SerializedName as o0o00000

data class RankConfig(
    @o0o00000("rank") val rank: String,
    @o0o00000("delay") val delay: String,
)
