/*
 * Report settings filled by Gson, whose string fields become numbers only on demand.
 * getQueryInvTimeMillis parses the query interval, and buildDelayRankMap turns the delayRank list
 * into a range-to-delay lookup. Both fall back to defaults on bad text.
 */
package app.remote.config

import com.nativedecode.NativeDecoder
import com.google.gson.annotations.SerializedName

class ReportConfig {
    @SerializedName("queryInvTime")
    var queryInvTime: String? = null

    @SerializedName("delayRank")
    var delayRank: MutableList<RankConfig>? = null

    @SerializedName("enable")
    var enable: String? = null

    @SerializedName("ruleOutList")
    var ruleOutList: MutableList<String>? = null

    fun getQueryInvTimeMillis(): Long {
        // Null or non-numeric text yields 30: "45" gives 45, while "4.5" gives 30.
        return queryInvTime?.toLongOrNull() ?: 30L
    }

    // Maps each two-bound rank range to its delay; malformed entries are skipped.
    fun buildDelayRankMap(): HashMap<Pair<Long, Long>, Long> {
        val hashMap = HashMap<Pair<Long, Long>, Long>()
        delayRank?.forEach { rankConfig ->
            val strRange = rankConfig.rank.split(
                NativeDecoder.decodeToString(byteArrayOf(-84), 252)
            )
            // Only a split into exactly two parts goes on; a rank with no separator, or with two
            // separators, is dropped.
            if (strRange.isEmpty() || strRange.size != 2) {
                return@forEach
            }
            // A bound or delay that does not parse becomes 0 instead of dropping the entry, and a
            // repeated range overwrites the earlier delay. For example, 1 and 5 joined by the
            // separator, with delay "200", stores (1, 5) to 200.
            hashMap[Pair(
                strRange[0].toLongOrNull() ?: 0L, strRange[1].toLongOrNull() ?: 0L
            )] = rankConfig.delay.toLongOrNull() ?: 0L
        }
        return hashMap
    }
}
