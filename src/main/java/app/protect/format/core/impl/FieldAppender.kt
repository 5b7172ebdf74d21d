package app.protect.format.core.impl

import com.nativedecode.NativeDecoder

/** Appends one field of a toString(): the decoded field label of (bytes, index), then the value. */
object FieldAppender {
    @JvmStatic
    fun appendObjectField(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendStringField(bytes: ByteArray, index: Int, builder: StringBuilder, value: String?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendIntField(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendLongField(bytes: ByteArray, index: Int, builder: StringBuilder, number: Long): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }
}
