/*
 * Pairs a name with up to two optional AdViewCreator instances, plus a ContainerController that is
 * attached after construction.
 */
package app.cpu.ad.feed

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.ads.container.ContainerController
import app.ads.view2.AdViewCreator
import com.nativedecode.NativeDecoder

data class ItemLink(
    val name: String,
    val primary: AdViewCreator? = null,
    val secondary: AdViewCreator? = null,
) {
    /**
     * Declared in the class body, so the data class leaves it out of equals, hashCode, copy and
     * the component functions.
     */
    var listener: ContainerController? = null

    override fun toString(): String {
        val builder = StringBuilder()
            .append(NativeDecoder.decode(byteArrayOf(), 186)).append(name)
            .append(NativeDecoder.decode(byteArrayOf(), 107)).append(primary)
            .append(Base64Decoder.decode(byteArrayOf(), 226)).append(secondary)
        return StringHelpers.finishWithDecoded(byteArrayOf(89), 142, builder)
    }
}
