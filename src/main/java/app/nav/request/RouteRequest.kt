/*
 * Describes a navigation request by route, group and name, with an optional untyped extra payload.
 * Equality and hashing look only at those three strings, and the text form places them between
 * decoded literal pieces and ends with a closing parenthesis.
 */
package app.nav.request

import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

data class RouteRequest(
    var route: String = "",
    var group: String = "",
    var name: String = ""
) {

    /**
     * Because it is declared in the class body, it is left out of equals, hashCode, copy and the
     * generated component functions.
     */
    var extra: Any? = null

    override fun toString(): String  {
        val sb = java.lang.StringBuilder()
        sb.append(Base64Decoder.decode(byteArrayOf(), 78)).append(route).append(NativeDecoder.decodeToString(byteArrayOf(), 28)).append(group).append(NativeDecoder.decodeToString(byteArrayOf(), 83)).append(name).append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteRequest) return false

        if (route != other.route) return false
        if (group != other.group) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = route.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
