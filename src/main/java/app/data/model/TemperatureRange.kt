package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class TemperatureRange(@FieldAlias(value = "avg")
                            val avg: CountryRatesAlt,
                            @FieldAlias(value = "date")
                            private val date: String,
                            @FieldAlias(value = "max")
                            private val max: CountryRates,
                            @FieldAlias(value = "min")
                            private val min: CountryRatesCopy)
