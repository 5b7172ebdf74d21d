package app.data.model

import app.serialization.annotations.FieldAlias

data class TimeEntry2(
    @field:FieldAlias("time") val time: String
)
