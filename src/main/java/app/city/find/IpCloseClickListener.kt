/*
 * Click listener that closes the given FindIpActivity by finishing it whenever the view is tapped.
 */
package app.city.find

import android.view.View
import com.abb.selectcity02.ui.FindIpActivity

class IpCloseClickListener(
    val activity: FindIpActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
