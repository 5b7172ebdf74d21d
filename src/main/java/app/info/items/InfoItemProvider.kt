/*
 * Builds an ordered list of key and text pairs for any caller that holds an Android Context.
 * InfoItemProvider keeps no state, so its one method can be called at any time, in any order and
 * any number of times. For each pair, the first element comes from Base64Decoder.decode or
 * NativeDecoder.decode, each given a byte array and an integer, and the second is a string
 * resource looked up through the context passed in. Nothing is cached, so every call repeats all
 * the decoding and all the resource lookups.
 */
package app.info.items

import android.content.Context
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.yzs.phonefont.R as ResourceIds
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

/**
 * As a Kotlin object there is a single instance and it has no fields, so the result depends only
 * on the two decoders and on the context passed to getInfoItems. That context is used only during
 * the call and is not stored here, so callers may pass an Activity or the application context. A
 * context with a different locale or configuration can return different second elements for the
 * same decoded keys.
 */
object InfoItemProvider {

    // Each entry pairs an encoded key with its localized string resource
    fun getInfoItems(context: Context): List<Pair<String, String>> {
        // The 32 pairs are built in the order written, and listOf keeps that order, so an entry's
        // place in the source is its index in the result: the pair for R.string.hl1 is at index 0
        // and the one for R.string.ey5 is at index 31. The result is a List rather than a Map, so
        // if two decoded keys were equal, both pairs would still be kept. All arguments are
        // evaluated eagerly from top to bottom. An exception from any decode call or resource
        // lookup escapes, and no partial list is returned. The entry at index 19 reads its text
        // with context.resources.getString rather than StringHelpers.
        return listOf(

            Pair(
                Base64Decoder.decode(byteArrayOf(), 216),
                StringHelpers.getResourceString(context, R.string.hl1)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 92),
                StringHelpers.getResourceString(context, R.string.mq5)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 58),
                StringHelpers.getResourceString(context, R.string.mb8)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 34),
                StringHelpers.getResourceString(context, R.string.j13)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 79),
                StringHelpers.getResourceString(context, R.string.ecg)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 40),
                StringHelpers.getResourceString(context, R.string.h7d)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 132),
                StringHelpers.getResourceString(context, R.string.k_8)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 22),
                StringHelpers.getResourceString(context, R.string.o7)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 149),
                StringHelpers.getResourceString(context, R.string.iy5)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 95),
                StringHelpers.getResourceString(context, R.string.g9v)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 160),
                StringHelpers.getResourceString(context, R.string.pgv)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 93),
                StringHelpers.getResourceString(context, R.string.iu5)
            ),
            
            Pair(
                Base64Decoder.decode(byteArrayOf(), 133),
                StringHelpers.getResourceString(context, R.string.p58)
            ),
            
            Pair(
                Base64Decoder.decode(byteArrayOf(), 127),
                StringHelpers.getResourceString(context, R.string.gza)
            ),
            
            Pair(
                NativeDecoder.decode(byteArrayOf(), 187),
                StringHelpers.getResourceString(context, R.string.na6)
            ),
            
            Pair(
                NativeDecoder.decode(byteArrayOf(), 246),
                StringHelpers.getResourceString(context, R.string.h9x)
            ),
            
            Pair(
                Base64Decoder.decode(byteArrayOf(), 193),
                StringHelpers.getResourceString(context, R.string.s46)
            ),
            
            Pair(
                Base64Decoder.decode(byteArrayOf(), 169),
                StringHelpers.getResourceString(context, R.string.ag_)
            ),
            
            Pair(
                Base64Decoder.decode(byteArrayOf(), 218),
                StringHelpers.getResourceString(context, R.string.bqk)
            ),
            
            Pair(
                Base64Decoder.decode(byteArrayOf(), 233),
                context.resources.getString(ResourceIds.string.info_value)
            ),
            
            Pair(
                Base64Decoder.decode(byteArrayOf(), 59),
                StringHelpers.getResourceString(context, R.string.w7t)
            ),
            Pair(
                Base64Decoder.decode(byteArrayOf(), 144),
                StringHelpers.getResourceString(context, R.string.fxj)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 69),
                StringHelpers.getResourceString(context, R.string.qqi)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 109),
                StringHelpers.getResourceString(context, R.string.t7h)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 11),
                StringHelpers.getResourceString(context, R.string.o_w)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 115),
                StringHelpers.getResourceString(context, R.string.vk4)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 104),
                StringHelpers.getResourceString(context, R.string.dxw)
            ),

            Pair(
                Base64Decoder.decode(byteArrayOf(), 246),
                StringHelpers.getResourceString(context, R.string.ej2)
            ),

            Pair(
                NativeDecoder.decode(byteArrayOf(), 186),
                StringHelpers.getResourceString(context, R.string.mzn)
            ),
            
            Pair(
                Base64Decoder.decode(byteArrayOf(), 144),
                StringHelpers.getResourceString(context, R.string.erx)
            ),
            Pair(
                NativeDecoder.decode(byteArrayOf(), 216),
                StringHelpers.getResourceString(context, R.string.zkl)
            ),
            Pair(
                NativeDecoder.decode(byteArrayOf(), 105),
                StringHelpers.getResourceString(context, R.string.ey5)
            ),
        )
    }
}
