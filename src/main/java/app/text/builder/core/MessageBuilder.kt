package app.text.builder.core

import com.nativedecode.NativeDecoder

/** Builds log messages on the caller's builder: the decoded text of (bytes, index), then the value. */
object MessageBuilder {
    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun finishWithString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun finishWithText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun finishWithInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }
}
