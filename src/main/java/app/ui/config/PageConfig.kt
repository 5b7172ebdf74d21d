/*
 * Mutable holder for a page's optional title, subtitle, page size and page count.
 */
package app.ui.config

class PageConfig {
    var title: String? = null
    var subtitle: String = ""
    var pageSize: Int = 0
    var pageCount: Int = 0
}
