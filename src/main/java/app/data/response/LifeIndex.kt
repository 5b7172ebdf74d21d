/*
 * Pairs the comfort descriptor with the ultraviolet entry, which use different types.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class LifeIndex(
    @SerializedName("comfort") val comfort: IndexDescriptor,
    @SerializedName("ultraviolet") val ultraviolet: IndexEntry
)
