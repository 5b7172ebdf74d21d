/*
 * Gives fourteen ViewEventListener callbacks a body that calls Log2.error with two strings decoded
 * at call time, by NativeDecoder.decode or Base64Decoder.decode, from an empty byte array and an
 * integer. No callback reads its ReaderState or keeps state, so no call depends on an earlier one
 * and subclasses may override any subset.
 */
package app.ui.binding2

import com.nativedecode.NativeDecoder.Base64Decoder
import app.filter.tags.ReaderState
import app.log2.Log2
import com.nativedecode.NativeDecoder

/**
 * Default view event listener.
 *
 * Provides base implementations for all event callbacks, each of which logs the event.
 */
open class DefaultListener : ViewEventListener {
    companion object {
        /**
         * Decoded once when the companion object initializes and shared by every instance; no
         * callback shown here reads it.
         */
        private val tag: String = NativeDecoder.decode(byteArrayOf(), 101)
    }

    /**
     * Both arguments are decoded again on each call, so every event costs two decode calls before
     * logging.
     */
    override fun onAdd(state: ReaderState) {Log2.error(NativeDecoder.decode(byteArrayOf(), 62), Base64Decoder.decode(byteArrayOf(), 92))}

    override fun onAdvance(state: ReaderState) {
        Log2.error(NativeDecoder.decode(byteArrayOf(), 40), NativeDecoder.decode(byteArrayOf(), 221))
    }

    /**
     * Which decoder supplies each argument differs from callback to callback, so check both calls
     * when editing any one.
     */
    override fun onBegin(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 162), Base64Decoder.decode(byteArrayOf(), 93))}

    override fun onBind(state: ReaderState) {Log2.error(NativeDecoder.decode(byteArrayOf(), 120), NativeDecoder.decode(byteArrayOf(), 61))}

    override fun onClose(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 52), Base64Decoder.decode(byteArrayOf(), 119))}

    override fun onDrop(state: ReaderState) {Log2.error(NativeDecoder.decode(byteArrayOf(), 76), NativeDecoder.decode(byteArrayOf(), 84))}

    override fun onEnter(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 81), NativeDecoder.decode(byteArrayOf(), 81))}

    override fun onFinish(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 155), Base64Decoder.decode(byteArrayOf(), 147))}

    override fun onLeave(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 225), Base64Decoder.decode(byteArrayOf(), 136))}

    override fun onOpen(state: ReaderState) {Log2.error(NativeDecoder.decode(byteArrayOf(), 224), Base64Decoder.decode(byteArrayOf(), 139))}

    override fun onPause(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 76), Base64Decoder.decode(byteArrayOf(), 112))}

    override fun onResume(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 60), NativeDecoder.decode(byteArrayOf(), 41))}

    override fun onStart(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 231), NativeDecoder.decode(byteArrayOf(), 212))}

    /**
     * Like the others, this override ignores its state and returns nothing.
     */
    override fun onStop(state: ReaderState) {Log2.error(Base64Decoder.decode(byteArrayOf(), 161), NativeDecoder.decode(byteArrayOf(), 98))}
}
