package app.data.response

import com.google.gson.annotations.SerializedName as o0o00000

data class LifeIndex(
    @o0o00000("comfort") val comfort: IndexDescriptor,
    @o0o00000("ultraviolet") val ultraviolet: IndexEntry
)
