/*
 * Holds a Float index and its text description from JSON, with fields, equality and hashing shaped
 * like IndexDescriptor.
 */
package app.data.response

import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.annotations.SerializedName

class IndexEntry(
    @SerializedName("index") val index: Float,
    @SerializedName("desc") val desc: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexEntry) return false
        return desc == other.desc &&
                index.compareTo(other.index) == 0
    }
    

    override fun hashCode(): Int {
        // desc is hashed first, then the result is multiplied by 31 and the index hash is added,
        // mirroring the fields equals checks.
        var result = desc.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }
    

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 153) + "$desc" +
                Base64Decoder.decode(byteArrayOf(), 39) + "$index)"
    }
    

}
