package app.codec.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.media2.session.IMediaController
import androidx.recyclerview.widget.RecyclerView
import ad.cache.manager.AdItem
import app.analytics.util.AppLogger
import app.analytics.util.KeyValueStore
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.reflect.SdkGate
import app.reflect.build.BuildCheck
import app.routing.holder.FragmentFactoryHolder
import app.router.base.api.RouteRegistryLookup
import app.system.permission.PermissionList
import com.kwad.sdk.core.e.c
import com.nativedecode.NativeDecoder
import com.umeng.commonsdk.debug.UMLogUtils
import java.io.File
import java.lang.reflect.Type
import java.util.Random

fun appendStrChar(builder: StringBuilder, text: String, ch: Char): String {
    // The caller's builder keeps the appended text. The returned string is a snapshot taken at
    // this point.
    return builder.append(text).append(ch).toString()
}

fun appendDecodedStr(bytes: ByteArray, index: Int, builder: StringBuilder, text: String) {
    builder.append(NativeDecoder.decode(bytes, index)).append(text)
}

fun concatInt(text: String, number: Int): String {
    return text + number
}

fun restoreCanvas(first: Int, canvas: Canvas, count: Int, last: Int) {
    canvas.restoreToCount(count)
}

fun getResourceString(context: Context, resId: Int): String {
    // An unknown id throws Resources.NotFoundException.
    return context.resources.getString(resId)
}

fun invokeChecked(bytes: ByteArray, index: Int, function: (Any?) -> Any?, value: Any?) {
    function(value)
}

fun randomInt(bound: Int): Int {
    // The bound must be positive, or nextInt throws IllegalArgumentException. The result lies in
    // [0, bound).
    return Random().nextInt(bound)
}

fun appendObjectValue(item: AdItem, builder: StringBuilder): String {
    return builder.append(item.value()).toString()
}

fun resolveByClass(bytes: ByteArray, index: Int, text: String, type: Class<*>): FragmentFactoryHolder {
    return RouteRegistryLookup.loggerFor(type)
}

fun joinStrings(text: String, text2: String, text3: String): StringBuilder {
    return StringBuilder().append(text).append(text2).append(text3)
}

fun readMediaController(parcel: Parcel, text: String): IMediaController {
    // The descriptor must be checked before the binder is read, because both come from the parcel
    // in order. A mismatch throws SecurityException.
    parcel.enforceInterface(text)
    return IMediaController.Stub.asInterface(parcel.readStrongBinder())
}

fun concatThree(text: String, text2: String, text3: String): String {
    return text + text2 + text3
}

fun newBuilderFrom(text: String): StringBuilder {
    return StringBuilder().append(text)
}

fun appendDecodedLong(bytes: ByteArray, index: Int, builder: StringBuilder, number: Long) {
    builder.append(NativeDecoder.decode(bytes, index)).append(number)
}

fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    // Replaces any value already at the key. The returned list is the stored one, so later adds
    // show up in the map.
    return ArrayList<Any?>().also { map.put(key, it) }
}

fun invokeWithByte(bytes: ByteArray, index: Int, function: (Any?) -> Any?): Any? {
    // The byte is passed as an unsigned value, so -1 reaches the function as 255. An index outside
    // the array throws before the function runs.
    return function(bytes.asUByteArray()[index])
}

fun appendFour(builder: StringBuilder, text: String, text2: String, text3: String, text4: String) {
    builder.append(text).append(text2).append(text3).append(text4)
}

fun appendIntStr(builder: StringBuilder, number: Int, text: String): String {
    return builder.append(number).append(text).toString()
}

fun appendLongStr(builder: StringBuilder, number: Long, text: String): String {
    return builder.append(number).append(text).toString()
}

fun invokeCheckedObj(bytes: ByteArray, index: Int, function: (Any?) -> Any?, value: Any?) {
    function(value)
}

fun intRangeIterator(start: Int, end: Int): IntIterator {
    // The end is inclusive, so 2 and 4 yield 2, 3, 4. A start above the end gives an empty
    // iterator.
    return IntRange(start, end).iterator()
}

fun hashListMix(list: List<*>, seed: Int, factor: Int): Int {
    // Int overflow wraps silently, and the seed is added before multiplying. For example, seed 3,
    // a list hash of 4 and factor 31 give (3 + 4) * 31 = 217.
    return (seed + list.hashCode()) * factor
}

fun concatMixed(text: String, number: Int, text2: String, number2: Int): String {
    return text + number + text2 + number2
}

fun appendAndLog(builder: StringBuilder, text: String, text2: String) {
    builder.append(text)
    // The logged message is the whole builder content, including anything appended before this
    // call.
    c.d(text2, builder.toString())
}

// Always throws; the return type only serves the callers.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwNoImpl(): KotlinNothingValueException {
    kotlinx.coroutines.flow.noImpl()
}

fun appendDecodedInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
    return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
}

fun concatFragment(text: String, fragment: Fragment, text2: String): String {
    return text + fragment + text2
}

fun appendDecodedText(bytes: ByteArray, index: Int, builder: StringBuilder, text: String): String {
    return builder.append(NativeDecoder.decode(bytes, index)).append(text).toString()
}

fun appendDecodedLongText(bytes: ByteArray, index: Int, builder: StringBuilder, number: Long): String {
    return builder.append(Base64Decoder.decode(bytes, index)).append(number).toString()
}

fun isDefaultValue(text: String): Boolean {
    // The expected value is resolved again on every call, so nothing is cached between
    // comparisons.
    return text == BuildCheck.Companion.resolve(BuildCheck.rawValue())
}

fun appendDecodedObject(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
    return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
}

fun appendStrCharStr(builder: StringBuilder, text: String, ch: Char, text2: String) {
    builder.append(text).append(ch).append(text2)
}

fun newBuilderChar(ch: Char): StringBuilder {
    return StringBuilder().append(ch)
}

fun concatType(text: String, type: Type): String {
    return text + type
}

fun appendDecodedOnly(bytes: ByteArray, index: Int, builder: StringBuilder): String {
    return builder.append(NativeDecoder.decode(bytes, index)).toString()
}

fun putMapEntry(bytes: ByteArray, index: Int, key: String, eventName: String) {
    // The event carries a map with exactly one entry, whose value is the decoded string.
    AnalyticsLogger.logEvent(eventName, mapOf(key to Base64Decoder.decode(bytes, index)))
}

fun appendBoolChar(builder: StringBuilder, flag: Boolean, ch: Char): String {
    return builder.append(flag).append(ch).toString()
}

fun lengthPlus(text: String, number: Int): Int {
    // For a non-null text this equals text.length + number. For example, "abc" and 2 give 5.
    return java.lang.String.valueOf(text).length + number
}

fun checkedLength(sequence: CharSequence, sequenceName: String, function: (Any?) -> Any?, functionName: String): Int {
    return sequence.length
}

fun appendTwo(builder: StringBuilder, text: String, text2: String): String {
    return builder.append(text).append(text2).toString()
}

fun logHex(number: Int, builder: StringBuilder, tag: String) {
    // Negative numbers print as unsigned 32-bit hex without leading zeros. For example, -1 gives
    // "ffffffff" and 10 gives "a".
    c.d(tag, builder.append(Integer.toHexString(number)).toString())
}

fun appendUrl(text: String, builder: StringBuilder): String {
    return builder.append(UMLogUtils.makeUrl(text)).toString()
}

fun appendStrCharChar(builder: StringBuilder, text: String, ch: Char, ch2: Char): String {
    return builder.append(text).append(ch).append(ch2).toString()
}

fun newBuilderPair(text: String, text2: String): StringBuilder {
    return StringBuilder().append(text).append(text2)
}

fun isSameAsKey(text: String): Boolean {
    return text == SdkGate.Companion.resolve(SdkGate.rawValue())
}

fun lerpFloat(value: Float, minValue: Float, scale: Float, offset: Float): Float {
    // Maps value linearly. For example, value 5, min 2, scale 10 and offset 1 give (5 - 2) * 10 +
    // 1 = 31. A scale of zero always yields offset.
    return (value - minValue) * scale + offset
}

fun appendViewLabel(view: RecyclerView, builder: StringBuilder): String {
    return builder.append(view.exceptionLabel()).toString()
}

fun newBuilderFour(capacity: Int, text: String, text2: String, text3: String, text4: String): StringBuilder {
    // The capacity is only the initial size and the builder still grows. A negative capacity
    // throws NegativeArraySizeException.
    return StringBuilder(capacity).append(text).append(text2).append(text3).append(text4)
}

fun appendDecodedIntOnly(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int) {
    builder.append(NativeDecoder.decode(bytes, index)).append(number)
}

fun appendDecodedObjectTwo(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
    return builder.append(Base64Decoder.decode(bytes, index)).append(value).toString()
}

fun newBuilderIntStr(text: String, number: Int, text2: String): StringBuilder {
    return StringBuilder().append(text).append(number).append(text2)
}

fun appendThree(builder: StringBuilder, text: String, text2: String, text3: String) {
    builder.append(text).append(text2).append(text3)
}

fun appendBoolLog(builder: StringBuilder, flag: Boolean, tag: String) {
    c.d(tag, builder.append(flag).toString())
}

fun invokeShort(values: ShortArray, index: Int, function: (Any?) -> Any?): Any? {
    // Passes the element as UShort, so -1 becomes 65535.
    return function(values.asUShortArray()[index])
}

fun invokeInt(values: IntArray, index: Int, function: (Any?) -> Any?): Any? {
    // Passes the element as UInt, so -1 becomes 4294967295.
    return function(values.asUIntArray()[index])
}

fun appendIntLog(builder: StringBuilder, number: Int, tag: String) {
    c.d(tag, builder.append(number).toString())
}

fun concatLong(text: String, number: Long): String {
    return text + number
}

fun appendSimpleNames(type: Class<*>, builder: StringBuilder, text: String, text2: String): String {
    // The simple name appears twice, around text. For example, String with " -> " and "" gives
    // "String -> String".
    return builder.append(type.simpleName).append(text).append(type.simpleName).append(text2).toString()
}

fun appendDecodedIntValue(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int) {
    builder.append(Base64Decoder.decode(bytes, index)).append(number)
}

fun appendDecodedStrTwo(bytes: ByteArray, index: Int, builder: StringBuilder, text: String): String {
    return builder.append(Base64Decoder.decode(bytes, index)).append(text).toString()
}

fun decodedIntToString(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
    return builder.append(Base64Decoder.decode(bytes, index)).append(number).toString()
}

fun putNewOrderedList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    // On a LinkedHashMap, replacing an existing key keeps that key's original insertion position.
    return ArrayList<Any?>().also { map.put(key, it) }
}

fun logInt(builder: StringBuilder, number: Int, tag: String) {
    AppLogger.debugTrace(tag, builder.append(number).toString())
}

fun newBuilderLongStr(text: String, number: Long, text2: String): StringBuilder {
    return StringBuilder().append(text).append(number).append(text2)
}

fun invokeCharAt(sequence: CharSequence, index: Int, function: (Any?) -> Any?): Any? {
    // An index outside the sequence throws before the function is called.
    return function(sequence[index])
}

fun concatObject(text: String, value: Any?): String {
    // A null value is appended as the text "null".
    return (text + value).toString()
}

fun appendDecodedBuilder(bytes: ByteArray, index: Int, builder: StringBuilder): String {
    return builder.append(Base64Decoder.decode(bytes, index)).toString()
}

fun appendIntChar(builder: StringBuilder, number: Int, ch: Char): String {
    return builder.append(number).append(ch).toString()
}

fun appendDecodedStrThree(bytes: ByteArray, index: Int, builder: StringBuilder, text: String) {
    builder.append(Base64Decoder.decode(bytes, index)).append(text)
}

fun iterateChecked(iterable: Iterable<*>, iterableName: String, function: (Any?) -> Any?, functionName: String): Iterator<*> {
    return iterable.iterator()
}

fun addUInt(value: UInt, number: Int): UInt {
    // Wraps through Int, so overflow is silent. For example, 4294967295u plus 1 gives 0u, and 5u
    // plus -7 gives 4294967294u.
    return (value.toInt() + number).toUInt()
}

fun concatIntStr(text: String, number: Int, text2: String): String {
    return text + number + text2
}

fun buildIntStrInt(capacity: Int, text: String, number: Int): String {
    return StringBuilder(capacity).append(text).append(number).toString()
}

fun appendDecodedBool(bytes: ByteArray, index: Int, builder: StringBuilder, flag: Boolean): String {
    return builder.append(NativeDecoder.decode(bytes, index)).append(flag).toString()
}

fun startIntentChecked(context: Context, intent: Intent, context2: Context, intent2: Intent): Boolean {
    intent.data = PermissionList.dataUri(context)
    return PermissionList.startIntent(context2, intent2)
}

fun fileExists(text: String): Boolean {
    return File(text).exists()
}

fun putFourEntries(number: Int, map: HashMap<Any?, Any?>, key: String, number2: Int, key2: String, number3: Int, key3: String, number4: Int, key4: String) {
    // Entries are written in order, so if two keys are equal the later number wins.
    map[key] = number
    map[key2] = number2
    map[key3] = number3
    map[key4] = number4
}

fun appendDecodedBoolNoLog(bytes: ByteArray, index: Int, builder: StringBuilder, flag: Boolean) {
    builder.append(NativeDecoder.decode(bytes, index)).append(flag)
}

fun invokeLong(values: LongArray, index: Int, function: (Any?) -> Any?): Any? {
    // Passes the element as ULong, so negative values reach the function as large unsigned
    // numbers.
    return function(values.asULongArray()[index])
}

fun iterateSequence(sequence: Sequence<*>, sequenceName: String, function: (Any?) -> Any?, functionName: String): Iterator<*> {
    return sequence.iterator()
}

fun logIntMsg(builder: StringBuilder, number: Int, tag: String) {
    KeyValueStore.putString(tag, builder.append(number).toString())
}

fun concatTwo(text: String, text2: String): String {
    return text + text2
}

fun hashStringMix(text: String, seed: Int, factor: Int): Int {
    // Same mix as for lists: (seed + hash) * factor, wrapping on overflow. Changing the order
    // changes every result.
    return (seed + text.hashCode()) * factor
}
