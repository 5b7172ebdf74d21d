package app.codec.numbers.internal

import com.nativedecode.NativeDecoder

/** Appends the decoded text of (bytes, index) and then a number to the caller's builder. */
object NumberCodec {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }
}
