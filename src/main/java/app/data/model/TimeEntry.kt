package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class TimeEntry(@FieldAlias(value = "time")
                     val time: String)
