/*
 * Turns a weather code string into a drawable resource id. The code is compared against strings
 * returned by decoder calls, each with an empty byte array and an integer argument. Several codes
 * can share one icon.
 */
package app.weather.icon

import androidx.annotation.DrawableRes
import com.nativedecode.NativeDecoder
import com.nativedecode.NativeDecoder.Base64Decoder
import com.yzs.phonefont.R

// Maps a weather code to its icon; unknown codes get the default icon.
@DrawableRes
fun resolveIconRes(code: String): Int {
    // The when block compares strings by equality and takes the first matching branch from top to
    // bottom. If two branches produce the same string, the earlier one wins. The decoder calls run
    // again on every lookup, in order, until one matches.
    return when (code) {
        Base64Decoder.decode(byteArrayOf(), 111) -> R.drawable.yor
        NativeDecoder.decode(byteArrayOf(), 94) -> R.drawable.oqr
        Base64Decoder.decode(byteArrayOf(), 175) -> R.drawable.ahg
        Base64Decoder.decode(byteArrayOf(), 27) -> R.drawable.s_k
        NativeDecoder.decode(byteArrayOf(), 235) -> R.drawable.lhf
        NativeDecoder.decode(byteArrayOf(), 93) -> R.drawable.cg3
        NativeDecoder.decode(byteArrayOf(), 143) -> R.drawable.zv8
        NativeDecoder.decode(byteArrayOf(), 233) -> R.drawable.i5n
        // This code and the one above both map to the i5n icon.
        NativeDecoder.decode(byteArrayOf(), 183) -> R.drawable.i5n
        NativeDecoder.decode(byteArrayOf(), 136) -> R.drawable.fct
        Base64Decoder.decode(byteArrayOf(), 175) -> R.drawable.qaw
        Base64Decoder.decode(byteArrayOf(), 96) -> R.drawable.j2i
        NativeDecoder.decode(byteArrayOf(), 22) -> R.drawable.hb9
        NativeDecoder.decode(byteArrayOf(), 219) -> R.drawable.ckc
        NativeDecoder.decode(byteArrayOf(), 132) -> R.drawable.li9
        // hb9 is also the icon for the else branch. This code, the one mapped at 71 and any
        // unmatched code all show the same image.
        NativeDecoder.decode(byteArrayOf(), 122) -> R.drawable.hb9
        Base64Decoder.decode(byteArrayOf(), 9) -> R.drawable.cbe
        NativeDecoder.decode(byteArrayOf(), 139) -> R.drawable.zo6
        Base64Decoder.decode(byteArrayOf(), 15) -> R.drawable.p_s
        Base64Decoder.decode(byteArrayOf(), 103) -> R.drawable.c0
        else -> R.drawable.hb9
    }
}
