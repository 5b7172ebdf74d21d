/*
 * Holds a settings record whose JSON keys are mapped to Kotlin properties through Gson's
 * SerializedName, and answers yes/no questions about it. Each check compares one property with a
 * string produced by StringDecoder or NativeDecoder. No check changes state, but every property is
 * a var, so a caller may change a property between checks. A null property never makes an equality
 * check throw; it just compares unequal, except where a check handles null itself.
 */
package ads.config.model

import com.nativedecode.NativeDecoder.StringDecoder
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

/**
 * Only toolType, n1Code and o1Code lack defaults; the r, c and z defaults are computed by the
 * decoder calls each time an instance is built with those arguments omitted.
 */
data class Settings2(
    @field:SerializedName("tool") var toolType: String?,
    @field:SerializedName("n1") var n1Code: String?,
    @field:SerializedName("o1") var o1Code: String?,
    @field:SerializedName("phone") var phone: String? = "",
    @field:SerializedName("ggl") var ggl: String? = "",
    @field:SerializedName("ccy") var currency: String? = "",
    @field:SerializedName("wd") var withdraw: String? = "",
    @field:SerializedName("lottery") var lottery: String? = "",
    @field:SerializedName("yx") var yx: String? = "",
    @field:SerializedName("p1") var p1Code: String? = "",
    @field:SerializedName("csy") var csy: String? = "",
    @field:SerializedName("r_enable") var rEnable: String? = StringDecoder.decode(byteArrayOf(), 191),
    @field:SerializedName("r_enable2") var rEnable2: String? = StringDecoder.decode(byteArrayOf(), 149),
    @field:SerializedName("r_report") var rReport: String? = NativeDecoder.decodeToString(byteArrayOf(), 205),
    @field:SerializedName("c_enable") var cEnable: String? = StringDecoder.decode(byteArrayOf(), 121),
    @field:SerializedName("z_enable") var zEnable: String = StringDecoder.decode(byteArrayOf(), 54),
    @field:SerializedName("z_actType") var zActType: String = StringDecoder.decode(byteArrayOf(), 200)
) {

    fun isTool(): Boolean {
        return toolType == NativeDecoder.decodeToString(byteArrayOf(), 138)
    }

    fun isPhone(): Boolean {
        return phone == NativeDecoder.decodeToString(byteArrayOf(), 42)
    }

    fun isZEnableSet(): Boolean {
        // This check is negated, so it returns true when zEnable differs from the decoded
        // constant.
        return zEnable != NativeDecoder.decodeToString(byteArrayOf(), 182)
    }

    fun isREnable(): Boolean {
        // A null rEnable leaves through the elvis return and yields true, so missing means
        // enabled; any other value must match the decoded string exactly.
        return (rEnable ?: return true) == StringDecoder.decode(byteArrayOf(), 241)
    }

    fun isLottery(): Boolean {
        return lottery == StringDecoder.decode(byteArrayOf(), 40)
    }

    fun hasRReport(): Boolean {
        // The empty check makes both null and "" return false before the comparison.
        return !rReport.isNullOrEmpty() && rReport == NativeDecoder.decodeToString(byteArrayOf(), 233)
    }

    fun isCEnable(): Boolean {
        return !cEnable.isNullOrEmpty() && cEnable == StringDecoder.decode(byteArrayOf(), 12)
    }

    fun isCurrency(): Boolean {
        return currency == StringDecoder.decode(byteArrayOf(), 203)
    }

    fun isYxValid(): Boolean {
        val valueOrNull = if (yx.isNullOrEmpty()) null else yx
        // Null and "" both become null, and the elvis then yields true; for example, yx = "" gives
        // true and is never compared.
        return valueOrNull?.let { it == StringDecoder.decode(byteArrayOf(), 237) } ?: true
    }

    fun isP1(): Boolean {
        return p1Code == NativeDecoder.decodeToString(byteArrayOf(), 5)
    }

    fun isN1(): Boolean {
        return n1Code == NativeDecoder.decodeToString(byteArrayOf(), 95)
    }

    fun isREnable2(): Boolean {
        // This works like isREnable: a null rEnable2 returns true straight away.
        return (rEnable2 ?: return true) == NativeDecoder.decodeToString(byteArrayOf(), 232)
    }

    fun isGgl(): Boolean {
        return ggl == StringDecoder.decode(byteArrayOf(), 43)
    }

    fun isWithdraw(): Boolean {
        return withdraw == NativeDecoder.decodeToString(byteArrayOf(), 11)
    }

    fun isCsyDefault(): Boolean {
        return !csy.isNullOrEmpty() && csy == NativeDecoder.decodeToString(byteArrayOf(), 51)
    }

    // Only a subset of the fields is included in the text form.
    override fun toString(): String {
        // Null properties are concatenated as the text "null", because Kotlin's string plus
        // accepts nullable values.
        return NativeDecoder.decodeToString(byteArrayOf(), 0) + toolType +
            StringDecoder.decode(byteArrayOf(), 101) + n1Code +
            NativeDecoder.decodeToString(byteArrayOf(), 130) + o1Code +
            StringDecoder.decode(byteArrayOf(), 71) + phone +
            StringDecoder.decode(byteArrayOf(), 201) + lottery +
            NativeDecoder.decodeToString(byteArrayOf(), 9) + ggl +
            StringDecoder.decode(byteArrayOf(), 248) + currency +
            NativeDecoder.decodeToString(byteArrayOf(), 234) + yx +
            NativeDecoder.decodeToString(byteArrayOf(), 92) + p1Code +
            NativeDecoder.decodeToString(byteArrayOf(), 153) + csy
    }
}
