/*
 * Contract for a routable provider that loads a key and label pair for an item id asynchronously,
 * and clears it by id.
 */
package app.ui.container

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

interface DataProvider : IProvider {

    fun fetchItem(itemId: String): Single<IdNamePair>

    fun clearItem(itemId: String)

    data class IdNamePair constructor(
        val key: Int,
        val label: String
    ) {
        // True only when key is exactly 8.
        fun isEight(): Boolean {
            return key == 8
        }
    }

}
