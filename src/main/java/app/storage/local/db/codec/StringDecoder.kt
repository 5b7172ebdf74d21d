package app.storage.local.db.codec

import com.nativedecode.NativeDecoder.StringCipher
import com.nativedecode.NativeDecoder.TextCipher

class StringDecoder {
    companion object {
        init {
            TextCipher.decrypt(byteArrayOf(), 102)
            StringCipher.decrypt(byteArrayOf(), 49)
            TextCipher.decrypt(byteArrayOf(), 231)
            StringCipher.decrypt(byteArrayOf(), 162)
            StringCipher.decrypt(byteArrayOf(), 129)
            TextCipher.decrypt(byteArrayOf(), 231)
            TextCipher.decrypt(byteArrayOf(), 52)
            TextCipher.decrypt(byteArrayOf(), 87)
            StringCipher.decrypt(byteArrayOf(), 232)
            TextCipher.decrypt(byteArrayOf(), 84)
            StringCipher.decrypt(byteArrayOf(), 170)
            TextCipher.decrypt(byteArrayOf(), 209)
            TextCipher.decrypt(byteArrayOf(), 28)
            TextCipher.decrypt(byteArrayOf(), 186)
            TextCipher.decrypt(byteArrayOf(), 169)
            StringCipher.decrypt(byteArrayOf(), 69)
            TextCipher.decrypt(byteArrayOf(), 29)
            TextCipher.decrypt(byteArrayOf(), 164)
            StringCipher.decrypt(byteArrayOf(), 64)
            TextCipher.decrypt(byteArrayOf(), 195)
        }

        fun decode(value: String): String {
            // Dispatch on the hash first, then confirm with an exact match.
            when (value.hashCode()) {
                69790 -> if (value == StringCipher.decrypt(byteArrayOf(), 230)) {
                    return StringCipher.decrypt(byteArrayOf(), 166)
                }
                2110130 -> if (value == StringCipher.decrypt(byteArrayOf(), 252)) {
                    return TextCipher.decrypt(byteArrayOf(), 194)
                }
                2537604 -> if (value == StringCipher.decrypt(byteArrayOf(), 46)) {
                    return StringCipher.decrypt(byteArrayOf(), 247)
                }
                2664456 -> if (value == TextCipher.decrypt(byteArrayOf(), 4)) {
                    return StringCipher.decrypt(byteArrayOf(), 5)
                }
                305717133 -> if (value == StringCipher.decrypt(byteArrayOf(), 135)) {
                    return TextCipher.decrypt(byteArrayOf(), 111)
                }
                306014525 -> if (value == StringCipher.decrypt(byteArrayOf(), 52)) {
                    return StringCipher.decrypt(byteArrayOf(), 87)
                }
                306057004 -> if (value == StringCipher.decrypt(byteArrayOf(), 244)) {
                    return StringCipher.decrypt(byteArrayOf(), 25)
                }
                675785344 -> if (value == TextCipher.decrypt(byteArrayOf(), 39)) {
                    return TextCipher.decrypt(byteArrayOf(), 12)
                }
                899112444 -> if (value == StringCipher.decrypt(byteArrayOf(), 88)) {
                    return StringCipher.decrypt(byteArrayOf(), 240)
                }
                914632608 -> if (value == StringCipher.decrypt(byteArrayOf(), 35)) {
                    return StringCipher.decrypt(byteArrayOf(), 33)
                }
                914930000 -> if (value == TextCipher.decrypt(byteArrayOf(), 255)) {
                    return StringCipher.decrypt(byteArrayOf(), 114)
                }
                914972479 -> if (value == TextCipher.decrypt(byteArrayOf(), 124)) {
                    return TextCipher.decrypt(byteArrayOf(), 74)
                }
                1516967530 -> if (value == StringCipher.decrypt(byteArrayOf(), 230)) {
                    return TextCipher.decrypt(byteArrayOf(), 19)
                }
                1665536330 -> if (value == StringCipher.decrypt(byteArrayOf(), 67)) {
                    return StringCipher.decrypt(byteArrayOf(), 10)
                }
                1665578809 -> if (value == StringCipher.decrypt(byteArrayOf(), 12)) {
                    return StringCipher.decrypt(byteArrayOf(), 174)
                }
                1821341542 -> if (value == TextCipher.decrypt(byteArrayOf(), 226)) {
                    return StringCipher.decrypt(byteArrayOf(), 66)
                }
                1842989692 -> if (value == TextCipher.decrypt(byteArrayOf(), 95)) {
                    return TextCipher.decrypt(byteArrayOf(), 147)
                }
                1843287084 -> if (value == StringCipher.decrypt(byteArrayOf(), 144)) {
                    return TextCipher.decrypt(byteArrayOf(), 160)
                }
                1843329563 -> if (value == TextCipher.decrypt(byteArrayOf(), 248)) {
                    return StringCipher.decrypt(byteArrayOf(), 131)
                }
                1990778084 -> if (value == StringCipher.decrypt(byteArrayOf(), 244)) {
                    return TextCipher.decrypt(byteArrayOf(), 198)
                }
            }
            return TextCipher.decrypt(byteArrayOf(), 141)
        }
    }
}
