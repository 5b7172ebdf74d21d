package app.data.model

import app.serialization.annotation.FieldAlias

data class TimeEntry(@FieldAlias(value = "time")
                     val time: String)
