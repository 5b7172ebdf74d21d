/*
 * Most helpers take text from NativeDecoder.decode(bytes, index) or from the nested Base64Decoder,
 * append it to a caller's StringBuilder, append one more value after it, and return the builder's
 * whole content as a String. Other helpers join plain strings and numbers, send a built string to
 * AppLogger, KeyValueStore or AnalyticsLogger, or wrap small platform calls such as router
 * lookups, Parcel reads, canvas restore, file checks and random numbers. The object keeps no state
 * of its own, so the only state shared between calls is the StringBuilder the caller passes in.
 * Helpers mutate that builder in place, so calling two of them on one builder piles up their
 * output in call order. Many names are overloaded, and Kotlin and Java pick among them by
 * parameter types alone.
 */
package app.codec.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.media2.session.IMediaController
import ad.cache.manager.AdItem
import app.analytics.util.AppLogger
import app.analytics.util.KeyValueStore
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import com.nativedecode.NativeDecoder
import com.umeng.commonsdk.debug.UMLogUtils
import com.didi.drouter.api.DRouter
import app.router.base.factory.FragmentFactoryHolder
import java.io.File
import java.lang.reflect.Type
import java.util.Random

object StringHelpers {
    // The router's lookup of the @Service that implements an interface; a qualifier, when set, picks it by alias.
    class ServiceQuery<T>(private val type: Class<T>) {
        /**
         * Options holds the one setting that resolve reads. It is created once per query, so a
         * qualifier set after construction still counts as long as it is set before resolve runs.
         */
        class Options {
            /**
             * An empty qualifier means no alias: resolve then skips setAlias and asks the router
             * for its default implementation of type.
             */
            var qualifier: String = ""
        }

        val options = Options()

        /**
         * Builds a fresh DRouter request on each call, so repeated calls repeat the lookup. It
         * returns whatever getService yields, which may be null.
         */
        fun resolve(): T? {
            val loader = DRouter.build(type)
            // Only a non-empty qualifier is applied. For example, "" leaves the request unaliased,
            // while "x" sets alias x before getService runs.
            if (options.qualifier.isNotEmpty()) loader.setAlias(options.qualifier)
            return loader.getService()
        }
    }

    /**
     * The query carries alias as its qualifier. Nothing is resolved until the caller invokes
     * resolve on the returned object.
     */
    @JvmStatic
    fun <T> createQuery(bytes: ByteArray, index: Int, alias: String, type: Class<T>): ServiceQuery<T> =
        ServiceQuery(type).also { it.options.qualifier = alias }

    // The same lookup as FragmentFactoryHolder, whose definition carries the alias.
    @JvmStatic
    fun <T> resolveByClass(bytes: ByteArray, index: Int, alias: String, type: Class<T>): FragmentFactoryHolder<T> =
        FragmentFactoryHolder(type).also { it.definition.qualifier = alias }

    /**
     * StringBuilder.append of a null String writes "null", so appendStrChar(empty builder, null,
     * ';') returns "null;". The result is the whole builder content, not only the part appended
     * here.
     */
    @JvmStatic
    fun appendStrChar(builder: StringBuilder, text: String?, ch: Char): String {
        return builder.append(text).append(ch).toString()
    }

    /**
     * This returns nothing, so the caller reads the builder afterwards. The decoded text goes in
     * first and text follows it.
     */
    @JvmStatic
    fun appendDecodedStr(bytes: ByteArray, index: Int, builder: StringBuilder, text: String?) {
        builder.append(NativeDecoder.decode(bytes, index)).append(text)
    }

    /**
     * An Int is concatenated in decimal form: ("id", 7) gives "id7" and ("n", -3) gives "n-3".
     */
    @JvmStatic
    fun concatInt(text: String, number: Int): String {
        return text + number
    }

    /**
     * Only count reaches the canvas. restoreToCount pops every save above that level; for example,
     * after two save calls on a fresh canvas, a count of 1 returns to the initial state. A count
     * below 1 makes Android throw IllegalArgumentException.
     */
    @JvmStatic
    fun restoreCanvas(first: Int, canvas: Canvas, count: Int, last: Int) {
        canvas.restoreToCount(count)
    }

    /**
     * The lookup goes through the context's current configuration, so the language follows that
     * context. An unknown resId throws Resources.NotFoundException.
     */
    @JvmStatic
    fun getResourceString(context: Context, resId: Int): String {
        return context.resources.getString(resId)
    }

    /**
     * Calls function once with value and discards its result. Any exception from function reaches
     * the caller.
     */
    @JvmStatic
    fun invokeChecked(bytes: ByteArray, index: Int, function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    /**
     * A new Random is created on every call. The result lies in 0 until bound, so bound 3 yields
     * 0, 1 or 2, and a bound of zero or less throws IllegalArgumentException.
     */
    @JvmStatic
    fun randomInt(bound: Int): Int {
        return Random().nextInt(bound)
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending to it.
     */
    @JvmStatic
    fun joinStrings(text: String, text2: String, text3: String): StringBuilder {
        return StringBuilder().append(text).append(text2).append(text3)
    }

    /**
     * Reads an IMediaController from a Binder transaction parcel whose payload begins with an
     * interface token.
     */
    @JvmStatic
    fun readMediaController(parcel: Parcel, text: String): IMediaController {
        // This must run before the binder is read. It consumes the token the sender wrote ahead of
        // the payload and throws SecurityException when that token differs from text, which leaves
        // the read position at the binder.
        parcel.enforceInterface(text)
        // asInterface returns the local object when the binder lives in this process; otherwise it
        // wraps the binder in a proxy.
        return IMediaController.Stub.asInterface(parcel.readStrongBinder())
    }

    /**
     * ("a", "b", "c") gives "abc".
     */
    @JvmStatic
    fun concatThree(text: String, text2: String, text3: String): String {
        return text + text2 + text3
    }

    /**
     * newBuilderFrom(null) gives a builder holding "null", not an empty builder.
     */
    @JvmStatic
    fun newBuilderFrom(text: String?): StringBuilder {
        return StringBuilder().append(text)
    }

    /**
     * The decoded text comes first, then the Long in decimal. The returned String also includes
     * anything that was already in the builder.
     */
    @JvmStatic
    fun appendDecodedLong(bytes: ByteArray, index: Int, builder: StringBuilder, number: Long): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    /**
     * put replaces any value already stored under key, so an earlier list drops out of the map.
     * The returned list is the same instance the map holds, so items the caller adds later are
     * visible through the map.
     */
    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        return ArrayList<Any?>().also { map.put(key, it) }
    }

    /**
     * asUByteArray reads the same bytes as unsigned, so a stored -1 reaches function as UByte 255.
     * An index outside bytes throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun invokeWithByte(bytes: ByteArray, index: Int, function: (Any?) -> Any?): Any? {
        return function(bytes.asUByteArray()[index])
    }

    /**
     * The four strings are appended in argument order, and each null one adds "null".
     */
    @JvmStatic
    fun appendFour(builder: StringBuilder, text: String?, text2: String?, text3: String?, text4: String?) {
        builder.append(text).append(text2).append(text3).append(text4)
    }

    /**
     * A builder holding "t=" with 42 and "ms" returns "t=42ms".
     */
    @JvmStatic
    fun appendIntStr(builder: StringBuilder, number: Int, text: String): String {
        return builder.append(number).append(text).toString()
    }

    /**
     * This works like appendIntStr but with a Long, so values beyond the Int range print in full.
     */
    @JvmStatic
    fun appendLongStr(builder: StringBuilder, number: Long, text: String): String {
        return builder.append(number).append(text).toString()
    }

    /**
     * One call to function with value; the result is discarded and exceptions reach the caller.
     */
    @JvmStatic
    fun invokeCheckedObj(bytes: ByteArray, index: Int, function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    /**
     * IntRange includes both ends, so (2, 4) yields 2, 3 and 4. A start greater than end yields an
     * empty iterator.
     */
    @JvmStatic
    fun intRangeIterator(start: Int, end: Int): IntIterator {
        return IntRange(start, end).iterator()
    }

    /**
     * Int arithmetic wraps on overflow. An empty list hashes to 1, so seed 0 and factor 31 give
     * 31. Because List.hashCode depends only on the elements, two lists of different classes
     * holding equal elements give the same result.
     */
    @JvmStatic
    fun hashListMix(list: List<*>, seed: Int, factor: Int): Int {
        return (seed + list.hashCode()) * factor
    }

    /**
     * ("w", 2, "h", 3) gives "w2h3".
     */
    @JvmStatic
    fun concatMixed(text: String, number: Int, text2: String, number2: Int): String {
        return text + number + text2 + number2
    }

    // Always throws; the return type only serves the callers.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
    @JvmStatic
    fun throwNoImpl(): KotlinNothingValueException {
        // noImpl is internal to kotlinx.coroutines, which is why the suppressions are needed. Its
        // Nothing type lets the body compile without a return statement.
        kotlinx.coroutines.flow.noImpl()
    }

    /**
     * The decoded text comes first, then the Int in decimal. The String returned is the builder's
     * full content.
     */
    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    /**
     * The fragment contributes its toString output, so the middle part depends on the Fragment
     * implementation, not on its arguments or view.
     */
    @JvmStatic
    fun concatFragment(text: String, fragment: Fragment, text2: String): String {
        return text + fragment + text2
    }

    /**
     * A null text appends "null" after the decoded part.
     */
    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, index: Int, builder: StringBuilder, text: String?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(text).toString()
    }

    /**
     * This decodes through the nested Base64Decoder instead of NativeDecoder. Moving a call site
     * between this helper and appendDecodedLong changes which routine reads those bytes.
     */
    @JvmStatic
    fun appendDecodedLongText(bytes: ByteArray, index: Int, builder: StringBuilder, number: Long): String {
        return builder.append(Base64Decoder.decode(bytes, index)).append(number).toString()
    }

    /**
     * value goes through String.valueOf, so null appends "null" and any other object appends its
     * toString.
     */
    @JvmStatic
    fun appendDecodedObject(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * Returns nothing; the builder ends with text, ch, text2.
     */
    @JvmStatic
    fun appendStrCharStr(builder: StringBuilder, text: String, ch: Char, text2: String) {
        builder.append(text).append(ch).append(text2)
    }

    /**
     * The Char is appended as a character, not as its numeric code: 'A' gives "A", not "65".
     */
    @JvmStatic
    fun newBuilderChar(ch: Char): StringBuilder {
        return StringBuilder().append(ch)
    }

    /**
     * A Class printed as a Type carries its kind prefix, so String::class.java gives "class
     * java.lang.String" and an interface gives "interface ...".
     */
    @JvmStatic
    fun concatType(text: String, type: Type): String {
        return text + type
    }

    /**
     * Only the decoded text is appended, with nothing after it.
     */
    @JvmStatic
    fun appendDecodedOnly(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    /**
     * Sends eventName with a one-entry map from key to the Base64Decoder text. The decoded text is
     * not returned or kept anywhere else.
     */
    @JvmStatic
    fun putMapEntry(bytes: ByteArray, index: Int, key: String, eventName: String) {
        AnalyticsLogger.logEvent(eventName, mapOf(key to Base64Decoder.decode(bytes, index)))
    }

    /**
     * Booleans append as "true" or "false", so a builder holding "ok=" with true and ';' returns
     * "ok=true;".
     */
    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, flag: Boolean, ch: Char): String {
        return builder.append(flag).append(ch).toString()
    }

    /**
     * valueOf returns the same String it is given, so ("abc", 2) gives 5.
     */
    @JvmStatic
    fun lengthPlus(text: String, number: Int): Int {
        return java.lang.String.valueOf(text).length + number
    }

    /**
     * The result is the plain length, so "abc" gives 3.
     */
    @JvmStatic
    fun checkedLength(sequence: CharSequence, sequenceName: String, function: (Any?) -> Any?, functionName: String): Int {
        return sequence.length
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, text: String, text2: String): String {
        return builder.append(text).append(text2).toString()
    }

    /**
     * Appends whatever UMLogUtils.makeUrl returns for text, after the builder's existing content.
     */
    @JvmStatic
    fun appendUrl(text: String, builder: StringBuilder): String {
        return builder.append(UMLogUtils.makeUrl(text)).toString()
    }

    /**
     * A builder holding "k" with "=", '[' and ']' returns "k=[]".
     */
    @JvmStatic
    fun appendStrCharChar(builder: StringBuilder, text: String, ch: Char, ch2: Char): String {
        return builder.append(text).append(ch).append(ch2).toString()
    }

    /**
     * Returns the builder, so the caller can keep appending to it.
     */
    @JvmStatic
    fun newBuilderPair(text: String, text2: String): StringBuilder {
        return StringBuilder().append(text).append(text2)
    }

    /**
     * Subtracts minValue, multiplies by scale, then adds offset: (5, 2, 10, 1) gives (5 - 2) * 10
     * + 1 = 31. There is no clamping, so with a positive scale, inputs below minValue land below
     * offset.
     */
    @JvmStatic
    fun lerpFloat(value: Float, minValue: Float, scale: Float, offset: Float): Float {
        return (value - minValue) * scale + offset
    }

    /**
     * capacity only presizes the buffer, and longer content still fits. A negative capacity throws
     * NegativeArraySizeException.
     */
    @JvmStatic
    fun newBuilderFour(capacity: Int, text: String, text2: String, text3: String, text4: String): StringBuilder {
        return StringBuilder(capacity).append(text).append(text2).append(text3).append(text4)
    }

    /**
     * Returns nothing; the decoded text is followed by the Int in decimal.
     */
    @JvmStatic
    fun appendDecodedIntOnly(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int) {
        builder.append(NativeDecoder.decode(bytes, index)).append(number)
    }

    /**
     * This uses Base64Decoder, and value goes through String.valueOf, so null appends "null".
     */
    @JvmStatic
    fun appendDecodedObjectTwo(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(Base64Decoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * ("x", 3, "y") gives a builder holding "x3y".
     */
    @JvmStatic
    fun newBuilderIntStr(text: String, number: Int, text2: String): StringBuilder {
        return StringBuilder().append(text).append(number).append(text2)
    }

    /**
     * Returns nothing; the three strings end up in argument order.
     */
    @JvmStatic
    fun appendThree(builder: StringBuilder, text: String, text2: String, text3: String) {
        builder.append(text).append(text2).append(text3)
    }

    /**
     * The unsigned view turns a stored -1 into UShort 65535 before function receives it. An
     * out-of-range index throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun invokeShort(values: ShortArray, index: Int, function: (Any?) -> Any?): Any? {
        return function(values.asUShortArray()[index])
    }

    /**
     * The unsigned view turns -1 into UInt 4294967295, which is passed to function boxed.
     */
    @JvmStatic
    fun invokeInt(values: IntArray, index: Int, function: (Any?) -> Any?): Any? {
        return function(values.asUIntArray()[index])
    }

    /**
     * ("size", 10L) gives "size10". The four-argument concatLong further down shares this name and
     * is chosen by its parameter types.
     */
    @JvmStatic
    fun concatLong(text: String, number: Long): String {
        return text + number
    }

    /**
     * The simple name is written twice around text: String::class.java with "<" and ">" on an
     * empty builder returns "String<String>". An anonymous class has an empty simple name, which
     * leaves only text and text2.
     */
    @JvmStatic
    fun appendSimpleNames(type: Class<*>, builder: StringBuilder, text: String, text2: String): String {
        return builder.append(type.simpleName).append(text).append(type.simpleName).append(text2).toString()
    }

    /**
     * Base64Decoder text, then the Int; nothing is returned.
     */
    @JvmStatic
    fun appendDecodedIntValue(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int) {
        builder.append(Base64Decoder.decode(bytes, index)).append(number)
    }

    /**
     * This uses Base64Decoder, and a null text appends "null".
     */
    @JvmStatic
    fun appendDecodedStrTwo(bytes: ByteArray, index: Int, builder: StringBuilder, text: String?): String {
        return builder.append(Base64Decoder.decode(bytes, index)).append(text).toString()
    }

    /**
     * This uses Base64Decoder, and the returned String includes the builder's earlier content.
     */
    @JvmStatic
    fun decodedIntToString(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(Base64Decoder.decode(bytes, index)).append(number).toString()
    }

    /**
     * LinkedHashMap keeps first-insertion order. Replacing the value of an existing key leaves
     * that key in its old position, while a new key goes to the end.
     */
    @JvmStatic
    fun putNewOrderedList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        return ArrayList<Any?>().also { map.put(key, it) }
    }

    /**
     * The number stays in the builder after the call. The full builder content is passed to
     * AppLogger.debugTrace under tag.
     */
    @JvmStatic
    fun logInt(builder: StringBuilder, number: Int, tag: String) {
        AppLogger.debugTrace(tag, builder.append(number).toString())
    }

    /**
     * Like newBuilderIntStr but with a Long, so values such as 5000000000 print in full.
     */
    @JvmStatic
    fun newBuilderLongStr(text: String, number: Long, text2: String): StringBuilder {
        return StringBuilder().append(text).append(number).append(text2)
    }

    /**
     * index must lie in 0 until sequence.length, or an IndexOutOfBoundsException is thrown. The
     * Char is boxed before function receives it.
     */
    @JvmStatic
    fun invokeCharAt(sequence: CharSequence, index: Int, function: (Any?) -> Any?): Any? {
        return function(sequence[index])
    }

    /**
     * String concatenation turns null into "null", so ("k=", null) gives "k=null".
     */
    @JvmStatic
    fun concatObject(text: String, value: Any?): String {
        return (text + value).toString()
    }

    /**
     * Only the Base64Decoder text is appended before the builder is returned as a String.
     */
    @JvmStatic
    fun appendDecodedBuilder(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(Base64Decoder.decode(bytes, index)).toString()
    }

    /**
     * A builder holding "#" with 3 and ':' returns "#3:".
     */
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, number: Int, ch: Char): String {
        return builder.append(number).append(ch).toString()
    }

    /**
     * Returns nothing; the Base64Decoder text is followed by text.
     */
    @JvmStatic
    fun appendDecodedStrThree(bytes: ByteArray, index: Int, builder: StringBuilder, text: String) {
        builder.append(Base64Decoder.decode(bytes, index)).append(text)
    }

    /**
     * Each call returns a fresh iterator from iterable.
     */
    @JvmStatic
    fun iterateChecked(iterable: Iterable<*>, iterableName: String, function: (Any?) -> Any?, functionName: String): Iterator<*> {
        return iterable.iterator()
    }

    /**
     * The addition goes through Int and back, so it wraps modulo 2^32: 4294967295u plus 1 gives
     * 0u, and 5u plus -2 gives 3u.
     */
    @JvmStatic
    fun addUInt(value: UInt, number: Int): UInt {
        return (value.toInt() + number).toUInt()
    }

    @JvmStatic
    fun concatIntStr(text: String, number: Int, text2: String): String {
        return text + number + text2
    }

    /**
     * (16, "id", 4) returns "id4"; the capacity only presizes the buffer.
     */
    @JvmStatic
    fun buildIntStrInt(capacity: Int, text: String, number: Int): String {
        return StringBuilder(capacity).append(text).append(number).toString()
    }

    /**
     * The boolean is appended as "true" or "false" after the decoded text.
     */
    @JvmStatic
    fun appendDecodedBool(bytes: ByteArray, index: Int, builder: StringBuilder, flag: Boolean): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(flag).toString()
    }

    /**
     * A relative path resolves against the process working directory. The result is also false
     * when existence cannot be determined.
     */
    @JvmStatic
    fun fileExists(text: String): Boolean {
        return File(text).exists()
    }

    /**
     * The numbers are boxed and stored in the order key, key2, key3, key4. When two keys are equal
     * the later number wins, so key == key3 leaves number3.
     */
    @JvmStatic
    fun putFourEntries(number: Int, map: HashMap<Any?, Any?>, key: String, number2: Int, key2: String, number3: Int, key3: String, number4: Int, key4: String) {
        map[key] = number
        map[key2] = number2
        map[key3] = number3
        map[key4] = number4
    }

    /**
     * Returns nothing; the decoded text is followed by "true" or "false".
     */
    @JvmStatic
    fun appendDecodedBoolNoLog(bytes: ByteArray, index: Int, builder: StringBuilder, flag: Boolean) {
        builder.append(NativeDecoder.decode(bytes, index)).append(flag)
    }

    /**
     * The unsigned view turns -1L into ULong.MAX_VALUE before function receives it.
     */
    @JvmStatic
    fun invokeLong(values: LongArray, index: Int, function: (Any?) -> Any?): Any? {
        return function(values.asULongArray()[index])
    }

    /**
     * Many Sequence implementations can be iterated only once, so a second call on the same
     * sequence may throw IllegalStateException.
     */
    @JvmStatic
    fun iterateSequence(sequence: Sequence<*>, sequenceName: String, function: (Any?) -> Any?, functionName: String): Iterator<*> {
        return sequence.iterator()
    }

    /**
     * The built string goes to KeyValueStore under tag rather than to a logger, and the builder
     * keeps the appended number.
     */
    @JvmStatic
    fun logIntMsg(builder: StringBuilder, number: Int, tag: String) {
        KeyValueStore.putString(tag, builder.append(number).toString())
    }

    @JvmStatic
    fun concatTwo(text: String, text2: String): String {
        return text + text2
    }

    /**
     * "a" hashes to 97, so seed 0 and factor 31 give 3007. The arithmetic wraps on overflow.
     */
    @JvmStatic
    fun hashStringMix(text: String, seed: Int, factor: Int): Int {
        return (seed + text.hashCode()) * factor
    }

    /**
     * A three-argument appendDecoded further down shares this name and appends only the decoded
     * text.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * Prior builder content is kept: with "x=" already present, decoded text D and value 5, this
     * returns "x=D5".
     */
    @JvmStatic
    fun appendDecodedAndNumber(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedAndText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedKey(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * value is an Any?, so a boxed Int appends in decimal through its toString.
     */
    @JvmStatic
    fun appendDecodedNumber(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedPrefix(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedTag(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedTextToString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedWith(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedWithValue(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedTail(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * The decoded text always comes before value.
     */
    @JvmStatic
    fun appendEntry(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendField(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendPart(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendPrefix(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendPrefixed(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendTo(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendWithDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendWithPrefix(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendWithSeparator(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendWithString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendWithTag(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * The returned String is a snapshot; later appends to the builder do not change it.
     */
    @JvmStatic
    fun buildAllowedMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildCheckMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildDecodedObjectMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildDecodedWithText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * A three-argument buildMessage further down shares this name and appends no value.
     */
    @JvmStatic
    fun buildMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildObjectMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildTagError(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildValueMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildWithEntry(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildWithField(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildWithString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildWithText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildWithValue(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun composeTagError(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun composeTagMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * A three-argument concatDecoded further down shares this name.
     */
    @JvmStatic
    fun concatDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun concatString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * A three-argument decodeAndAppend further down shares this name and appends only the decoded
     * text.
     */
    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun decodeAppendAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun decodeConcat(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun decodeInto(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun decodeJoin(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun decodeWithSuffix(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun decodeWithValue(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun finishWithText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun formatDecodedObject(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun formatMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun formatString(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun formatTagMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun formatWithTag(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun wrapDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * appendAndBuild has five overloads, and Kotlin and Java choose among them only by the
     * parameter list.
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    /**
     * The three-argument concat further down has no decoding step and takes the builder first.
     */
    @JvmStatic
    fun concat(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendWithNumber(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildCodeMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildIndexMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildUnknownCodeMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun buildWithNumber(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun finishWithNumber(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString()
    }

    @JvmStatic
    fun appendAltDecodedIntToString(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendDecodedIntToString(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    /**
     * The three-argument appendInt further down logs instead of returning a String.
     */
    @JvmStatic
    fun appendInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendIntAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendIntEntry(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendIntField(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendIntLabel(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendIntPrefix(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendWithInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun buildIntMessage(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun buildWithInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun buildWithIntField(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun concatDecodedInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun formatInt(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun formatIntValue(bytes: ByteArray, index: Int, builder: StringBuilder, number: Int): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun appendLong(bytes: ByteArray, index: Int, builder: StringBuilder, number: Long): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    /**
     * This is the decoding overload of concatLong; the two-argument one only concatenates.
     */
    @JvmStatic
    fun concatLong(bytes: ByteArray, index: Int, builder: StringBuilder, number: Long): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    @JvmStatic
    fun decodeConcatLong(bytes: ByteArray, index: Int, builder: StringBuilder, number: Long): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString()
    }

    /**
     * false appends as "false" after the decoded text.
     */
    @JvmStatic
    fun appendDecodedFlag(bytes: ByteArray, index: Int, builder: StringBuilder, flag: Boolean): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(flag).toString()
    }

    @JvmStatic
    fun appendFlag(bytes: ByteArray, index: Int, builder: StringBuilder, flag: Boolean): String {
        return builder.append(NativeDecoder.decode(bytes, index)).append(flag).toString()
    }

    /**
     * This overload appends the decoded text alone and returns the builder content.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    /**
     * The builder keeps the decoded text, so calling build again appends it a second time.
     */
    @JvmStatic
    fun build(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun buildMessage(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun buildWithDecodedSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun buildWithLabel(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun closeWithDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun concatTail(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun decodeIntoBuilder(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun finishMessage(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun finishText(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun finishWithDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun toDecodedString(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun appendEndingAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String {
        return builder.append(NativeDecoder.decode(bytes, index)).toString()
    }

    /**
     * Returns the decoder output directly, without touching any builder.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String {
        return NativeDecoder.decode(bytes, index)
    }

    /**
     * Same call as decode with the same arguments.
     */
    @JvmStatic
    fun decodeBytes(bytes: ByteArray, index: Int): String {
        return NativeDecoder.decode(bytes, index)
    }

    @JvmStatic
    fun builderOf(text: String?): StringBuilder {
        return StringBuilder().append(text)
    }

    @JvmStatic
    fun newBuilder(text: String?): StringBuilder {
        return StringBuilder().append(text)
    }

    /**
     * The separator is added once, after text: ("a", ",") gives "a,".
     */
    @JvmStatic
    fun joinToBuilder(text: String, separator: String): StringBuilder {
        return StringBuilder().append(text).append(separator)
    }

    /**
     * value goes through String.valueOf before text is added, so (builder "", null, "!") gives
     * "null!".
     */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, text: String): String {
        return builder.append(value).append(text).toString()
    }

    /**
     * A builder holding "n=" with 7 and ';' returns "n=7;".
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, ch: Char): String {
        return builder.append(value).append(ch).toString()
    }

    /**
     * Picked over the Any? overload when the second argument has static type String and the third
     * is a String.
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, text: String, text2: String): String {
        return builder.append(text).append(text2).toString()
    }

    /**
     * Same output as appendAndBuild(builder, value, ch).
     */
    @JvmStatic
    fun appendValueAndChar(builder: StringBuilder, value: Any?, ch: Char): String {
        return builder.append(value).append(ch).toString()
    }

    /**
     * One call to function with value; the result is discarded.
     */
    @JvmStatic
    fun applyFunction(bytes: ByteArray, index: Int, function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    @JvmStatic
    fun invokeFunction(bytes: ByteArray, index: Int, function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    /**
     * The number is appended, then the full builder content is sent to AppLogger.debugTrace under
     * tag.
     */
    @JvmStatic
    fun appendInt(builder: StringBuilder, number: Int, tag: String) {
        AppLogger.debugTrace(tag, builder.append(number).toString())
    }

    /**
     * The builder content after appending number is stored in KeyValueStore under key.
     */
    @JvmStatic
    fun appendAndSave(builder: StringBuilder, number: Int, key: String) {
        KeyValueStore.putString(key, builder.append(number).toString())
    }

    /**
     * Sends a one-entry map from key to the NativeDecoder text with eventName. This differs from
     * putMapEntry only in the decoder used.
     */
    @JvmStatic
    fun applyDecoded(bytes: ByteArray, index: Int, key: String, eventName: String) {
        AnalyticsLogger.logEvent(eventName, mapOf(key to NativeDecoder.decode(bytes, index)))
    }

    @JvmStatic
    fun applyEncoded(bytes: ByteArray, index: Int, key: String, eventName: String) {
        AnalyticsLogger.logEvent(eventName, mapOf(key to NativeDecoder.decode(bytes, index)))
    }

    /**
     * Nothing is returned; only the analytics call sees the decoded text.
     */
    @JvmStatic
    fun dispatch(bytes: ByteArray, index: Int, key: String, eventName: String) {
        AnalyticsLogger.logEvent(eventName, mapOf(key to NativeDecoder.decode(bytes, index)))
    }

    @JvmStatic
    fun decodeWith(bytes: ByteArray, index: Int, key: String, eventName: String) {
        AnalyticsLogger.logEvent(eventName, mapOf(key to NativeDecoder.decode(bytes, index)))
    }

    @JvmStatic
    fun decodeWithArgs(bytes: ByteArray, index: Int, key: String, eventName: String) {
        AnalyticsLogger.logEvent(eventName, mapOf(key to NativeDecoder.decode(bytes, index)))
    }

    /**
     * Appends the item's adInfo through StringBuilder.append and returns the whole builder
     * content.
     */
    @JvmStatic
    fun appendAdInfo(item: AdItem, builder: StringBuilder): String {
        return builder.append(item.adInfo).toString()
    }

    @JvmStatic
    fun appendItemInfo(item: AdItem, builder: StringBuilder): String {
        return builder.append(item.adInfo).toString()
    }

    /**
     * A null item appends "null"; any other item appends its toString.
     */
    @JvmStatic
    fun appendAndToString(item: AdItem?, builder: StringBuilder): String {
        return builder.append(item).toString()
    }

    @JvmStatic
    fun appendAndBuild(item: AdItem?, builder: StringBuilder): String {
        return builder.append(item).toString()
    }
}
