/*
 * Click listener that switches the activity's view model into its loading state when the view is
 * tapped.
 */
package app.city.find

import android.view.View
import app.items.viewmodel.SearchViewModel
import com.abb.selectcity02.ui.FindActivity

class EnableModeClickListener(
    val activity: FindActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The cast requires the activity's view model to be a SearchViewModel; anything else
        // throws here.
        with(activity.viewModel as SearchViewModel) {
            setLoading(true)
        }
    }
}
