/*
 * Maps an item id to a LinkCard made of an image resource, a title and a description from string
 * resources, with the id passed through unchanged. An unrecognized id yields a card with resource
 * 0 and empty texts instead of an error.
 */
package app.ui.dialog

import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

object GuideItemFactory {
    fun getItem(itemId: String): LinkCard {
        val context = AppHolder.instance.application
        // Ids are compared by string equality, and the first matching branch wins.
        return when (itemId) {
            NativeDecoder.decodeToString(byteArrayOf(),190) -> LinkCard(R.drawable.cs4, context.getString(R.string.nty), context.getString(R.string.w3i), itemId)
            Base64Decoder.decode(byteArrayOf(),162) -> LinkCard(R.mipmap.rwi, context.getString(R.string.p7i), context.getString(R.string.eqi), itemId)
            NativeDecoder.decodeToString(byteArrayOf(),60) -> LinkCard(R.drawable.pmb, context.getString(R.string.e34), context.getString(R.string.tio), itemId)
            else -> LinkCard(0, "", "", itemId)
        }
    }
}
