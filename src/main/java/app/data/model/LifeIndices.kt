package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class LifeIndices(@FieldAlias(value = "carWashing")
                       private val carWashing: List<Any>,
                       @FieldAlias(value = "coldRisk")
                       private val coldRisk: List<Any>,
                       @FieldAlias(value = "comfort")
                       private val comfort: List<Any>,
                       @FieldAlias(value = "dressing")
                       private val dressing: List<Any>,
                       @FieldAlias(value = "ultraviolet")
                       val ultraviolet: List<Label>)
