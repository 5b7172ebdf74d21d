/*
 * Sends analytics events through AnalyticsLogger in three shapes: bare messages carrying one
 * decoded name, events with one fixed decoded key and value, and gated events that carry two
 * caller values. Event names and parameter keys are decoded again on every call by NativeDecoder
 * or its Base64Decoder. Gated senders first call reserveSlot, which reads a per-event count from
 * DailyLimitTracker, logs it on the EVENTS channel and stores the incremented count when the event
 * is under its limit. The object keeps no mutable state of its own, because the counts are held by
 * DailyLimitTracker.
 */
package app.analytics.events

import android.content.Context
import androidx.collection.ArrayMap
import app.core.init.AnalyticsLogger
import app.analytics.core.tracking.logging.LogChannel
import app.base.ui2.AppHolder
import app.binding.logging.output.writer.log
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder

object EventTracker {

    @JvmField
    val tag = NativeDecoder.decodeToString(byteArrayOf(), 212)

    /**
     * This is looked up from AppHolder on each access, not cached.
     */
    private val context: Context
        get() = AppHolder.getApplication()


    fun sendSimpleEventA() {
        AnalyticsLogger.sendMessage(Base64Decoder.decode(byteArrayOf(), 52))
    }

    fun sendSimpleEventB() {
        AnalyticsLogger.sendMessage(Base64Decoder.decode(byteArrayOf(), 231))
    }

    /**
     * The single parameter pair is fixed, so every call sends the same map.
     */
    fun sendParamsEventA() {
        val bundle = ArrayMap<String, String>()
        bundle.put(Base64Decoder.decode(byteArrayOf(), 156), Base64Decoder.decode(byteArrayOf(), 177))
        AnalyticsLogger.trackEvent(Base64Decoder.decode(byteArrayOf(), 5), bundle)
    }

    fun sendSimpleEventC() {
        AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(byteArrayOf(), 14))
    }

    /**
     * The name is decoded once and used both as the counter key and as the tracked event name.
     * Both uses must agree, or the limit would count a different event than the one sent.
     */
    fun sendGatedEventA(firstValue: String, secondValue: String) {
        val gatedEvent = NativeDecoder.decodeToString(byteArrayOf(), 250)
        // The permit is taken before any parameters are built. A refused call therefore sends
        // nothing.
        val permit = reserveSlot(gatedEvent)
        if (!permit) return
        val params = ArrayMap<String, String>()
        params[NativeDecoder.decodeToString(byteArrayOf(), 80)] = firstValue
        params[Base64Decoder.decode(byteArrayOf(), 65)] = secondValue
        AnalyticsLogger.trackEvent(gatedEvent, params)
    }

    fun sendParamsEventB() {
        val params = ArrayMap<String, String>()
        params.put(NativeDecoder.decodeToString(byteArrayOf(), 5), NativeDecoder.decodeToString(byteArrayOf(), 93))
        AnalyticsLogger.trackEvent(NativeDecoder.decodeToString(byteArrayOf(), 67), params)
    }

    fun sendSimpleEventD() {
        AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(byteArrayOf(), 90))
    }

    // Returns true and bumps the stored count while the event is still under its daily limit.
    fun reserveSlot(gatedEvent: String): Boolean {
        // The stored count is read before the check, and this same value is logged, tested and
        // incremented.
        val eventCount = DailyLimitTracker.parseDailyCount(gatedEvent)
        val logTag = NativeDecoder.decodeToString(byteArrayOf(), 249)
        val builder = StringBuilder()
        // The log text is the gated event name followed by its current count. It is written on
        // every call, whether or not the slot is granted.
        StringHelpers.appendDecoded(byteArrayOf(), 145, builder, gatedEvent)
        LogChannel.EVENTS.log(logTag, StringHelpers.appendDecodedAndBuild(byteArrayOf(), 232, builder, eventCount))
        if (DailyLimitTracker.isUnderLimit(eventCount)) {
            // The new count is saved before the caller tracks the event, so a granted slot is used
            // up even if sending later fails. For example, a stored 2 that is under the limit
            // becomes 3 and the call returns true.
            DailyLimitTracker.saveCount(gatedEvent, eventCount + 1)
            return true
        } else {
            return false
        }
    }

    fun sendSimpleEventE() {
        AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(byteArrayOf(), 95))
    }

    fun sendParamsEventC() {
        val params = ArrayMap<String, String>()
        params.put(NativeDecoder.decodeToString(byteArrayOf(), 240), Base64Decoder.decode(byteArrayOf(), 18))
        AnalyticsLogger.trackEvent(Base64Decoder.decode(byteArrayOf(), 188), params)
    }

    fun sendSimpleEventF() {
        AnalyticsLogger.sendMessage(Base64Decoder.decode(byteArrayOf(), 41))
    }

    fun sendSimpleEventG() {
        AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(byteArrayOf(), 68))
    }

    fun sendSimpleEventH() {
        AnalyticsLogger.sendMessage(Base64Decoder.decode(byteArrayOf(), 201))
    }

    /**
     * This follows the same reserve-then-send order as sendGatedEventA, with its own event name
     * and keys.
     */
    fun sendGatedEventB(firstValue: String, secondValue: String) {
        val gatedEvent = NativeDecoder.decodeToString(byteArrayOf(), 206)
        val permit = reserveSlot(gatedEvent)
        if (!permit) return
        val params = ArrayMap<String, String>()
        params.put(NativeDecoder.decodeToString(byteArrayOf(), 151), firstValue)
        params.put(Base64Decoder.decode(byteArrayOf(), 57), secondValue)
        AnalyticsLogger.trackEvent(gatedEvent, params)
    }

    fun sendSimpleEventI() {
        AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(byteArrayOf(), 230))
    }

    fun sendSingleParamEvent(value: String) {
        val params = ArrayMap<String, String>()
        params.put(NativeDecoder.decodeToString(byteArrayOf(), 122), value)
        AnalyticsLogger.trackEvent(NativeDecoder.decodeToString(byteArrayOf(), 186), params)
        // The map is emptied only after trackEvent has returned.
        params.clear()
    }

    fun sendSimpleEventJ() {
        AnalyticsLogger.sendMessage(NativeDecoder.decodeToString(byteArrayOf(), 239))
    }

    fun sendSimpleEventK() {
        AnalyticsLogger.sendMessage(Base64Decoder.decode(byteArrayOf(), 144))
    }

    fun sendSimpleEventL() {
        AnalyticsLogger.sendMessage(Base64Decoder.decode(byteArrayOf(), 61))
    }

    /**
     * This uses the same reserve-then-send order, and a refused slot returns before any parameter
     * is built.
     */
    fun sendGatedEventC(firstValue: String, secondValue: String) {
        val gatedEvent = NativeDecoder.decodeToString(byteArrayOf(), 70)
        val permit = reserveSlot(gatedEvent)
        if (!permit) return
        val params = ArrayMap<String, String>()
        params.put(Base64Decoder.decode(byteArrayOf(), 27), firstValue)
        params.put(NativeDecoder.decodeToString(byteArrayOf(), 228), secondValue)
        AnalyticsLogger.trackEvent(gatedEvent, params)
    }
}
