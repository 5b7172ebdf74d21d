/*
 * Holds one page of results as Gson maps it from the aos, acs and data keys. Equality and hashing
 * cover all three fields. Comparing items relies on List equality, which checks the elements in
 * order with ItemOption.equals.
 */
package app.pager.model

import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder.oqNCfV
import com.nativedecode.NativeDecoder.oOO0ooOo

class PageResponse {
    @SerializedName("aos")
    private val pageCount: Int = 0
    @SerializedName("acs")
    private val pageSize: Int = 0
    @SerializedName("data")
    val items: List<ItemOption>? = null

    override fun toString(): String =
        "${oqNCfV.oOO0ooOo(byteArrayOf(), 211)}$pageCount" +
            "${oOO0ooOo.oOO0ooOo(byteArrayOf(), 75)}$pageSize" +
            "${oOO0ooOo.oOO0ooOo(byteArrayOf(), 71)}$items)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageResponse) return false

        if (pageCount != other.pageCount) return false
        if (pageSize != other.pageSize) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageCount
        result = 31 * result + pageSize
        // A missing data array leaves items null, which hashes as 0 and equals only another null
        // list.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    companion object
}
