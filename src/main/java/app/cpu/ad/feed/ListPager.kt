/*
 * Holds one page's item list, capped at MAX_ITEMS, with a mode flag for initial, empty or filled
 * state and a header title taken from the first item's tab.
 */
package app.cpu.ad.feed

import app.ads.plugin.HotNewsItem

class ListPager {

    /** 列表状态，取值见 MODE_* 常量 **/
    var mode: Int = MODE_INITIAL

    /** 数据列表 **/
    var items: List<HotNewsItem> ?= null

    var title: String = ""
    var headerTitle: String = ""

    fun setItemsAndRefresh(items: List<HotNewsItem>?) {

        var tempList: List<HotNewsItem>? = items
        if ((tempList?.size ?: 0) > MAX_ITEMS) {
            // A list of 10 keeps its first 8 as a subList view over the caller's list.
            tempList = tempList?.subList(0, MAX_ITEMS)
        }

        mode = if (tempList.isNullOrEmpty()) {
            MODE_EMPTY
        } else {
            MODE_NONEMPTY
        }

        this.items = tempList

        updateHeaderTitle()
    }

    fun updateHeaderTitle() {
        val title = items?.getOrNull(0)?.newsTab?.text ?: ""
        headerTitle = title
    }

    companion object {
        const val MODE_INITIAL = 0x01
        const val MODE_EMPTY = 0x02
        const val MODE_NONEMPTY = 0x03

        const val MAX_ITEMS = 8
    }
}
