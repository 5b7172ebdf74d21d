/*
 * An immutable data class of three strings, name, type and path. alias and location return name
 * and path under other names. equals and hashCode are written out over all three fields, so two
 * instances built from equal strings compare equal and hash alike. toString assembles labelled
 * text from decoded pieces.
 */
package app.filter.tags

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder

data class ResourceInfo(
    val name: String,
    val type: String,
    val path: String
) {
    // The slot name and its placement, as the ad queue reads them
    val alias: String get() = name
    val location: String get() = path

    /**
     * Returns true at once for the same instance, then compares the three strings by value.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ResourceInfo &&
                name == other.name &&
                type == other.type &&
                path == other.path)
    }

    /**
     * For example, name "a" (97), type "b" (98) and path "c" (99) give 97*31+98=3105, then
     * 3105*31+99=96354; larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    8
                )
            )
            append(name)
            append(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    69
                )
            )
            append(type)
            append(Base64Decoder.decode(byteArrayOf(), 120))
            append(path)
        }
        // StringHelpers.appendDecodedBuilder produces the final string from the builder and a
        // further decoded piece.
        return StringHelpers.appendDecodedBuilder(
            byteArrayOf(),
            108,
            builder
        )
    }
}
