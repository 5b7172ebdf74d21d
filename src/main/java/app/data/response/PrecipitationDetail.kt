package app.data.response

import com.google.gson.annotations.SerializedName as o0o00000

data class PrecipitationDetail(
    @o0o00000("datasource") val dataSource: String,
    @o0o00000("intensity") val intensity: Float,
    @o0o00000("status") val status: String
)
