/*
 * Gson maps a dated average, maximum and minimum, each into its own nested type; only the average
 * is public.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class TemperatureRange(@SerializedName(value = "avg")
                            val avg: CountryRatesAlt,
                            @SerializedName(value = "date")
                            private val date: String,
                            @SerializedName(value = "max")
                            private val max: CountryRates,
                            @SerializedName(value = "min")
                            private val min: CountryRatesCopy)
