/*
 * Gson decodes each day's avg, max and min into three different model types.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class DailyStats(
    @field:SerializedName("avg") val avg: app.data.model.ContentItem,
    @field:SerializedName("date") val date: String,
    @field:SerializedName("max") val max: app.data.model.WindVectorCopy,
    @field:SerializedName("min") val min: app.data.model.WindVector
)
