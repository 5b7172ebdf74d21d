/*
 * Starts a search on click by switching the activity's view model, cast to SearchViewModel, into
 * the loading state.
 */
package app.city.find

import android.view.View
import app.items.viewmodel.SearchViewModel
import com.abb.selectcity02.ui.FindIpActivity

/**
 * 搜索框确认
 */
class FindIpConfirmClickListener(@JvmField val activity: FindIpActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        (activity.viewModel as SearchViewModel).setLoading(true)
    }
}
