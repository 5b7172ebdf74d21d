/*
 * Click listener that closes the given FindActivity by finishing it on every tap.
 */
package app.city.find

import android.view.View
import com.abb.selectcity02.ui.FindActivity

class CloseClickListener(
    val activity: FindActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
