package app.text.builder.core

import app.codec.helpers.StringHelpers

/** Builds log messages on the caller's builder through StringHelpers: the decoded text of (bytes, index), then the value. */
object MessageBuilder {
    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return StringHelpers.appendDecodedObject(bytes, index, builder, value)
    }

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return StringHelpers.appendDecodedObject(bytes, index, builder, number)
    }

    @JvmStatic
    fun finishWithString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return StringHelpers.appendDecodedObject(bytes, index, builder, value)
    }

    @JvmStatic
    fun finishWithText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return StringHelpers.appendDecodedObject(bytes, index, builder, value)
    }

    @JvmStatic
    fun finishWithInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return StringHelpers.appendDecodedObject(bytes, index, builder, number)
    }
}
