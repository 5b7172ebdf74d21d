/*
 * Holds the tab list built from the current PageResponse and turns response items into TabItems
 * that carry fragments. buildTabs filters the items by their extra flag against the readiness
 * check and maps each remaining type to a ComponentRegistry entry. It then routes each entry's url
 * to obtain a fragment, and entries without a fragment are dropped. The result always replaces
 * tabItems and is returned, so a null current or an empty item list clears tabItems to an empty
 * list.
 */
package app.ui.tabs.pager

import androidx.fragment.app.Fragment
import app.router.base.api.RouteRegistryLookup
import app.crypto.aes.AppContext
import app.pager.model.PageResponse
import app.pager.model.TabItem
import app.ui.tabs.service.ServiceRegistry
import app.font.ui.DrawableUtils
import app.font.ui.ResultCallback
import com.nativedecode.NativeDecoder.oqNCfV
import kotlin.jvm.internal.Ref

object TabRegistry {
    /** 最终的 Tab 数据列表 */
    var tabItems: List<TabItem> = emptyList()
    var current: PageResponse? = null

    fun isReady(): Boolean {
        // Reports ready when serviceCheck holds no value, so the extra-based filtering below
        // treats a missing check as ready.
        return ServiceRegistry.serviceCheck.value?.isReady() ?: true
    }

    fun buildTabs(): List<TabItem> {
        val properties = ArrayList<TabItem>()
        val response = current
        if (response == null) {
            DrawableUtils.logError(this, oqNCfV.oOO0ooOo(byteArrayOf(), 186))
        } else {
            val items = response.items
            if (!items.isNullOrEmpty()) {
                for (it in items) {
                    // An item with extra 1 is hidden once ready, and an item with extra 2 is
                    // hidden while not ready; any other extra is always kept. For example, an
                    // extra 2 item is kept when serviceCheck has no value, because isReady then
                    // returns true.
                    if ((it.extra == 1 && isReady()) || (it.extra == 2 && !isReady())) {
                        DrawableUtils.logInfo(
                            this,
                            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 208) + it.type
                        )
                        continue
                    }
                    // Types with no ComponentRegistry entry are dropped without logging.
                    ComponentRegistry.viewModels.get(it.type)?.let(properties::add)
                }
            } else {
                DrawableUtils.logError(
                    this,
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 46)
                )
            }
        }
        val loaded = ArrayList<TabItem>()
        for (spec in properties) {
            val application = AppContext.application
            val path = spec.url
            val fragment: Fragment? = try {
                val ref = Ref.ObjectRef<Any?>()
                RouteRegistryLookup.fromUri(path).navigate(application, ResultCallback(ref))
                ref.element as Fragment?
            } catch (e: Exception) {
                DrawableUtils.logError(application, oqNCfV.oOO0ooOo(byteArrayOf(), 116) + e.message)
                null
            }
            if (fragment == null) {
                continue
            }
            spec.fragment = fragment
            loaded.add(spec)
            DrawableUtils.logInfo(
                this,
                com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 134) + spec
            )
        }
        tabItems = loaded
        return loaded
    }
}
