/*
 * Holds three text fields from JSON, a description, an index and a date, with equality and hashing
 * over all three.
 */
package app.data.model

import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

class Label(
    @SerializedName("desc") val desc: String,
    @SerializedName("index") val index: String,
    @SerializedName("date") val date: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Label) return false
        return date == other.date &&
                desc == other.desc &&
                index == other.index
    }
    

    override fun hashCode(): Int {
        // Hashing starts from date and folds in desc then index, multiplying by 31 at each step,
        // over the same fields equals compares.
        var result = date.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }
    

    override fun toString(): String {
        // Field values are placed between decoder-returned pieces in date, desc, index order.
        return Base64Decoder.decode(byteArrayOf(), 201) + "$date" +
                NativeDecoder.decodeToString(byteArrayOf(), 30) + "$desc" +
                NativeDecoder.decodeToString(byteArrayOf(), 184) + "$index)"
    }
    

}
