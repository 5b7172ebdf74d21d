package app.city.find

import android.view.View
import app.adapter.quick.library.base.FontAdapter
import app.adapter.quick.library.base.listener.ItemChildClickListener
import app.city.model.CityEntity
import com.abb.selectcity02.ui.FindIpActivity

class IpItemClickListener(activity: FindIpActivity) : ItemChildClickListener {

    val activity = activity

    override fun onItemChildClick(adapter: FontAdapter<*, *>, view: View, position: Int) {
        activity.onCityChosen(adapter.data[position] as CityEntity)
    }
}
