package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class ProbabilityForecast(@FieldAlias(value = "avg")
                               val avg: Double,
                               @FieldAlias(value = "date")
                               private val date: String,
                               @FieldAlias(value = "max")
                               private val max: Double,
                               @FieldAlias(value = "min")
                               private val min: Double,
                               @FieldAlias(value = "probability")
                               val probability: Double)
