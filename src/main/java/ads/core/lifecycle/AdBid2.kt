/*
 * Holds a bid's price, currency and ad unit; toString joins decoded labels between the fields and
 * ends with a parenthesis.
 */
package ads.core.lifecycle

import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder

data class AdBid2(
    val price: Double,
    val currency: String,
    val adUnit: String
) {
    override fun toString(): String =
        NativeDecoder.decode(byteArrayOf(), 49) + price +
            NativeDecoder.decode(byteArrayOf(), 189) + currency +
            StringDecoder.decode(byteArrayOf(), 191) + adUnit + ')'
}
