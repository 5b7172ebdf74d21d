/*
 * Hands a tapped search result to the IP find activity as the selected city.
 */
package app.city.find

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.city.model.CityEntity
import com.abb.selectcity02.ui.FindIpActivity

/**
 * 选择城市
 */
class FindIpItemClickListener(@JvmField val activity: FindIpActivity) :
    OnItemClickListener {

    /**
     * The row's item is taken from the adapter's data by position and cast to CityEntity, so a
     * different item type throws.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 更新城市
        activity.selectCity(adapter.data[position] as CityEntity)
    }
}
