/*
 * Builds signed parameter strings in query form. Each signing method sorts the caller's list in
 * place by key, then joins the non-empty pairs as key=value with a decoded separator. It appends a
 * decoded constant and the appKey from SdkManager.sdkConfig, and hashes the result with MD5 to
 * hex. computeSignature returns only that hash. signAndEncode and signWithFlag add the hash, and
 * for signWithFlag a flag, to the same list, then return the rejoined string in URL-safe Base64.
 * getDeviceParams and getAppParams supply starting lists read from the config at call time.
 */
package app.feature.api

import com.nativedecode.NativeDecoder

import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.StringDecoder
import app.core.init.SdkManager

import okio.ByteString.Companion.encodeUtf8

/**
 * 参数签名器
 * 用于参数的签名和编码
 */
object ParamSigner {

    /**
     * 计算参数的签名
     * @param params 参数列表
     * @return MD5 签名值
     */
    fun computeSignature(params: MutableList<Pair<String, String>>): String {
        // This sorts the caller's list in place, so the same pairs in any input order give the
        // same hash. sortWith is stable, so pairs with equal keys keep their input order.
        params.sortWith(keyComparator)
        val cfg = SdkManager.sdkConfig
        val raw = StringHelpers.newBuilder(params.toQueryString())
            .append(NativeDecoder.decodeToString(byteArrayOf(), 236)).append(cfg.appKey).toString()
        // okio's md5().hex() gives 32 lowercase hex characters.
        return raw.encodeUtf8().md5().hex()
    }

    /**
     * 对参数进行签名并 Base64 编码
     * @param params 参数列表
     * @return Base64 编码后的签名参数
     */
    fun signAndEncode(params: MutableList<Pair<String, String>>): String {
        params.sortWith(keyComparator)
        val cfg = SdkManager.sdkConfig
        val raw = StringHelpers.newBuilder(params.toQueryString())
            .append(NativeDecoder.decodeToString(byteArrayOf(), 200)).append(cfg.appKey).toString()
        val sign = raw.encodeUtf8().md5().hex()
        // The sign pair is added after sorting and hashing. It ends up unsorted at the end and is
        // not covered by its own hash. The caller's list keeps it, so signing the same list again
        // would hash it too.
        params.add(NativeDecoder.decodeToString(byteArrayOf(), 148) to sign)
        return params.toQueryString().encodeUtf8().base64Url()
    }

    /**
     * 签名并附加标识
     * @param isOnline 决定附加的标识值
     * @param params 参数列表
     * @return Base64 编码后的签名参数
     */
    fun signWithFlag(isOnline: Boolean, params: MutableList<Pair<String, String>>): String {
        params.sortWith(keyComparator)
        val cfg = SdkManager.sdkConfig
        val raw = StringHelpers.newBuilder(params.toQueryString())
            .append(StringDecoder.decodeToString(byteArrayOf(), 136)).append(cfg.appKey).toString()
        val sign = raw.encodeUtf8().md5().hex()
        params.add(NativeDecoder.decodeToString(byteArrayOf(), 8) to sign)
        // The flag pair is added after the hash is taken, so its value, chosen by isOnline, is not
        // part of the signature.
        params.add(NativeDecoder.decodeToString(byteArrayOf(), 122) to if (isOnline) StringDecoder.decodeToString(byteArrayOf(), 254) else NativeDecoder.decodeToString(byteArrayOf(), 30))
        return params.toQueryString().encodeUtf8().base64Url()
    }

    /**
     * 获取设备相关参数
     */
    fun getDeviceParams(): MutableList<Pair<String, String>> {
        val cfg = SdkManager.sdkConfig
        // The timestamp is taken at each call, in milliseconds. Config fields that are empty stay
        // in the list but are dropped when it is joined.
        return arrayListOf(
            NativeDecoder.decodeToString(byteArrayOf(), 16) to cfg.buildType,
            StringDecoder.decodeToString(byteArrayOf(), 112) to cfg.sessionToken,
            NativeDecoder.decodeToString(byteArrayOf(), 165) to cfg.appId,
            NativeDecoder.decodeToString(byteArrayOf(), 88) to cfg.userName,
            NativeDecoder.decodeToString(byteArrayOf(), 102) to StringDecoder.decodeToString(byteArrayOf(), 25),
            NativeDecoder.decodeToString(byteArrayOf(), 196) to java.lang.System.currentTimeMillis().toString(),
            StringDecoder.decodeToString(byteArrayOf(), 66) to cfg.channel,
            StringDecoder.decodeToString(byteArrayOf(), 113) to cfg.deviceId,
            StringDecoder.decodeToString(byteArrayOf(), 143) to cfg.oaid,
            StringDecoder.decodeToString(byteArrayOf(), 96) to cfg.userId,
            StringDecoder.decodeToString(byteArrayOf(), 180) to cfg.userPhone,
        )
    }

    /**
     * 获取应用相关参数
     */
    fun getAppParams(): MutableList<Pair<String, String>> {
        val cfg = SdkManager.sdkConfig
        return arrayListOf(
            StringDecoder.decodeToString(byteArrayOf(), 174) to cfg.appId,
            StringDecoder.decodeToString(byteArrayOf(), 113) to cfg.userName,
            StringDecoder.decodeToString(byteArrayOf(), 139) to NativeDecoder.decodeToString(byteArrayOf(), 95),
            NativeDecoder.decodeToString(byteArrayOf(), 140) to cfg.channel,
        )
    }

    // 参数转换为查询字符串
    private fun MutableList<Pair<String, String>>.toQueryString(): String {
        // For example, [("a","1"),("b",""),("c","3")] joins to a=1, the separator, then c=3.
        // Dropped pairs do not affect the hash but remain in the list.
        return asSequence()
            .filter(NonEmptyPairFilter)
            .joinToString(separator = NativeDecoder.decodeToString(byteArrayOf(), 160), transform = PairFormatter)
    }

    // 键值对比较器 - 按 key 升序排列
    private val keyComparator: Comparator<Pair<String, String>?> = object : Comparator<Pair<String, String>?> {
        // Null pairs sort after all non-null ones. Keys are compared with String.compareTo, which
        // uses UTF-16 code unit order, so "B" sorts before "a".
        override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
            return when {
                o1 == null && o2 == null -> 0
                o1 == null -> 1
                o2 == null -> -1
                else -> o1.first.compareTo(o2.first)
            }
        }
    }

    // 过滤空键值对
    private object NonEmptyPairFilter : (Pair<String, String>) -> Boolean {
        override fun invoke(p1: Pair<String, String>): Boolean {
            return p1.first.isNotEmpty() && p1.second.isNotEmpty()
        }
    }

    // 键值对格式化
    private object PairFormatter : (Pair<String, String>) -> CharSequence {
        override fun invoke(p1: Pair<String, String>): CharSequence {
            // The key and value are inserted without URL encoding, so any "=" or separator
            // characters inside them pass through unchanged.
            return "${p1.first}=${p1.second}"
        }
    }
}
