package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class DailyStats(
    @field:FieldAlias("avg") val avg: app.data.model.ContentItem,
    @field:FieldAlias("date") val date: String,
    @field:FieldAlias("max") val max: app.data.model.WindVectorCopy,
    @field:FieldAlias("min") val min: app.data.model.WindVector
)
