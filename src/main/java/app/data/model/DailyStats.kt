package app.data.model

import app.serialization.annotations.FieldAlias

data class DailyStats(
    @field:FieldAlias("avg") val avg: app.data.model.WindSample,
    @field:FieldAlias("date") val date: String,
    @field:FieldAlias("max") val max: app.data.model.WindVectorCopy,
    @field:FieldAlias("min") val min: app.data.model.WindVector
)
