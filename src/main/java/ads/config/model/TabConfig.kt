/*
 * Holds up to four Gson-mapped tab entries, each describing a tab type and SDK identifiers, plus
 * six decoded constants in the companion. TabItem gives value equality over type, sdkType,
 * sdkAppid and sdkCode. Its hashCode is built from the same four fields, so equal items hash
 * alike. promoteld takes part only in toString.
 */
package ads.config.model

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

class TabConfig {

    @SerializedName("tab2")
    var tab2: TabItem? = null

    @SerializedName("tab3")
    var tab3: TabItem? = null

    @SerializedName("tab1")
    var tab1: TabItem? = null

    @SerializedName("tab4")
    var tab4: TabItem? = null

    companion object {
        @JvmField val KEY_ONE = Base64Decoder.decode(byteArrayOf(), 1)
        @JvmField val KEY_TWO = Base64Decoder.decode(byteArrayOf(), 204)
        @JvmField val KEY_THREE = NativeDecoder.decodeToString(byteArrayOf(), 225)
        @JvmField val KEY_FOUR = NativeDecoder.decodeToString(byteArrayOf(), 140)
        @JvmField val KEY_FIVE = NativeDecoder.decodeToString(byteArrayOf(), 84)
        @JvmField val KEY_SIX = NativeDecoder.decodeToString(byteArrayOf(), 30)
    }

    class TabItem {

        @SerializedName("type")
        var type: String = ""

        @SerializedName("sdkType")
        var sdkType: String = ""

        @SerializedName("sdkAppid")
        var sdkAppid: String = ""

        @SerializedName("sdkCode")
        var sdkCode: String = ""

        @SerializedName("promoteld")
        var promoteld: String = ""

        /**
         * Another TabItem compares by the four fields; anything else falls back to Any.equals,
         * which is reference identity, so it returns false.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is TabItem) {
                type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            } else {
                super.equals(other)
            }
        }

        /**
         * Chains type, then sdkType, then sdkAppid through hashStringMix with multiplier 31, then
         * adds sdkCode's hash last; promoteld is excluded, as it is in equals.
         */
        override fun hashCode(): Int {
            val mixed = StringHelpers.hashStringMix(
                sdkAppid,
                StringHelpers.hashStringMix(sdkType, type.hashCode() * 31, 31),
                31
            )
            return sdkCode.hashCode() + mixed
        }

        /**
         * Builds labelled text of all five fields with decoded separators between them, then hands
         * the builder to appendDecodedOnly along with a further byte argument.
         */
        override fun toString(): String {
            return StringHelpers.appendDecodedOnly(
                byteArrayOf(), 32,
                StringBuilder().append(NativeDecoder.decodeToString(byteArrayOf(), 140))
                    .append(type)
                    .append(NativeDecoder.decodeToString(byteArrayOf(), 20))
                    .append(sdkType)
                    .append(NativeDecoder.decodeToString(byteArrayOf(), 133))
                    .append(sdkAppid)
                    .append(NativeDecoder.decodeToString(byteArrayOf(), 35))
                    .append(sdkCode)
                    .append(Base64Decoder.decode(byteArrayOf(), 241))
                    .append(promoteld)
            )
        }
    }

}
