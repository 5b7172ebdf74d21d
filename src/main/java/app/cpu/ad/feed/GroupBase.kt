/*
 * Base holder for a named group of news items, recording the tab they came from.
 */
package app.cpu.ad.feed

import app.ads.plugin.HotNewsItem
import app.ads.plugin.NewsTab

open class GroupBase(open val name: String) {
    /** 标记该数据是从哪个频道/tab中的 **/
    var container: NewsTab? = null

    /** items item组合体 **/
    var items: List<HotNewsItem> ?= null

    /** item组合体标题 **/
    var subtitle: String = ""

}
