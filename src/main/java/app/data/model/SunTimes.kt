package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class SunTimes(@FieldAlias(value = "date")
                    private val date: String,
                    @FieldAlias(value = "sunrise")
                    val sunrise: TimeEntry2,
                    @FieldAlias(value = "sunset")
                    val sunset: TimeEntry)
