/*
 * Describes one option entry that Gson deserializes from short JSON keys, and gives it value
 * semantics. All four fields take part in equals and hashCode, including the private name and
 * value, so two options decoded from identical JSON compare equal. toString joins pieces returned
 * by oqNCfV.oOO0ooOo and oOO0ooOo.oOO0ooOo with the field values.
 */
package app.pager.model

import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder.oqNCfV
import com.nativedecode.NativeDecoder.oOO0ooOo

class ItemOption {
    @SerializedName("t")
    val type: Int = -1
    @SerializedName("n")
    private val name: String? = null
    @SerializedName("a")
    val extra: Int = 0
    @SerializedName("v")
    private val value: Int = 0

    override fun toString(): String = StringBuilder().apply {
            append(oOO0ooOo.oOO0ooOo(byteArrayOf(), 39))
            append(type)
            append(oqNCfV.oOO0ooOo(byteArrayOf(), 1))
            append(name)
            append(oqNCfV.oOO0ooOo(byteArrayOf(), 26))
            append(extra)
            append(oqNCfV.oOO0ooOo(byteArrayOf(), 112))
            append(value)
            append(')')
    }.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemOption) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (extra != other.extra) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31, and a null name adds 0, so type 1, extra 2 and
     * value 3 give 31, then 963, then 29856.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + extra
        result = 31 * result + value
        return result
    }
}
