/*
 * Maps a lookup key to a configuration value read from AppConfig.AC. KeyResolver.resolve passes
 * the key through five nested resolver objects in a fixed order, Short, Long, Extra, Pair and then
 * Flag, and returns the first non-null answer. Each nested resolver compares the key with strings
 * that NativeDecoder.decodeToString or Base64Decoder.decode produce on every call. On the first
 * match it calls exactly one AppConfig.AC getter. Each nested object also holds string fields that
 * are decoded once, when that object is first accessed. Nothing in this file is written after
 * that, so calls need no particular order.
 */
package app.remote.config

import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.config.source.values.AppConfig
import com.nativedecode.NativeDecoder

/**
 * The resolvers are chained with ?:, so any null hands the key to the next resolver. That null may
 * come from no matching branch, or from a matched getter that returns null. Because of the fixed
 * order, an earlier resolver wins whenever two resolvers could both answer the same key.
 */
object KeyResolver {

    // Asks each resolver in turn; null when none of them knows the key.
    fun resolve(key: String): String? =
        ShortKeyResolver.resolve(key)
            ?: LongKeyResolver.resolve(key)
            ?: ExtraKeyResolver.resolve(key)
            ?: PairKeyResolver.resolve(key)
            ?: FlagKeyResolver.resolve(key)

    /**
     * This is the first resolver consulted. Its four fields are evaluated together when the object
     * is first accessed, so the first resolve call pays for four decoder calls before matching
     * starts. An exception thrown by a decoder at that point surfaces at the first access, and the
     * JVM then refuses further use of the object.
     */
    object ShortKeyResolver {

        // Each field keeps the String its decoder returns for the given byte array and number. It
        // is computed once and then reused for the life of the process.
        val key1: String = NativeDecoder.decodeToString(
            byteArrayOf(-31),
            132
        )

        val key2: String = NativeDecoder.decodeToString(
            byteArrayOf(-36),
            31
        )

        val key3: String = NativeDecoder.decodeToString(
            byteArrayOf(-55),
            77
        )

        val key4: String = NativeDecoder.decodeToString(
            byteArrayOf(-62),
            107
        )

        // A when(key) with non-constant branches tests them from top to bottom with equals and
        // decodes each branch string afresh on every call. It stops at the first equal one, so
        // matching the third branch costs three decoder calls, and a miss costs four and returns
        // null. The branch strings are decoded inline here, so the fields above play no part in
        // matching.
        fun resolve(key: String): String? = when (key) {
            // If two branches ever decode to the same string, only the earlier one can be reached.
            // Branch order therefore decides which getter answers.
            Base64Decoder.decode(
                byteArrayOf(),
                4
            ) -> AppConfig.AC.shortKeyValue1()

            Base64Decoder.decode(
                byteArrayOf(),
                59
            ) -> AppConfig.AC.shortKeyValue2()

            Base64Decoder.decode(
                byteArrayOf(),
                17
            ) -> AppConfig.AC.shortKeyValue3()

            // This is the last Short branch. A key that falls past it yields null, which sends
            // KeyResolver.resolve on to LongKeyResolver.
            Base64Decoder.decode(
                byteArrayOf(),
                25
            ) -> AppConfig.AC.shortKeyValue4()

            else -> null
        }
    }

    /**
     * This resolver is consulted only when ShortKeyResolver gives null. Its 47 fields mix both
     * decoders and are all computed together on the first access of the object, which is the
     * largest one-time cost in this file.
     */
    object LongKeyResolver {

        val key01: String = NativeDecoder.decodeToString(
            byteArrayOf(-107),
            62
        )

        val key02: String = NativeDecoder.decodeToString(
            byteArrayOf(-76),
            185
        )

        val key03: String = Base64Decoder.decode(
            byteArrayOf(),
            76
        )

        val key04: String = Base64Decoder.decode(
            byteArrayOf(),
            209
        )

        val key05: String = Base64Decoder.decode(
            byteArrayOf(),
            69
        )

        val key06: String = Base64Decoder.decode(
            byteArrayOf(),
            150
        )

        val key07: String = NativeDecoder.decodeToString(
            byteArrayOf(-21),
            100
        )

        val key08: String = Base64Decoder.decode(
            byteArrayOf(),
            58
        )

        val key09: String = Base64Decoder.decode(
            byteArrayOf(),
            231
        )

        val key10: String = Base64Decoder.decode(
            byteArrayOf(),
            133
        )

        val key11: String = Base64Decoder.decode(
            byteArrayOf(),
            163
        )

        val key12: String = Base64Decoder.decode(
            byteArrayOf(),
            15
        )

        val key13: String = Base64Decoder.decode(
            byteArrayOf(),
            213
        )

        val key14: String = NativeDecoder.decodeToString(
            byteArrayOf(-15),
            4
        )

        val key15: String = NativeDecoder.decodeToString(
            byteArrayOf(34),
            186
        )

        val key16: String = NativeDecoder.decodeToString(
            byteArrayOf(-111),
            81
        )

        val key17: String = Base64Decoder.decode(
            byteArrayOf(),
            205
        )

        val key18: String = Base64Decoder.decode(
            byteArrayOf(),
            158
        )

        val key19: String = NativeDecoder.decodeToString(
            byteArrayOf(6),
            174
        )

        val key20: String = NativeDecoder.decodeToString(
            byteArrayOf(-9),
            148
        )

        val key21: String = Base64Decoder.decode(
            byteArrayOf(),
            30
        )

        val key22: String = Base64Decoder.decode(
            byteArrayOf(),
            64
        )

        val key23: String = NativeDecoder.decodeToString(
            byteArrayOf(24),
            17
        )

        val key24: String = Base64Decoder.decode(
            byteArrayOf(),
            198
        )

        val key25: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            218
        )

        val key26: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            249
        )

        val key27: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            117
        )

        val key28: String = NativeDecoder.decodeToString(
            byteArrayOf(87, 102),
            73
        )

        val key29: String = NativeDecoder.decodeToString(
            byteArrayOf(-106, -89),
            190
        )

        val key30: String = Base64Decoder.decode(
            byteArrayOf(),
            154
        )

        val key31: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            240
        )

        val key32: String = Base64Decoder.decode(
            byteArrayOf(),
            181
        )

        val key33: String = NativeDecoder.decodeToString(
            byteArrayOf(-38, -21),
            198
        )

        val key34: String = Base64Decoder.decode(
            byteArrayOf(),
            230
        )

        val key35: String = Base64Decoder.decode(
            byteArrayOf(),
            164
        )

        val key36: String = Base64Decoder.decode(
            byteArrayOf(),
            96
        )

        val key37: String = Base64Decoder.decode(
            byteArrayOf(),
            151
        )

        val key38: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            232
        )

        val key39: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            90
        )

        val key40: String = Base64Decoder.decode(
            byteArrayOf(),
            253
        )

        val key41: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            10
        )

        val key42: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            111
        )

        val key43: String = Base64Decoder.decode(
            byteArrayOf(),
            179
        )

        val key44: String = NativeDecoder.decodeToString(
            byteArrayOf(7, 49),
            11
        )

        val key45: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            138
        )

        val key46: String = Base64Decoder.decode(
            byteArrayOf(),
            181
        )

        val key47: String = Base64Decoder.decode(
            byteArrayOf(),
            61
        )

        /**
         * There are up to 50 branches, tried in order. A key matched by none of them costs 50
         * decoder calls here before falling through. Across the whole chain, an unknown key costs
         * 4 + 50 + 3 + 2 + 2 = 61 decoder calls per KeyResolver.resolve call, and repeated lookups
         * of the same key repeat all of that work.
         */
        fun resolve(key: String): String? = when (key) {
            // Branches follow the getter numbering from 01 to 50. Moving a branch does not change
            // which getter it calls; it only changes which getter wins if two branch strings are
            // equal.
            Base64Decoder.decode(
                byteArrayOf(),
                255
            ) -> AppConfig.AC.longKeyValue01()

            Base64Decoder.decode(
                byteArrayOf(),
                239
            ) -> AppConfig.AC.longKeyValue02()

            NativeDecoder.decodeToString(
                byteArrayOf(-25),
                228
            ) -> AppConfig.AC.longKeyValue03()

            Base64Decoder.decode(
                byteArrayOf(),
                110
            ) -> AppConfig.AC.longKeyValue04()

            Base64Decoder.decode(
                byteArrayOf(),
                221
            ) -> AppConfig.AC.longKeyValue05()

            NativeDecoder.decodeToString(
                byteArrayOf(-22),
                148
            ) -> AppConfig.AC.longKeyValue06()

            NativeDecoder.decodeToString(
                byteArrayOf(-21),
                188
            ) -> AppConfig.AC.longKeyValue07()

            Base64Decoder.decode(
                byteArrayOf(),
                161
            ) -> AppConfig.AC.longKeyValue08()

            NativeDecoder.decodeToString(
                byteArrayOf(3),
                39
            ) -> AppConfig.AC.longKeyValue09()

            Base64Decoder.decode(
                byteArrayOf(),
                73
            ) -> AppConfig.AC.longKeyValue10()

            NativeDecoder.decodeToString(
                byteArrayOf(111),
                64
            ) -> AppConfig.AC.longKeyValue11()

            Base64Decoder.decode(
                byteArrayOf(),
                145
            ) -> AppConfig.AC.longKeyValue12()

            Base64Decoder.decode(
                byteArrayOf(),
                69
            ) -> AppConfig.AC.longKeyValue13()

            Base64Decoder.decode(
                byteArrayOf(),
                118
            ) -> AppConfig.AC.longKeyValue14()

            NativeDecoder.decodeToString(
                byteArrayOf(-67),
                183
            ) -> AppConfig.AC.longKeyValue15()

            Base64Decoder.decode(
                byteArrayOf(),
                10
            ) -> AppConfig.AC.longKeyValue16()

            Base64Decoder.decode(
                byteArrayOf(),
                240
            ) -> AppConfig.AC.longKeyValue17()

            NativeDecoder.decodeToString(
                byteArrayOf(-32),
                147
            ) -> AppConfig.AC.longKeyValue18()

            NativeDecoder.decodeToString(
                byteArrayOf(-119),
                127
            ) -> AppConfig.AC.longKeyValue19()

            NativeDecoder.decodeToString(
                byteArrayOf(-24),
                146
            ) -> AppConfig.AC.longKeyValue20()

            Base64Decoder.decode(
                byteArrayOf(),
                188
            ) -> AppConfig.AC.longKeyValue21()

            Base64Decoder.decode(
                byteArrayOf(),
                24
            ) -> AppConfig.AC.longKeyValue22()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                18
            ) -> AppConfig.AC.longKeyValue23()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                146
            ) -> AppConfig.AC.longKeyValue24()

            Base64Decoder.decode(
                byteArrayOf(),
                98
            ) -> AppConfig.AC.longKeyValue25()

            Base64Decoder.decode(
                byteArrayOf(),
                101
            ) -> AppConfig.AC.longKeyValue26()

            Base64Decoder.decode(
                byteArrayOf(),
                251
            ) -> AppConfig.AC.longKeyValue27()

            Base64Decoder.decode(
                byteArrayOf(),
                108
            ) -> AppConfig.AC.longKeyValue28()

            NativeDecoder.decodeToString(
                byteArrayOf(23, 32),
                99
            ) -> AppConfig.AC.longKeyValue29()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                149
            ) -> AppConfig.AC.longKeyValue30()

            Base64Decoder.decode(
                byteArrayOf(),
                196
            ) -> AppConfig.AC.longKeyValue31()

            Base64Decoder.decode(
                byteArrayOf(),
                209
            ) -> AppConfig.AC.longKeyValue32()

            Base64Decoder.decode(
                byteArrayOf(),
                172
            ) -> AppConfig.AC.longKeyValue33()

            NativeDecoder.decodeToString(
                byteArrayOf(29, 44),
                63
            ) -> AppConfig.AC.longKeyValue34()

            NativeDecoder.decodeToString(
                byteArrayOf(93, 111),
                95
            ) -> AppConfig.AC.longKeyValue35()

            Base64Decoder.decode(
                byteArrayOf(),
                178
            ) -> AppConfig.AC.longKeyValue36()

            NativeDecoder.decodeToString(
                byteArrayOf(-114, -68),
                45
            ) -> AppConfig.AC.longKeyValue37()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                80
            ) -> AppConfig.AC.longKeyValue38()

            Base64Decoder.decode(
                byteArrayOf(),
                182
            ) -> AppConfig.AC.longKeyValue39()

            NativeDecoder.decodeToString(
                byteArrayOf(-112, -94),
                163
            ) -> AppConfig.AC.longKeyValue40()

            Base64Decoder.decode(
                byteArrayOf(),
                41
            ) -> AppConfig.AC.longKeyValue41()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                61
            ) -> AppConfig.AC.longKeyValue42()

            NativeDecoder.decodeToString(
                byteArrayOf(17, 35),
                227
            ) -> AppConfig.AC.longKeyValue43()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                36
            ) -> AppConfig.AC.longKeyValue44()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                60
            ) -> AppConfig.AC.longKeyValue45()

            Base64Decoder.decode(
                byteArrayOf(),
                87
            ) -> AppConfig.AC.longKeyValue46()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                68
            ) -> AppConfig.AC.longKeyValue47()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                96
            ) -> AppConfig.AC.longKeyValue48()

            NativeDecoder.decodeToString(
                byteArrayOf(-35, -20),
                70
            ) -> AppConfig.AC.longKeyValue49()

            // This is the final Long branch. Past it, the key goes on to ExtraKeyResolver.
            NativeDecoder.decodeToString(
                byteArrayOf(),
                47
            ) -> AppConfig.AC.longKeyValue50()

            else -> null
        }
    }

    /**
     * This resolver is reached only after the first two return null. Its three fields are decoded
     * once, on the first access of the object.
     */
    object ExtraKeyResolver {

        val key1: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            128
        )

        val key2: String = NativeDecoder.decodeToString(
            byteArrayOf(),
            4
        )

        val key3: String = Base64Decoder.decode(
            byteArrayOf(),
            10
        )

        /**
         * Matching works the same top-to-bottom way as in the resolvers above. It costs at most
         * three decoder calls, and only the getter of the first equal branch is invoked.
         */
        fun resolve(key: String): String? = when (key) {
            NativeDecoder.decodeToString(
                byteArrayOf(),
                170
            ) -> AppConfig.AC.extraKeyValue1()

            Base64Decoder.decode(
                byteArrayOf(),
                205
            ) -> AppConfig.AC.extraKeyValue2()

            NativeDecoder.decodeToString(
                byteArrayOf(),
                64
            ) -> AppConfig.AC.extraKeyValue3()

            else -> null
        }
    }

    /**
     * This is the fourth resolver. Like FlagKeyResolver, it uses a subject-less when with key ==
     * comparisons instead of when(key).
     */
    object PairKeyResolver {

        val key1: String = Base64Decoder.decode(
            byteArrayOf(),
            159
        )

        val key2: String = Base64Decoder.decode(
            byteArrayOf(),
            135
        )

        /**
         * In Kotlin, key == x calls equals with null-safety, so this behaves exactly like
         * when(key) above. Branches are tried in order, each decodes its string during the call,
         * and the first true condition picks the getter.
         */
        fun resolve(key: String): String? = when {
            key == NativeDecoder.decodeToString(
                byteArrayOf(),
                183
            ) -> AppConfig.AC.pairKeyValue1()

            // This is the second and last Pair branch. A miss returns null and passes the key to
            // FlagKeyResolver.
            key == Base64Decoder.decode(
                byteArrayOf(),
                222
            ) -> AppConfig.AC.pairKeyValue2()

            else -> null
        }
    }

    /**
     * This is the last resolver in the chain, so its null is the null that KeyResolver.resolve
     * returns.
     */
    object FlagKeyResolver {

        /**
         * Like every field in these objects, this one is computed once, when FlagKeyResolver is
         * first accessed. That happens even when resolve is the only member a caller uses.
         */
        val key1: String = NativeDecoder.decodeToString(
            byteArrayOf(77, 124),
            95
        )

        val key2: String = Base64Decoder.decode(
            byteArrayOf(),
            57
        )

        /**
         * At most two comparisons happen here. For a key that no resolver knows, this is where the
         * 61st and final decoder call of the chain happens.
         */
        fun resolve(key: String): String? = when {
            key == NativeDecoder.decodeToString(
                byteArrayOf(),
                80
            ) -> AppConfig.AC.flagKeyValue1()

            // If this branch matches but its getter gives null, that null is the final result,
            // because no resolver follows.
            key == Base64Decoder.decode(
                byteArrayOf(),
                166
            ) -> AppConfig.AC.flagKeyValue2()

            else -> null
        }
    }
}
