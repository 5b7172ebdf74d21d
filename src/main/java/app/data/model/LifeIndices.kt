/*
 * Gson reads five JSON index lists here; only the ultraviolet list is exposed and typed, as Label
 * entries.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class LifeIndices(@SerializedName(value = "carWashing")
                       private val carWashing: List<Any>,
                       @SerializedName(value = "coldRisk")
                       private val coldRisk: List<Any>,
                       @SerializedName(value = "comfort")
                       private val comfort: List<Any>,
                       @SerializedName(value = "dressing")
                       private val dressing: List<Any>,
                       @SerializedName(value = "ultraviolet")
                       val ultraviolet: List<Label>)
