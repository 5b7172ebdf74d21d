/*
 * Holds one banner ad's content (texts, view, layout kind, image URLs, button text, icon) as a
 * data class and adds mutable render state that callers set after construction: selection,
 * position, a click listener, a view-group callback, a tracking id, a registration flag and a
 * lazily created extras map. Equality, hashing and toString are written out by hand over the nine
 * constructor values only, so the mutable state never affects them.
 */
package app.ads.banner

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.lifecycle.BiConsumer2
import app.codec.helpers.StringHelpers as BuilderDecoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder

data class BannerItem(
    val id: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val layoutType: Int,
    val imageUrls: List<String>?,
    val buttonText: String,
    val description: String,
    val icon: Bitmap?
) {
    // State below is kept outside equals, hashCode, toString and copy
    var selection: Int = 0
    /**
     * Both selection and position start at 0 and are plain vars, so any caller may change them at
     * any time.
     */
    var position: Int = 0

    // Created on the first putExtra call
    private var extras: MutableMap<String, Any>? = null
    /**
     * Callback taking a ViewGroup and a list of Views; this class only stores it and never calls
     * it.
     */
    var viewsByGroup: BiConsumer2<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    var trackingId: String = ""

    // Whether a render has registered the ad's views for its clicks.
    var viewRegistered: Boolean = false

    /**
     * Only sets the flag; nothing in this class sets it back to false.
     */
    fun notifyViewRegistered() {
        viewRegistered = true
    }

    companion object {
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        const val MODE_THREE = 3
        const val MODE_FOUR = 4

        @JvmField val CONST_STR_ONE     : String = StringHelpers.decodeBytes(byteArrayOf(), 119)
        @JvmField val CONST_STR_TWO     : String = NativeDecoder.decode(byteArrayOf(), 25)
        @JvmField val CONST_STR_THREE   : String = StringHelpers.decodeBytes(byteArrayOf(), 139)
        @JvmField val CONST_STR_FOUR    : String = StringHelpers.decodeBytes(byteArrayOf(), 170)
        @JvmField val CONST_STR_FIVE    : String = NativeDecoder.decode(byteArrayOf(), 140)
        @JvmField val CONST_STR_SIX     : String = StringHelpers.decodeBytes(byteArrayOf(), 179)
        @JvmField val CONST_STR_SEVEN   : String = NativeDecoder.decode(byteArrayOf(), 219)
        @JvmField val CONST_STR_EIGHT   : String = StringHelpers.decodeBytes(byteArrayOf(), 58)
        @JvmField val CONST_STR_NINE    : String = StringHelpers.decodeBytes(byteArrayOf(), 105)
    }

    /**
     * A repeated key overwrites the earlier value, since the map is a HashMap.
     */
    fun putExtra(key: String, value: Any) {
        if (extras == null) extras = HashMap()
        extras?.put(key, value)
    }

    /**
     * A null result means either that no extra was ever put or that the key is missing; stored
     * values are non-null, so null always means absent.
     */
    fun getExtra(key: String): Any? {
        return extras?.get(key)
    }

    /**
     * Items that differ only in selection, position, extras, listeners, trackingId or
     * viewRegistered compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerItem) return false

        return id == other.id &&
                title == other.title &&
                subtitle == other.subtitle &&
                view == other.view &&
                layoutType == other.layoutType &&
                imageUrls == other.imageUrls &&
                buttonText == other.buttonText &&
                description == other.description &&
                icon == other.icon
    }

    /**
     * Uses the same nine values as equals, so equal items hash alike; nullable imageUrls and icon
     * hash to 0 when null, and Int overflow simply wraps. Example: with id 1, result becomes 31
     * plus the title's hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + layoutType
        result = 31 * result + imageUrls.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    /**
     * Appends a label and then each constructor value, in constructor order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringHelpers.decodeBytes(byteArrayOf(), 138)).append(id)
            .append(NativeDecoder.decode(byteArrayOf(), 3)).append(title)
            .append(NativeDecoder.decode(byteArrayOf(), 77)).append(subtitle)
            .append(NativeDecoder.decode(byteArrayOf(), 204)).append(view)
            .append(NativeDecoder.decode(byteArrayOf(), 237)).append(layoutType)
            .append(NativeDecoder.decode(byteArrayOf(), 41)).append(imageUrls)
            .append(StringHelpers.decodeBytes(byteArrayOf(), 163)).append(buttonText)
            .append(NativeDecoder.decode(byteArrayOf(), 50)).append(description)
            .append(StringHelpers.decodeBytes(byteArrayOf(), 46)).append(icon)
        // The helper receives the builder and returns the finished String.
        return BuilderDecoder.appendDecoded(byteArrayOf(), 181, builder)
    }
}
