package app.codec.builder.concat

import com.nativedecode.NativeDecoder

/** Builds log messages: the decoded text of (bytes, index) and then the value, on the caller's builder. */
object StringConcat {
    @JvmStatic
    fun prefixString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun concatString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun concatInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun concatNumber(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun builderOf(text: String?): StringBuilder {
        return StringBuilder().append(text)
    }

    @JvmStatic
    fun finish(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }
}
