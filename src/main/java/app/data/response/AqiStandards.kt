package app.data.response

import com.google.gson.annotations.SerializedName as o0o00000

data class AqiStandards(
    @o0o00000("chn") val chinaStandard: String,
    @o0o00000("usa") val usStandard: String
)
