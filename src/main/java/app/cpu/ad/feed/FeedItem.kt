/*
 * Holds one feed entry that Gson reads from JSON, with each short key mapped to a field by its
 * SerializedName annotation. Each String field defaults to an empty string, so a missing key
 * leaves "" rather than null. idList builds a list from ids on demand, and toString writes every
 * field into one labelled line.
 */
package app.cpu.ad.feed

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder
import java.io.Serializable

class FeedItem : Serializable {
    @SerializedName("f")
    var format: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var path: String = ""

    @SerializedName("i")
    var ids: String = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""

    /**
     * Unlike the fields above, this field and content can hold null when the JSON carries a null,
     * and toString then appends the text null.
     */
    @SerializedName("display")
    var displayName: String? = ""

    @SerializedName("c")
    var content: String? = ""

    // A fresh mutable list on every call; empty when no ids are set.
    val idList: List<String>
        get() {
            val list = ArrayList<String>()
            // An empty ids string is skipped because splitting it would give a one-element list
            // holding an empty string instead of an empty list.
            if (ids.isNotEmpty()) {
                list.addAll(ids.split(*arrayOf<String>()))
            }
            return list
        }

    /**
     * Each value follows a label from a decoder call. The builder, content and ')' then go to
     * StringHelpers.appendValueAndChar, whose string is returned.
     */
    override fun toString(): String =
        StringHelpers.appendValueAndChar(
            StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 157)).append(format)
                .append(Base64Decoder.decode(byteArrayOf(), 125)).append(url)
                .append(NativeDecoder.decode(byteArrayOf(), 161))
                .append(title)
                .append(Base64Decoder.decode(byteArrayOf(), 149)).append(path)
                .append(Base64Decoder.decode(byteArrayOf(), 240)).append(ids)
                .append(NativeDecoder.decode(byteArrayOf(), 203))
                .append(commentCount)
                .append(Base64Decoder.decode(byteArrayOf(), 199)).append(displayName)
                .append(NativeDecoder.decode(byteArrayOf(), 111)), content, ')'
        )
}
