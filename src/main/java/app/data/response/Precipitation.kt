package app.data.response

import com.google.gson.annotations.SerializedName as o0o00000

data class Precipitation(
    @o0o00000("local") val localDetail: PrecipitationDetail
)
