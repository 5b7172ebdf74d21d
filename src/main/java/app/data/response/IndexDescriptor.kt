/*
 * Pairs a text description with a Float index from JSON, compared and hashed by both.
 */
package app.data.response

import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

class IndexDescriptor(
    @SerializedName("index") val index: Float,
    @SerializedName("desc") val desc: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexDescriptor) return false
        // Float.compareTo makes a NaN index equal to another NaN and keeps 0.0 apart from -0.0, as
        // Float.hashCode does.
        return desc == other.desc &&
                index.compareTo(other.index) == 0
    }
    

    override fun hashCode(): Int {
        var result = desc.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }
    

    override fun toString(): String {
        return NativeDecoder.decodeToString(byteArrayOf(), 196) + "$desc" +
                NativeDecoder.decodeToString(byteArrayOf(), 239) + "$index)"
    }

}
