package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class TimeEntry2(
    @field:FieldAlias("time") val time: String
)
