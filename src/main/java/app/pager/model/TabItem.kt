/*
 * Describes one pager tab by its type, index, id, title, tag and url, with a fragment that can be
 * attached later. TabPagerAdapter reads the fragment and fails if it is still null. It also passes
 * the tag in the fragment's arguments. Equality and hashing cover every property, including the
 * fragment.
 */
package app.pager.model

import androidx.fragment.app.Fragment
import com.nativedecode.NativeDecoder.oqNCfV
import com.nativedecode.NativeDecoder.oOO0ooOo

class TabItem(
  val type: Int,
  val index: Int,
  val id: Int,
  val title: String,
  val tag: String,
  val url: String,
  var fragment: Fragment? = null,
) {
    override fun toString(): String =
        "${oqNCfV.oOO0ooOo(byteArrayOf(), 143)}$type" +
            "${oOO0ooOo.oOO0ooOo(byteArrayOf(), 17)}$index" +
            "${oqNCfV.oOO0ooOo(byteArrayOf(), 30)}$id" +
            "${oOO0ooOo.oOO0ooOo(byteArrayOf(), 173)}$title" +
            "${oqNCfV.oOO0ooOo(byteArrayOf(), 61)}$tag" +
            "${oqNCfV.oOO0ooOo(byteArrayOf(), 227)}$url" +
            "${oOO0ooOo.oOO0ooOo(byteArrayOf(), 165)}$fragment)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabItem) return false

        if (type != other.type) return false
        if (index != other.index) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (tag != other.tag) return false
        if (url != other.url) return false
        if (fragment != other.fragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + index
        result = 31 * result + id
        result = 31 * result + title.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + url.hashCode()
        // Because fragment is a var and is hashed here, setting it changes hashCode, so a TabItem
        // stored in a hashed set or map is no longer found after its fragment is assigned.
        result = 31 * result + (fragment?.hashCode() ?: 0)
        return result
    }
}
