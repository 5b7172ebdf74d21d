/*
 * Keeps a set of Long timestamps and Boolean flags in the process-wide default MMKV store, reached
 * through one lazily created instance. Each getter reads straight from MMKV and falls back to 0L
 * or false when nothing is stored, and each setter writes at once, so the object caches no values.
 * Every key name is produced by a NativeDecoder call made on each access.
 */
package app.core.support.storage

import com.tencent.mmkv.MMKV

/**
 * The private constructor leaves instance as the only way to get this object.
 */
class AirQuality private constructor() {
    /**
     * Taken once, when instance is first created, so MMKV.initialize must already have run by
     * then.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first reads still create a single
        // object.
        val instance: app.core.support.storage.AirQuality by lazy { app.core.support.storage.AirQuality() }
    }

    // Each property reads and writes its own MMKV key.
    var recordTime: Long
        get() = mmkv.decodeLong(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 89), 0L)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 199), value) }

    /**
     * Reads as false until a value has been written.
     */
    var enabled: Boolean
        get() = mmkv.decodeBool(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 24), false)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 203), value) }

    /**
     * Long properties read as 0L when unset, which callers see the same as a stored zero.
     */
    var updateTime: Long
        get() = mmkv.decodeLong(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 55), 0L)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 239), value) }

    var shown: Boolean
        get() = mmkv.decodeBool(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 19), false)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 202), value) }

    var startTime: Long
        get() = mmkv.decodeLong(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 57), 0L)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 139), value) }

    var checkTime: Long
        get() = mmkv.decodeLong(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 194), 0L)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 20), value) }

    /**
     * Flags are independent keys; writing one never changes another.
     */
    var confirmed: Boolean
        get() = mmkv.decodeBool(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 224), false)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 222), value) }

    var refreshTime: Long
        get() = mmkv.decodeLong(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 167), 0L)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 160), value) }

    var completed: Boolean
        get() = mmkv.decodeBool(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 247), false)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 246), value) }

    /**
     * Like the others, a write goes to MMKV immediately with no batching.
     */
    var resetTime: Long
        get() = mmkv.decodeLong(com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 16), 0L)
        set(value) { mmkv.encode(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 247), value) }
}
