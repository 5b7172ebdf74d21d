package app.city.find

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter as FontAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import app.city.model.CityEntity
import com.abb.selectcity02.ui.FindIpActivity

class IpItemClickListener(activity: FindIpActivity) : ItemChildClickListener {

    val activity = activity

    override fun onItemChildClick(adapter: FontAdapter<*, *>, view: View, position: Int) {
        activity.onCityChosen(adapter.data[position] as CityEntity)
    }
}
