/*
 * Forwards child-view clicks in a city list to the activity as the chosen city.
 */
package app.city.find

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.city.model.CityEntity
import com.abb.selectcity02.ui.FindIpActivity

class IpItemClickListener(activity: FindIpActivity) : OnItemChildClickListener {

    val activity = activity

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data directly, so the adapter must hold CityEntity
        // items.
        activity.onCityChosen(adapter.data[position] as CityEntity)
    }
}
